package VelveTor;

import java.util.Map;
import java.util.TreeMap;

/**
 * A table's properties as its schema gives them, looked up without regard to case.
 */
public class TableInfo
{
  private final Map<String, String> properties = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

  public TableInfo(Map<String, String> properties)
  {
    // Copied into a case-insensitive map, so later changes to the argument do not show here.
    this.properties.putAll(properties);
  }

  public String getProperty(String name)
  {
    return properties.get(name);
  }
}
