package VelveTor;

/**
 * What an operand of a comparison resolved to.
 */
public enum OperandKind
{
  /**
   * A COLUMN operand names a column. A LITERAL operand is a constant's text.
   */
  COLUMN,
  LITERAL
}
