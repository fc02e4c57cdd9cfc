package VelveTor;

/**
 * What an ALTER TABLE action does.
 */
public enum AlterActionType
{
  /**
   * Rename the table itself, or one of its columns.
   */
  RENAME_TABLE,
  RENAME_COLUMN
}
