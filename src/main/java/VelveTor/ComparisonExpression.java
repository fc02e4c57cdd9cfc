package VelveTor;

/**
 * Two expressions compared by an operator.
 */
public class ComparisonExpression extends Expression
{
  private final Operator operator;
  private final Expression left;
  private final Expression right;

  /**
   * Left and right are kept in the order given.
   */
  public ComparisonExpression(Operator operator, Expression left, Expression right)
  {
    this.operator = operator;
    this.left = left;
    this.right = right;
  }

  public Operator getOperator()
  {
    return operator;
  }

  public Expression getLeft()
  {
    return left;
  }

  public Expression getRight()
  {
    return right;
  }
}
