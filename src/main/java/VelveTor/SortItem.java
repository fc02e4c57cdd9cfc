package VelveTor;

/**
 * An ORDER BY item: an expression and its direction.
 */
public class SortItem
{
  private final Expression expression;
  private final SortDirection direction;

  /**
   * Neither the expression nor the direction is checked for null.
   */
  public SortItem(Expression expression, SortDirection direction)
  {
    this.expression = expression;
    this.direction = direction;
  }

  public Expression getExpression()
  {
    return expression;
  }

  public SortDirection getDirection()
  {
    return direction;
  }
}
