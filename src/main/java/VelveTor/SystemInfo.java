package VelveTor;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * Facts about the machine the library runs on.
 */
class SystemInfo
{
  /**
   * An id of this machine: the start of a SHA-256 of its host name.
   */
  public static String getNodeId()
  {
    String host;
    try
    {
      host = InetAddress.getLocalHost().getHostName();
    }
    catch (UnknownHostException e)
    {
      // Falls back to localhost so an id is still given when the host name cannot be found.
      host = "localhost";
    }
    try
    {
      byte[] d = MessageDigest.getInstance("SHA-256").digest(host.getBytes(StandardCharsets.UTF_8));
      // The first 8 bytes of the digest, written as 16 upper-case hex digits.
      return HexFormat.of().formatHex(d, 0, 8).toUpperCase();
    }
    catch (NoSuchAlgorithmException e)
    {
      // Every Java platform must provide SHA-256, so this is not expected to happen.
      throw new IllegalStateException(e);
    }
  }
}
