package VelveTor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a visit of a statement found: the values and clauses that cannot be handed over, and the
 * columns that resolved to a special value.
 */
public class VisitResult
{
  final List<Object> rejectedValues = new ArrayList<Object>();
  final List<Expression> rejectedClauses = new ArrayList<Expression>();
  /**
   * Insertion-ordered, so columns come back in the order first seen; putting a column again keeps
   * its first place.
   */
  final Map<String, Object> specialValues = new LinkedHashMap<String, Object>();

  public List<Object> getRejectedValues()
  {
    return rejectedValues;
  }

  public List<Expression> getRejectedClauses()
  {
    return rejectedClauses;
  }

  public Map<String, Object> getSpecialValues()
  {
    return specialValues;
  }
}
