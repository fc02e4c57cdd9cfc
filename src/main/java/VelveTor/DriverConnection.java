package VelveTor;

/**
 * An open connection of the driver.
 */
public class DriverConnection {
  /**
   * Fixed at construction and kept exactly as given, with no check for null.
   */
  private final String connectionId;

  public DriverConnection(String connectionId) {
    this.connectionId = connectionId;
  }

  public String getConnectionId() {
    return connectionId;
  }
}
