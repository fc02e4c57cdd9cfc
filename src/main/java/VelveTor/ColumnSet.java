package VelveTor;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns of a table, looked up by name without regard to case.
 */
public class ColumnSet
{
  private final List<ColumnInfo> columns = new ArrayList<ColumnInfo>();

  public void add(ColumnInfo column)
  {
    columns.add(column);
  }

  public List<ColumnInfo> getAll()
  {
    // The list itself, not a copy: changes to it reach the set.
    return columns;
  }

  /**
   * The named column, or null where the table has none of that name.
   */
  public ColumnInfo getColumn(String name)
  {
    // The first match wins when two names differ only in case.
    for (ColumnInfo c : columns)
    {
      if (Utils.equalsIgnoreCase(c.getName(), name))
        return c;
    }
    return null;
  }
}
