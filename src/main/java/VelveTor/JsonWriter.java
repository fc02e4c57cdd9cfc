package VelveTor;

import org.json.JSONObject;

/**
 * Builds a JSON document by paths such as /json/name, the first step naming the document itself.
 */
public class JsonWriter {
  private final JSONObject document = new JSONObject();

  /**
   * Puts the value at the path as the DataTypes kind.
   */
  public void put(String path, String value, int type) {
    // The first step is skipped, so /json/name sets key name at the top. A second put to the same
    // path replaces the value.
    ElementTree.setPath(document, path, value, type);
  }

  @Override
  public String toString() {
    return document.toString();
  }
}
