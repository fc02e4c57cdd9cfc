package VelveTor;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The MySQL client protocol over TCP: connect opens the socket and reads the server's greeting.
 */
class MySqlRemotingProtocol implements RemotingProtocol
{
  private RemotingContext context;
  private int timeout;
  private Socket socket;
  private DataInputStream in;
  private PacketHandler handler;

  public void setContext(RemotingContext context)
  {
    this.context = context;
  }

  /**
   * Takes the timeout from the context, or 30 seconds without one.
   */
  public void init()
  {
    timeout = context == null ? 30000 : context.getTimeout();
  }

  @Override
  public void connect(String target, PacketHandler handler) throws DriverException
  {
    // The target splits at its last colon, so "db:3307" gives host "db" and port 3307, and a
    // target with no colon gets port 3306. A port that is not a number throws
    // NumberFormatException from parseInt, which this catch does not take.
    int colon = target.lastIndexOf(':');
    String host = colon < 0 ? target : target.substring(0, colon);
    int port = colon < 0 ? 3306 : Integer.parseInt(target.substring(colon + 1));
    try
    {
      socket = new Socket();
      socket.connect(new InetSocketAddress(host, port), timeout);
      // Each read is bounded by the same timeout, so a silent server ends in
      // SocketTimeoutException, an IOException handled below.
      socket.setSoTimeout(timeout);
      in = new DataInputStream(socket.getInputStream());
      this.handler = handler;
      readPacket(handler);
    }
    catch (IOException e)
    {
      // The socket is closed before throwing, so a half-opened connection is not left behind.
      close();
      throw ErrorFactory.create("MySQL", "Unable to connect to {0}: {1}", target, Utils.getMessage(e), e);
    }
  }

  /**
   * A packet is a three-byte little-endian length, a sequence number and the payload.
   */
  private void readPacket(PacketHandler handler) throws IOException
  {
    int length = in.readUnsignedByte() | (in.readUnsignedByte() << 8) | (in.readUnsignedByte() << 16);
    int sequence = in.readUnsignedByte();
    byte[] payload = new byte[length];
    in.readFully(payload);
    handler.handle(sequence, payload);
  }

  /**
   * The handler that read the server's packets.
   */
  public PacketHandler getHandler()
  {
    return handler;
  }

  public void close()
  {
    try
    {
      if (socket != null)
        socket.close();
    }
    catch (IOException e)
    {
      // nothing is left to release
    }
  }
}
