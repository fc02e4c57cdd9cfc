package VelveTor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The context a command or setup action runs in: its inputs, named without regard to case, the
 * objects it is handed (such as "connection" and "query"), the connection properties, and the
 * output rows it writes.
 */
public class ExecutionContext {
  /**
   * Names match without regard to case: setInput("Name", v) is read back by getInput("name"), and
   * a later set replaces an earlier one.
   */
  private final Map<String, String> inputs = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
  /**
   * Unlike inputs, object names are matched case-sensitively.
   */
  private final Map<String, Object> objects = new HashMap<String, Object>();
  private final PropertyMap properties = new PropertyMap();
  private final OutputRow outputRow = new OutputRow();
  /**
   * Rows are kept in the order they were written. getRows hands out this list itself.
   */
  private final List<PropertyMap> rows = new ArrayList<PropertyMap>();

  public String getInput(String name) {
    return inputs.get(name);
  }

  public void setInput(String name, String value) {
    inputs.put(name, value);
  }

  public Object getObject(String name) {
    return objects.get(name);
  }

  public void setObject(String name, Object value) {
    objects.put(name, value);
  }

  public PropertyMap getProperties() {
    return properties;
  }

  /**
   * A new, empty map with no tie to getProperties.
   */
  public PropertyMap createPropertyMap() {
    return new PropertyMap();
  }

  /**
   * Runs the handler with the properties and gives the rows it answered.
   */
  public PropertyMap[] execute(HttpRequestHandler handler, PropertyMap props) throws DriverException {
    // Only props reach the handler; nothing else from this context is passed along.
    return handler.execute(props);
  }

  public OutputRow getOutputRow() {
    return outputRow;
  }

  public void setOutput(String name, String value) {
    outputRow.set(name, value);
  }

  /**
   * Writes the output row as it stands and empties it for the next.
   */
  public void writeRow() {
    // The row must be taken before reset(true) empties it; reversing the two steps would write
    // empty rows.
    rows.add(outputRow.toPropertyMap());
    outputRow.reset(true);
  }

  public List<PropertyMap> getRows() {
    return rows;
  }
}
