package VelveTor;

import java.util.ArrayList;
import java.util.List;

/**
 * Named text values in the order they were first set; names match without regard to case.
 */
public class PropertyMap {
  /**
   * These are parallel lists: the name at index i pairs with the value at index i.
   */
  private final List<String> names = new ArrayList<String>();
  private final List<String> values = new ArrayList<String>();

  public void set(String name, String value) {
    int i = indexOf(name);
    if (i < 0) {
      names.add(name);
      values.add(value);
    } else {
      // A replaced value keeps its first position and the name's first spelling.
      values.set(i, value);
    }
  }

  public String get(String name) {
    int i = indexOf(name);
    return i < 0 ? null : values.get(i);
  }

  public String[] getNames() {
    return names.toArray(new String[0]);
  }

  public String[] getValues() {
    return values.toArray(new String[0]);
  }

  private int indexOf(String name) {
    // The lookup is a linear scan, so its cost grows with the number of entries.
    for (int i = 0; i < names.size(); i++) {
      if (names.get(i).equalsIgnoreCase(name)) {
        return i;
      }
    }
    return -1;
  }
}
