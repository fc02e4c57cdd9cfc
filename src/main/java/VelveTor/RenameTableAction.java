package VelveTor;

/**
 * ALTER TABLE ... RENAME TO a new name.
 */
public class RenameTableAction extends AlterAction
{
  private final ObjectName newName;

  public RenameTableAction(ObjectName newName)
  {
    super(AlterActionType.RENAME_TABLE);
    // The new name may have one to three parts, and ObjectName fills the missing leading ones with
    // null.
    this.newName = newName;
  }

  public ObjectName getNewName()
  {
    return newName;
  }
}
