package VelveTor;

/**
 * Settings of a remoting connection: the connect and read timeout in milliseconds.
 */
class RemotingContext
{
  private final int timeout;

  public RemotingContext(int timeout)
  {
    // The same value bounds the connect and each read. With Socket, 0 means wait without limit.
    this.timeout = timeout;
  }

  public int getTimeout()
  {
    return timeout;
  }
}
