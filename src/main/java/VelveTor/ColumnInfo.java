package VelveTor;

import java.util.Map;
import java.util.TreeMap;

/**
 * A column of a table: its name, its type (a java.sql.Types code) and scale, and the properties
 * its schema gives it, looked up without regard to case.
 */
public class ColumnInfo {
  public int dataType;
  public int scale;
  private String name;
  private String tableName;
  /**
   * Case-insensitive, so readonly and ReadOnly find the same property.
   */
  private final Map<String, String> properties = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

  public ColumnInfo(int dataType, int scale) {
    this.dataType = dataType;
    this.scale = scale;
  }

  /**
   * A column as a schema declares it; xs:type gives the type and scale the scale.
   */
  public ColumnInfo(String tableName, String name, Map<String, String> properties) {
    // Without a scale property the scale is 0.
    this(TypeNames.getType(properties.get("xs:type")), (int) Utils.toLong(properties.get("scale"), 0));
    this.tableName = tableName;
    this.name = name;
    // Copied into this column's own map, so later changes to the map passed in do not reach it.
    this.properties.putAll(properties);
  }

  public String getName() {
    return name;
  }

  public String getTableName() {
    return tableName;
  }

  public int getType() {
    return dataType;
  }

  public boolean isReadOnly() {
    // With no readonly value the default false is used, so the column counts as writable.
    return Utils.toBoolean(getProperty("readonly"), false);
  }

  public String getProperty(String property) {
    return properties.get(property);
  }

  /**
   * The expression the column is computed from, if it has one.
   */
  public String getExpression() {
    return getProperty("other:expression");
  }
}
