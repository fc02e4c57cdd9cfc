package VelveTor;

import java.util.Map;
import java.util.TreeMap;

/**
 * A response the API gave: its url, its baseUrl (the url up to the last slash of its path), its
 * status and body, read with getValue(name).
 */
public class ResponseTable {
	/**
	 * Names ignore case, so getValue("BaseUrl") finds baseUrl.
	 */
	private final Map<String, String> values = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

	public ResponseTable(String url, int status, String body) {
		int query = url.indexOf('?');
		String path = query < 0 ? url : url.substring(0, query);
		values.put("url", url);
		// The query string is cut first so that its slashes do not count. "/a/b?x=c/d" gives
		// "/a/", and a path without a slash gives "".
		values.put("baseUrl", path.substring(0, path.lastIndexOf('/') + 1));
		values.put("status", Integer.toString(status));
		values.put("body", body);
	}

	public String getValue(String name) {
		return values.get(name);
	}
}
