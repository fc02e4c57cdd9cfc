package VelveTor;

/**
 * A reference to a column by name.
 */
public class ColumnExpression extends Expression
{
  private final String columnName;

  public ColumnExpression(String columnName)
  {
    // Kept as given; ColumnSet matches names without regard to case.
    this.columnName = columnName;
  }

  public String getColumnName()
  {
    return columnName;
  }
}
