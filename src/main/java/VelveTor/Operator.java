package VelveTor;

/**
 * The operator of a comparison, or AND and OR of a logical expression.
 */
public enum Operator
{
  EQUAL,
  NOT_EQUAL,
  SMALLER,
  SMALLER_EQUAL,
  BIGGER,
  BIGGER_EQUAL,
  /**
   * AND and OR join conditions. QueryVisitor splits a WHERE clause only at AND.
   */
  AND,
  OR
}
