package VelveTor;

/**
 * A column and the value an INSERT or UPDATE sets it to.
 */
public class ColumnValuePair
{
  private final String columnName;
  /**
   * Only a literal can be given as the value.
   */
  private final LiteralExpression value;

  public ColumnValuePair(String columnName, LiteralExpression value)
  {
    this.columnName = columnName;
    this.value = value;
  }

  public String getColumnName()
  {
    return columnName;
  }

  public LiteralExpression getValue()
  {
    return value;
  }
}
