package VelveTor;

/**
 * What the library tells about itself; settings come from system properties named
 * "velvetor." and the setting.
 */
class ProductInfo
{
  public static final String productCode = "VT";
  public static final String buildNumber = "1";
  public static final String licenseName = "VelveTor";

  public static String getSetting(String name)
  {
    // For example, getSetting("debug") reads "velvetor.debug". The result is null when the
    // property is unset.
    return System.getProperty("velvetor." + name);
  }
}
