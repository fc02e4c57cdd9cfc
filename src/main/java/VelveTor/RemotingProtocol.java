package VelveTor;

/**
 * A wire protocol spoken with a server at "host:port".
 */
interface RemotingProtocol
{
  /**
   * A MySQL target without ":port" uses 3306. The handler receives the server's packets.
   */
  void connect(String target, PacketHandler handler) throws DriverException;
}
