package VelveTor;

/**
 * A column of a table: its type (a java.sql.Types code) and scale.
 */
public class ColumnInfo {
  public int dataType;
  public int scale;

  public ColumnInfo(int dataType, int scale) {
    this.dataType = dataType;
    this.scale = scale;
  }
}
