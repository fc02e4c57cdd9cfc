package VelveTor;

/**
 * Base of the driver descriptors; each kind makes new instances of itself.
 */
abstract class DriverDescriptor implements DriverInfo {

  /**
   * Null until setDriverClassName is called; the getter answers whatever was set last.
   */
  private String driverClassName;

  public String getDriverClassName() {
    return driverClassName;
  }

  public void setDriverClassName(String driverClassName) {
    this.driverClassName = driverClassName;
  }

  /**
   * Each subclass answers a new descriptor of its own kind.
   */
  protected abstract DriverInfo newInstance();
}
