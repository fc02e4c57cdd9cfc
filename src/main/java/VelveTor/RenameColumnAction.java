package VelveTor;

/**
 * ALTER TABLE ... RENAME a column TO another.
 */
public class RenameColumnAction extends AlterAction
{
  private final ColumnDefinition oldColumn;
  private final ColumnDefinition newColumn;

  public RenameColumnAction(ColumnDefinition oldColumn, ColumnDefinition newColumn)
  {
    // The type is fixed as RENAME_COLUMN. Both definitions are stored as given.
    super(AlterActionType.RENAME_COLUMN);
    this.oldColumn = oldColumn;
    this.newColumn = newColumn;
  }

  public ColumnDefinition getOldColumn()
  {
    return oldColumn;
  }

  public ColumnDefinition getNewColumn()
  {
    return newColumn;
  }
}
