package VelveTor;

/**
 * A SQL statement on one table.
 */
public class Statement extends StatementPart
{
  private final ObjectName table;

  public Statement(ObjectName table)
  {
    this.table = table;
  }

  public ObjectName getTable()
  {
    return table;
  }

  public String getTableName()
  {
    return table == null ? null : table.getTableName();
  }
}
