package VelveTor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * STAND-IN for the Basecamp API, which cannot be had here: a small HTTP server on this machine's
 * loopback address. It keeps what is POSTed or PUT under a path and query string (with its content
 * type, JSON when none is given) and answers a GET of that path and query from what it holds;
 * DELETE forgets it. It logs each request as "METHOD path?query Authorization". Run it alone with
 * {@code java stubs/VelveTor/BasecampApiStandIn.java 8089}.
 */
public class BasecampApiStandIn {
  private final Map<String, String[]> documents = new ConcurrentHashMap<String, String[]>();
  final List<String> requests = new CopyOnWriteArrayList<String>();
  private final HttpServer server;

  public BasecampApiStandIn(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  /**
   * The base URL of the API, ending in a slash.
   */
  public String getBaseUrl() {
    return "http://localhost:" + server.getAddress().getPort() + "/";
  }

  public void stop() {
    server.stop(0);
  }

  /**
   * Any Authorization header, or none, is only logged here, unlike the Basecamp API, which refuses
   * requests without a valid access token.
   */
  private void handle(HttpExchange ex) throws IOException {
    String query = ex.getRequestURI().getRawQuery();
    String path = ex.getRequestURI().getPath() + (query == null ? "" : "?" + query);
    String method = ex.getRequestMethod();
    requests.add(method + " " + path + " " + ex.getRequestHeaders().getFirst("Authorization"));
    byte[] body = ex.getRequestBody().readAllBytes();
    int status = 200;
    if (method.equals("POST") || method.equals("PUT")) {
      String type = ex.getRequestHeaders().getFirst("Content-Type");
      if (body.length > 0) {
        documents.put(path, new String[] {new String(body, StandardCharsets.UTF_8), type == null ? "application/json" : type});
      }
      status = method.equals("POST") ? 201 : 200;
    } else if (method.equals("DELETE")) {
      documents.remove(path);
      status = 204;
    }
    String[] held = documents.get(path);
    if (held == null && method.equals("GET")) {
      status = 404;
    }
    byte[] answer = held == null || status == 204 ? new byte[0] : held[0].getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", held == null ? "application/json" : held[1]);
    ex.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(answer);
    }
  }

  public static void main(String[] args) throws IOException {
    BasecampApiStandIn api = new BasecampApiStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    System.out.println("Basecamp API stand-in at " + api.getBaseUrl());
  }
}
