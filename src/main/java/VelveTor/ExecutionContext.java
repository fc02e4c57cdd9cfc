package VelveTor;

import java.util.Map;
import java.util.TreeMap;

/**
 * The context a command or setup action runs in: its inputs, named without regard to case, and
 * the connection properties.
 */
public class ExecutionContext {
  private final Map<String, String> inputs = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
  private final PropertyMap properties = new PropertyMap();

  public String getInput(String name) {
    return inputs.get(name);
  }

  public void setInput(String name, String value) {
    inputs.put(name, value);
  }

  public PropertyMap getProperties() {
    return properties;
  }
}
