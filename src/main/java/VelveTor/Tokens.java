package VelveTor;

/**
 * Fixed tokens of SQL text.
 */
public enum Tokens
{
  /**
   * Separates the parts of a qualified name, as in schema.table.
   */
  NAME_SEPARATOR(".");

  public final String text;

  Tokens(String text)
  {
    this.text = text;
  }
}
