package VelveTor;

/**
 * The row a command is about to write: names and values side by side.
 */
public class OutputRow {
  private PropertyMap values = new PropertyMap();
  private String[] names = new String[0];

  /**
   * Empties the row when clear is set.
   */
  public void reset(boolean clear) {
    if (clear) {
      values = new PropertyMap();
      names = new String[0];
    }
  }

  public void set(String name, String value) {
    values.set(name, value);
  }

  public void setNames(String[] names) {
    // The array is kept as given, and setValues reads it later.
    this.names = names;
  }

  /**
   * Sets the values of the names given last, in their order.
   */
  public void setValues(String[] values) {
    // This stops at the shorter array. Extra values are dropped, and extra names are left unset.
    for (int i = 0; i < names.length && i < values.length; i++) {
      set(names[i], values[i]);
    }
  }

  PropertyMap toPropertyMap() {
    // A fresh map is built on each call.
    PropertyMap copy = new PropertyMap();
    Utils.copyProperties(values, copy, true);
    return copy;
  }
}
