package VelveTor;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Downloads a URL through the JDK's HTTP client. Settings are read and written with config, as
 * "Name" or "Name=value"; EncodeURL=true escapes what a URL may not hold as it is.
 */
class HttpTransfer
{
  /**
   * Names match without regard to case, so EncodeURL and encodeurl are one setting. The given
   * map's entries are copied in at construction.
   */
  private final Map<String, String> settings = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
  private final Object owner;
  private final List<String> headers = new ArrayList<String>();
  private int transferMode;
  private int securityMode;
  private boolean followRedirects;
  private byte[] responseBody;

  public HttpTransfer(Map<String, String> settings, Object owner)
  {
    if (settings != null)
      this.settings.putAll(settings);
    this.owner = owner;
  }

  /**
   * Sets a setting given as "Name=value" and returns the empty text, or returns the value of one
   * given as "Name".
   */
  public String config(String setting)
  {
    // Only the first = splits, so "A=b=c" sets A to "b=c". Both name and value are trimmed.
    int eq = setting.indexOf('=');
    if (eq < 0)
      return settings.get(setting.trim());
    settings.put(setting.substring(0, eq).trim(), setting.substring(eq + 1).trim());
    // Setting a value answers the empty string, never the old value.
    return "";
  }

  public void setTransferMode(int mode)
  {
    this.transferMode = mode;
  }

  public void setSecurityMode(int mode)
  {
    this.securityMode = mode;
  }

  /**
   * A header as "Name: value".
   */
  public void addHeader(String header)
  {
    headers.add(header);
  }

  public void setFollowRedirects(boolean follow)
  {
    this.followRedirects = follow;
  }

  public void get(String url) throws Exception
  {
    // Without EncodeURL the URL must already be valid, or new URI throws URISyntaxException.
    URI uri = Utils.toBoolean(settings.get("EncodeURL"), false) ? encode(url) : new URI(url);
    HttpClient client = HttpClient.newBuilder()
        .followRedirects(followRedirects ? HttpClient.Redirect.NORMAL : HttpClient.Redirect.NEVER)
        .connectTimeout(Duration.ofSeconds(30)).build();
    HttpRequest.Builder request = HttpRequest.newBuilder(uri).GET();
    for (String h : headers)
    {
      // Each header must hold a colon, because substring(0, -1) throws when there is none. The
      // name and value are trimmed.
      int colon = h.indexOf(':');
      request.header(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
    }
    HttpResponse<byte[]> response = client.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
    // A failed download leaves the body of the previous one in place.
    if (response.statusCode() >= 400)
      throw ErrorFactory.create("HTTP", "{0} returned HTTP {1}.", url, response.statusCode());
    responseBody = response.body();
  }

  public byte[] getResponseBody()
  {
    return responseBody;
  }

  private static URI encode(String url) throws URISyntaxException
  {
    Matcher m = Pattern.compile("^(\\w+)://([^/?#]*)([^?#]*)(?:\\?([^#]*))?(?:#(.*))?$").matcher(url);
    if (!m.matches())
      throw new URISyntaxException(url, "Not a URL");
    return new URI(m.group(1), m.group(2), m.group(3), m.group(4), m.group(5));
  }
}
