package VelveTor;

/**
 * Describes a JDBC driver by its class name.
 */
interface DriverInfo {

  /**
   * The driver's class name as the implementation holds it; DriverDescriptor answers null until
   * one is set.
   */
  String getDriverClassName();
}
