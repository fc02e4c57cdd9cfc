package VelveTor;

/**
 * Checked error of the driver: a code and a message whose {0}-style placeholders are filled from
 * the arguments. A Throwable given as the last argument becomes the cause.
 */
public class DriverException extends Exception {
  private final String code;

  /**
   * The message is filled before the code is stored, so the code has no part in the text.
   */
  public DriverException(String code, String message, Object... args) {
    super(ErrorFactory.format(message, args));
    this.code = code;
    // Only the last argument becomes the cause. It still fills its own placeholder, if the message
    // has one.
    if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
      initCause((Throwable) args[args.length - 1]);
    }
  }

  public String getCode() {
    return code;
  }
}
