package VelveTor;

/**
 * Makes a connected protocol by its name.
 */
abstract class ProtocolFactory
{
  /**
   * target is "host:port", as RemotingProtocol takes it.
   */
  public abstract RemotingProtocol create(String target, String protocol, RemotingContext context) throws DriverException;
}
