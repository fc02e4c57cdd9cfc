package VelveTor;

/**
 * Builds the driver's errors and fills {0}-style placeholders literally, so quotes stay as they
 * are.
 */
public class ErrorFactory {
  private ErrorFactory() {
  }

  public static DriverException create(String code, String message, Object... args) {
    return new DriverException(code, message, args);
  }

  public static String format(String message, Object... args) {
    // A null message or null argument array comes back unchanged, with no placeholder filled.
    if (message == null || args == null) {
      return message;
    }
    for (int i = 0; i < args.length; i++) {
      // Placeholders are replaced in turn, so text inserted for {0} can itself be replaced later.
      // For example, format("{0}", "{1}", "x") gives x. A null argument is written as null.
      message = message.replace("{" + i + "}", String.valueOf(args[i]));
    }
    return message;
  }

  /**
   * Messages are kept in English; the text comes back as given.
   */
  public static String localize(String message) {
    return message;
  }
}
