package VelveTor;

/**
 * What a statement does.
 */
public enum StatementType
{
  /**
   * The names follow the leading SQL keyword of each statement kind.
   */
  SELECT,
  INSERT,
  UPDATE,
  DELETE,
  CREATE,
  ALTER,
  DROP,
  EXECUTE
}
