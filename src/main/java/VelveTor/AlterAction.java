package VelveTor;

/**
 * One action of an ALTER TABLE statement.
 */
public class AlterAction extends StatementPart
{
  /**
   * Fixed when the action is made; it never changes.
   */
  private final AlterActionType actionType;

  public AlterAction(AlterActionType actionType)
  {
    this.actionType = actionType;
  }

  public AlterActionType getActionType()
  {
    return actionType;
  }
}
