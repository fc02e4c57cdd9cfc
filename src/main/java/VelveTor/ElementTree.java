package VelveTor;

import java.util.Vector;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Elements set by path onto a JSON tree as JsonReader reads it. A path such as /json/a/b names
 * the document by its first step, then the keys under it.
 */
public class ElementTree {
  private ElementTree() {
  }

  /**
   * Adds an element: its path, its value and the DataTypes kind it is written as.
   */
  public static void addElement(Vector elements, String path, String typeName, String value, int type,
      boolean attribute, boolean repeated, boolean raw) {
    // merge reads index 0 as the path, 1 as the value and 2 as the Integer type, so keep this
    // order. The type name and the three flags are not stored.
    elements.add(new Object[] {path, value, type});
  }

  /**
   * Sets each element onto the tree's document, replacing what stands at its path.
   */
  public static void merge(Vector tree, Vector elements, int mode) {
    // The tree is the one-item Vector that JsonReader builds. Its first item is the document, and
    // it is changed in place.
    JSONObject document = (JSONObject) tree.get(0);
    for (Object e : elements) {
      Object[] element = (Object[]) e;
      setPath(document, (String) element[0], (String) element[1], (Integer) element[2]);
    }
  }

  public static String toJson(Vector tree, boolean pretty) {
    JSONObject document = (JSONObject) tree.get(0);
    return pretty ? document.toString(2) : document.toString();
  }

  static void setPath(JSONObject document, String path, String value, int type) {
    // Leading slashes are dropped and the first step is skipped because it names the document:
    // /json/a/b sets key b inside object a.
    String[] steps = path.replaceAll("^/+", "").split("/");
    JSONObject target = document;
    // An existing object at an intermediate step is reused. A missing step, or one holding a
    // non-object value, is replaced by a new object.
    for (int i = 1; i < steps.length - 1; i++) {
      JSONObject next = target.optJSONObject(steps[i]);
      if (next == null) {
        next = new JSONObject();
        target.put(steps[i], next);
      }
      target = next;
    }
    // With a single step, such as /json, the loop does not run and the value goes under that
    // step's own name at the top.
    target.put(steps[steps.length - 1], toValue(value, type));
  }

  private static Object toValue(String value, int type) {
    // Null is written as JSON null, whatever the type.
    if (value == null) {
      return JSONObject.NULL;
    }
    switch (type) {
      case DataTypes.AGGREGATE:
        // A list may come without its brackets, as 11,12 does for [11,12].
        return new JSONArray(value.startsWith("[") ? value : "[" + value + "]");
      case DataTypes.NUMBER:
        // This gives a number where the text parses as one; otherwise it gives true, false, null
        // or the text itself.
        return JSONObject.stringToValue(value);
      case DataTypes.BOOLEAN:
        return Utils.toBoolean(value, false);
      default:
        return value;
    }
  }
}
