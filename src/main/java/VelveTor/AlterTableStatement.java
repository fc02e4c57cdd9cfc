package VelveTor;

/**
 * ALTER TABLE with one action.
 */
public class AlterTableStatement extends Statement
{
  private final AlterAction action;

  /**
   * The table goes to the statement; its one action is kept beside it.
   */
  public AlterTableStatement(ObjectName table, AlterAction action)
  {
    super(table);
    this.action = action;
  }

  public AlterAction getAction()
  {
    return action;
  }
}
