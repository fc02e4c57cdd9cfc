package VelveTor;

/**
 * Two conditions joined by AND or OR.
 */
public class LogicalExpression extends ComparisonExpression
{
  public LogicalExpression(Operator operator, Expression left, Expression right)
  {
    // This is a ComparisonExpression, so type tests must check LogicalExpression first, as
    // findCriteriaValue does.
    super(operator, left, right);
  }
}
