package VelveTor;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * The client a cursor fetches pages with: a GET through the JDK's HTTP client.
 */
public class PageClient {
	private final HttpClient client = HttpClient.newHttpClient();

	public ResponseTable get(String url) throws DriverException {
		try {
			HttpResponse<String> r = client.send(HttpRequest.newBuilder(URI.create(url)).GET().build(),
					HttpResponse.BodyHandlers.ofString());
			// A status that is not 2xx is not an error here; it is passed on in the table.
			return new ResponseTable(url, r.statusCode(), r.body());
		} catch (Exception e) {
			throw ErrorFactory.create("HTTP", "Unable to get {0}: {1}", url, Utils.getMessage(e), e);
		}
	}
}
