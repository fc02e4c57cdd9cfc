package VelveTor;

import java.nio.charset.StandardCharsets;

/**
 * Takes the packets a MySQL server sends; the first is its greeting, whose protocol version,
 * server version and connection id it reads.
 */
class PacketHandler
{
  private int protocolVersion = -1;
  private String serverVersion;
  private long connectionId;

  public void handle(int sequence, byte[] payload)
  {
    // Only the first packet (sequence 0) is read, and only until a greeting has been parsed.
    if (sequence != 0 || serverVersion != null)
      return;
    protocolVersion = payload[0] & 0xff;
    int end = 1;
    // The server version is NUL-terminated and follows the protocol version byte.
    while (payload[end] != 0)
      end++;
    serverVersion = new String(payload, 1, end - 1, StandardCharsets.US_ASCII);
    // The connection id is the four little-endian bytes after the NUL. The loop starts at the
    // highest byte, so 01 00 00 00 gives 1.
    for (int i = 3; i >= 0; i--)
      connectionId = (connectionId << 8) | (payload[end + 1 + i] & 0xff);
  }

  public int getProtocolVersion()
  {
    return protocolVersion;
  }

  public String getServerVersion()
  {
    return serverVersion;
  }

  public long getConnectionId()
  {
    return connectionId;
  }
}
