package VelveTor;

/**
 * Represents information about JTDS driver.
 */
class JtdsDriverDescriptor extends DriverDescriptor {

  /**
   * Creates the descriptor with the JTDS driver class.
   */
  public JtdsDriverDescriptor() {
    // The name is set in the base class and also returned by the override, so both agree.
    super.setDriverClassName("net.sourceforge.jtds.jdbc.Driver");
  }

  /**
   * Returns the driver class name.
   */
  @Override
  public String getDriverClassName() {
    return "net.sourceforge.jtds.jdbc.Driver";
  }

  /**
   * new instance
   */
  @Override
  protected DriverInfo newInstance() {
    return new JtdsDriverDescriptor();
  }

}
