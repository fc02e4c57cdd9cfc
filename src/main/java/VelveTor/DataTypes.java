package VelveTor;

/**
 * The kinds of JSON value a column's value is written as.
 */
public class DataTypes {
  /**
   * A JSON array or object written from its text, such as [1,2].
   */
  public static final int AGGREGATE = 1;
  public static final int STRING = 2;
  public static final int NUMBER = 3;
  public static final int BOOLEAN = 4;
  /**
   * Values with no kind given are written as strings.
   */
  public static final int DEFAULT = STRING;

  private DataTypes() {
  }
}
