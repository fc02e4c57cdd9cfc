package VelveTor;

/**
 * A column as a CREATE or ALTER TABLE statement defines it.
 */
public class ColumnDefinition extends StatementPart
{
  public String name;
  public int type;
  public int size;
  public int scale;
  /**
   * Columns allow null unless set otherwise.
   */
  public boolean nullable = true;
  public boolean primaryKey;
  public boolean unique;
  /**
   * The identity specification; empty when the column is no identity.
   */
  public String identity;
  public String defaultValue;

  /**
   * Sets name, type, size and scale; nullable stays true, primaryKey and unique false.
   */
  public ColumnDefinition(String name, int type, int size, int scale)
  {
    this.name = name;
    this.type = type;
    this.size = size;
    this.scale = scale;
  }

  public String getName()
  {
    return name;
  }
}
