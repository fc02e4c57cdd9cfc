package VelveTor;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Sends the request that the requesttype and url properties describe, through the JDK's HTTP
 * client; an AccessToken property goes as a Bearer token. It answers one row whose response is
 * the body, or no row where the URL holds nothing (HTTP 404).
 */
public class HttpRequestHandler {
  public PropertyMap[] execute(PropertyMap props) throws DriverException {
    // A null or malformed url fails in URI.create and is reported as a 500 error.
    String url = props.get("url");
    try {
      // requesttype goes to method() as it is, so it must be a valid method name such as GET. The
      // body is always empty, and JSON is always asked for.
      HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url))
          .method(props.get("requesttype"), HttpRequest.BodyPublishers.noBody())
          .header("Accept", "application/json");
      // A missing or empty token sends no Authorization header.
      if (!Utils.isNullOrEmpty(props.get("AccessToken"))) {
        request.header("Authorization", "Bearer " + props.get("AccessToken"));
      }
      HttpResponse<String> response = HttpClient.newHttpClient().send(request.build(),
          HttpResponse.BodyHandlers.ofString());
      // A 404 means nothing is at the URL, so the answer is no rows rather than an error.
      if (response.statusCode() == 404) {
        return new PropertyMap[0];
      }
      // Any other status of 400 or above becomes the error's code.
      if (response.statusCode() >= 400) {
        throw ErrorFactory.create(Integer.toString(response.statusCode()), "{0} answered HTTP {1}: {2}", url,
            response.statusCode(), response.body());
      }
      PropertyMap row = new PropertyMap();
      row.set("response", response.body());
      return new PropertyMap[] {row};
    } catch (DriverException e) {
      // Rethrown so that the status code survives the general catch below.
      throw e;
    } catch (Exception e) {
      throw ErrorFactory.create("500", "Unable to send the request to {0}: {1}", url, Utils.getMessage(e), e);
    }
  }
}
