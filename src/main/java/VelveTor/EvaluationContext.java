package VelveTor;

/**
 * What a function sees of the row it is evaluated for: the column its result fills, if any, and
 * the comparator for operand values.
 */
public class EvaluationContext {
  /**
   * Null when the no-argument constructor is used, so callers must allow for a context with no
   * column.
   */
  private final ColumnInfo columnInfo;
  /**
   * Each context has its own comparator.
   */
  private final ValueComparator comparator = new ValueComparator();

  public EvaluationContext() {
    this(null);
  }

  public EvaluationContext(ColumnInfo columnInfo) {
    this.columnInfo = columnInfo;
  }

  public ColumnInfo getColumnInfo() {
    return columnInfo;
  }

  public ValueComparator getComparator() {
    return comparator;
  }
}
