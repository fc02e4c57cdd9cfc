package VelveTor;

/**
 * The log categories, named after the class that logs.
 */
class LogCategories {
  public static final LogCategories INSTANCE = new LogCategories();

  public String get(String className) {
    // The class name is prefixed with the package: get("Utils") gives VelveTor.Utils.
    return "VelveTor." + className;
  }
}
