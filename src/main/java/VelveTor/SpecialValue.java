package VelveTor;

/**
 * A value that stands for no literal, such as the end of a range.
 */
public class SpecialValue
{
  public enum Kind
  {
    Ultimate
  }

  private final Kind kind;
  private final int value;

  /**
   * The meaning of the number depends on the kind; Ultimate is the only kind.
   */
  public SpecialValue(Kind kind, int value)
  {
    this.kind = kind;
    this.value = value;
  }

  public Kind getKind()
  {
    return kind;
  }

  public int getValue()
  {
    return value;
  }
}
