package VelveTor;

/**
 * A SELECT: its ORDER BY items and the row count it is limited to, -1 for none.
 */
public class SelectStatement extends Statement
{
  private final ItemList<SortItem> orderBy;
  /**
   * 0 limits the result to no rows, while -1 means no limit.
   */
  private final int rowCount;

  public SelectStatement(ObjectName table, Expression where, ItemList<SortItem> orderBy, int rowCount)
  {
    // A SELECT sets no columns, so it passes an empty pair list.
    super(table, where, new ItemList<ColumnValuePair>());
    this.orderBy = orderBy;
    this.rowCount = rowCount;
  }

  public ItemList<SortItem> getOrderBy()
  {
    return orderBy;
  }

  public int getRowCount()
  {
    return rowCount;
  }
}
