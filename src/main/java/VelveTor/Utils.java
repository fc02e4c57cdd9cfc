package VelveTor;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.json.JSONObject;

/**
 * Static text and value helpers shared by the library.
 */
public class Utils {
  /**
   * The platform's line separator, which differs between systems.
   */
  public static final String NEWLINE = System.lineSeparator();

  private Utils() {
  }

  public static boolean isNullOrEmpty(String s) {
    return s == null || s.length() == 0;
  }

  public static boolean equalsIgnoreCase(String a, String b) {
    // Two nulls are equal; a null and any text are not.
    return a == null ? b == null : a.equalsIgnoreCase(b);
  }

  /**
   * "true", "yes", "on" and "1" are true, other text false, and null or empty the default.
   */
  public static boolean toBoolean(String s, boolean def) {
    if (isNullOrEmpty(s)) {
      return def;
    }
    // Trimmed and lower-cased first, so " YES " is true.
    String v = s.trim().toLowerCase();
    return v.equals("true") || v.equals("yes") || v.equals("on") || v.equals("1");
  }

  public static double toDouble(String s, double def) {
    try {
      // Null throws on trim and is caught, so null, blank or unparsable text all give the default.
      return Double.parseDouble(s.trim());
    } catch (RuntimeException e) {
      return def;
    }
  }

  public static long toLong(String s, long def) {
    try {
      return Long.parseLong(s.trim());
    } catch (RuntimeException e) {
      return def;
    }
  }

  /**
   * Whole numbers are written without a decimal point, so 3.0 gives "3".
   */
  public static String formatNumber(double d) {
    if (Double.isNaN(d) || Double.isInfinite(d)) {
      // BigDecimal cannot hold NaN or infinity, so these keep the Double spelling.
      return Double.toString(d);
    }
    // valueOf goes through the shortest decimal text of the double, so 0.1 stays 0.1; the plain
    // form writes 1000.0 as 1000 rather than 1E+3.
    String s = BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    return s.equals("-0") ? "0" : s;
  }

  public static String trimLeft(String s) {
    if (s == null) {
      return null;
    }
    int i = 0;
    // Stops at the first non-whitespace character; text of spaces only gives an empty string.
    while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
      i++;
    }
    return s.substring(i);
  }

  /**
   * The simple class name of an object, used as the code of its errors.
   */
  public static String getName(Object o) {
    // A null object gives an empty name rather than failing.
    return o == null ? "" : o.getClass().getSimpleName();
  }

  public static String getMessage(Throwable t) {
    // Falls back to the class name when the throwable carries no message.
    return t.getMessage() != null ? t.getMessage() : t.getClass().getName();
  }

  public static String join(String separator, Iterable<String> items) {
    return String.join(separator, items);
  }

  public static boolean exists(String path) {
    return new File(path).exists();
  }

  public static boolean isDirectory(String path) {
    return new File(path).isDirectory();
  }

  public static void deleteFile(String path) {
    new File(path).delete();
  }

  public static String combinePath(String directory, String name) {
    return new File(directory, name).getPath();
  }

  /**
   * A JSON string literal of the text, quotes and escapes included.
   */
  public static String quote(String s) {
    return JSONObject.quote(s);
  }

  /**
   * The absolute, normalised form of a path; lower-cased when case is to be ignored.
   */
  public static String normalizeName(String name, boolean ignoreCase) {
    // Relative names resolve against the working directory, and . and .. parts are folded away.
    String n = new File(name).getAbsoluteFile().toPath().normalize().toString();
    return ignoreCase ? n.toLowerCase() : n;
  }

  public static String toText(byte[] bytes) {
    // Bytes are read as UTF-8; null gives empty text.
    return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
  }

  public static boolean contains(String text, String part, boolean ignoreCase) {
    // A null on either side is never a match.
    if (text == null || part == null) {
      return false;
    }
    return ignoreCase ? text.toLowerCase().contains(part.toLowerCase()) : text.contains(part);
  }

  public static boolean contains(String[] items, String value, boolean ignoreCase) {
    for (String item : items) {
      // A null item throws; a null value matches no item.
      if (ignoreCase ? item.equalsIgnoreCase(value) : item.equals(value)) {
        return true;
      }
    }
    return false;
  }

  public static String toString(int value) {
    return Integer.toString(value);
  }

  /**
   * Copies each property into the target; one the target holds already is replaced only when
   * overwrite is set.
   */
  public static void copyProperties(PropertyMap from, PropertyMap to, boolean overwrite) {
    String[] names = from.getNames();
    String[] values = from.getValues();
    // names and values are read as parallel arrays of the same length.
    for (int i = 0; i < names.length; i++) {
      // A target value of null is taken as absent and filled in even without overwrite.
      if (overwrite || to.get(names[i]) == null) {
        to.set(names[i], values[i]);
      }
    }
  }

  /**
   * Sets the paths a response is read at, and the paths of its repeated elements, each list
   * joined with semicolons.
   */
  public static void setXPaths(PropertyMap props, String[] xpaths, String[] repeatXPaths) {
    // For example, paths /a and /b give "/a;/b".
    props.set("XPath", String.join(";", xpaths));
    props.set("RepeatXPath", String.join(";", repeatXPaths));
  }

  /**
   * Folds runs of the separator into one and drops a trailing one; lower-cases when asked.
   */
  public static String normalizePath(String path, boolean lowerCase, String separator) {
    // The separator is quoted, so a regex character such as . or \ is taken literally.
    String quoted = java.util.regex.Pattern.quote(separator);
    // With "/", "a//b///" becomes "a/b/" here and "a/b" after the next step.
    String p = path.replaceAll("(" + quoted + ")+", java.util.regex.Matcher.quoteReplacement(separator));
    // Text of a single character is kept, so "/" stays "/".
    if (p.length() > 1 && p.endsWith(separator)) {
      p = p.substring(0, p.length() - separator.length());
    }
    return lowerCase ? p.toLowerCase() : p;
  }

  public static String encodeBase64(String text) {
    // Encoded from the UTF-8 bytes with the standard alphabet and padding.
    return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
  }
}
