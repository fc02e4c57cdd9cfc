package VelveTor;

/**
 * A literal value.
 */
public class LiteralExpression extends Expression
{
  private final Object value;

  public LiteralExpression(Object value)
  {
    this.value = value;
  }

  public Object getValue()
  {
    return value;
  }

  public boolean toBoolean(boolean defaultValue)
  {
    // A Boolean answers directly, and the default is not used for it.
    if (value instanceof Boolean)
      return (Boolean) value;
    return Utils.toBoolean(value == null ? null : value.toString(), defaultValue);
  }
}
