package VelveTor;

/**
 * A SQL statement on one table: its WHERE condition and the values it sets.
 */
public class Statement extends StatementPart
{
  private final ObjectName table;
  private final Expression where;
  private final ItemList<ColumnValuePair> values;

  /**
   * No WHERE condition and an empty, not null, list of values.
   */
  public Statement(ObjectName table)
  {
    this(table, null, new ItemList<ColumnValuePair>());
  }

  /**
   * A statement with a WHERE condition (null for none) and the column values that an INSERT or
   * UPDATE sets.
   */
  public Statement(ObjectName table, Expression where, ItemList<ColumnValuePair> values)
  {
    this.table = table;
    this.where = where;
    this.values = values;
  }

  public ObjectName getTable()
  {
    return table;
  }

  public String getTableName()
  {
    // Null when there is no table, so callers can call this without checking first.
    return table == null ? null : table.getTableName();
  }

  public Expression getWhere()
  {
    return where;
  }

  public ItemList<ColumnValuePair> getValues()
  {
    return values;
  }
}
