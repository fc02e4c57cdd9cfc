package VelveTor;

/**
 * A resolved operand: a column's name with the column, or a literal's text.
 */
public class ResultHolder
{
  /**
   * value holds the column's name for COLUMN and the literal's text for LITERAL.
   */
  public String value;
  public OperandKind kind;
  public ColumnInfo column;

  public String getValue()
  {
    return value;
  }

  public ColumnInfo getColumn()
  {
    return column;
  }
}
