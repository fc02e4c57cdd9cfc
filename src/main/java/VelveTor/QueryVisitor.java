package VelveTor;

/**
 * Walks a SELECT to decide what can be handed to a data source: each AND-ed condition of the WHERE
 * clause, each ORDER BY item and the row count. What a subclass cannot take it rejects. run is the
 * entry for callers.
 */
public abstract class QueryVisitor
{
  protected ExecutionContext context;
  private VisitResult result;

  /**
   * Visits the statement in the context and gives back what was rejected.
   */
  public VisitResult run(ExecutionContext context, SelectStatement statement)
  {
    // The context is set before visiting, so subclass hooks can read it.
    this.context = context;
    return start(statement);
  }

  protected VisitResult start(SelectStatement request)
  {
    // Each run starts a fresh result, so a visitor can be reused without mixing runs.
    result = new VisitResult();
    if (request.getWhere() != null)
      visitWhere(request, request.getWhere());
    for (SortItem item : request.getOrderBy())
      accept(item);
    // -1 means no limit. A count of 0 is still visited.
    if (request.getRowCount() >= 0)
      visitCount(new LiteralExpression(request.getRowCount()));
    return result;
  }

  private void visitWhere(SelectStatement request, Expression e)
  {
    // Only AND splits. An OR is handed to visitSelect whole.
    if (e instanceof LogicalExpression && ((LogicalExpression) e).getOperator() == Operator.AND)
    {
      visitWhere(request, ((LogicalExpression) e).getLeft());
      visitWhere(request, ((LogicalExpression) e).getRight());
      return;
    }
    if (e instanceof ComparisonExpression)
    {
      for (Expression side : new Expression[] { ((ComparisonExpression) e).getLeft(), ((ComparisonExpression) e).getRight() })
      {
        // Both sides are checked for special columns before visitSelect decides. A value is
        // recorded even when the condition is rejected.
        if (side instanceof ColumnExpression)
        {
          String column = ((ColumnExpression) side).getColumnName();
          Object special = resolveSpecialColumn(request.getTable(), column);
          if (special != null)
            result.specialValues.put(column, special);
        }
      }
    }
    // Each AND-ed part reaches visitSelect separately, never the AND itself.
    visitSelect(e);
  }

  /**
   * A condition the visitor knows nothing of is rejected.
   */
  protected boolean visitSelect(Expression e)
  {
    rejectClause(e, ClauseType.Where);
    return false;
  }

  /**
   * By default every sort item and the count are taken. start does not read these return values.
   */
  protected boolean accept(SortItem item)
  {
    return true;
  }

  protected boolean visitCount(Expression e)
  {
    return true;
  }

  /**
   * The special value a column of the table resolves to; null for an ordinary column.
   */
  protected Object resolveSpecialColumn(ObjectName colref, String ident)
  {
    return null;
  }

  protected void rejectValue(Object value)
  {
    result.rejectedValues.add(value);
  }

  protected void rejectClause(Expression e, ClauseType clause)
  {
    // Only the expression is recorded; the clause kind is not kept.
    result.rejectedClauses.add(e);
  }
}
