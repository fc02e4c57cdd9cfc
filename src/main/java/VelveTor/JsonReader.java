package VelveTor;

import java.util.Vector;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads a JSON document into a tree that ElementTree works on.
 */
public class JsonReader {
  /**
   * The tree of the document found under the root path: a JSON object, or the first object of a
   * JSON array.
   */
  public Vector read(String rootPath, String rootName, String json, boolean strict) throws DriverException {
    Object value;
    try {
      // Only the first value is read; text after it is not looked at.
      value = new JSONTokener(json).nextValue();
    } catch (RuntimeException e) {
      throw ErrorFactory.create("500", "Invalid JSON markup: {0}", Utils.getMessage(e), e);
    }
    // Only the first item of a non-empty array is used. An empty array fails the object check
    // below.
    if (value instanceof JSONArray && !((JSONArray) value).isEmpty()) {
      value = ((JSONArray) value).get(0);
    }
    // rootPath serves only to name the place in the error message.
    if (!(value instanceof JSONObject)) {
      throw ErrorFactory.create("500", "No JSON object under {0}.", rootPath);
    }
    Vector tree = new Vector();
    tree.add(value);
    return tree;
  }
}
