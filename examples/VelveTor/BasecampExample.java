package VelveTor;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.json.JSONObject;

/**
 * Example: runs UPDATE Todos SET Content = 'Buy bread' WHERE ProjectId = 1 AND Id = 5 the way the
 * driver does, against the Basecamp API stand-in on this machine: it sends the merged record, keeps
 * the record the API answers as the statement's row, and prints the rows the context then holds.
 */
public class BasecampExample {
  public static void main(String[] args) throws Exception {
    // The finally stops the API even when a request, the runner or the JSON parse fails.
    BasecampApiStandIn api = new BasecampApiStandIn(0);
    try {
      // The API holds to-do 5 of project 1.
      put(api.getBaseUrl() + "buckets/1/todos/5", "{\"id\":5,\"content\":\"Buy milk\",\"bucket\":{\"id\":1}}");

      // ProjectId 1 and Id 5 are the keys of the to-do put above, both matched with EQUAL and
      // joined by AND.
      Expression where = new LogicalExpression(Operator.AND,
          new ComparisonExpression(Operator.EQUAL, new ColumnExpression("ProjectId"), new LiteralExpression(1)),
          new ComparisonExpression(Operator.EQUAL, new ColumnExpression("Id"), new LiteralExpression(5)));
      ItemList<ColumnValuePair> values = new ItemList<ColumnValuePair>();
      values.add(new ColumnValuePair("Content", new LiteralExpression("Buy bread")));
      Statement update = new Statement(new ObjectName("Todos"), where, values);

      ExecutionContext context = new ExecutionContext();
      context.setObject("connection", new DriverConnection("example"));
      context.setObject("query", new ParsedQuery(StatementType.UPDATE, update));
      // Set by hand here: the same value ConnectionDefaults.apply gives when Schema is unset.
      context.getProperties().set("Schema", "V3");
      SqlCommandRunner runner = new SqlCommandRunner();
      // Runs after the context holds the connection, the query and Schema.
      runner.initialize(context);

      // The API's base URL plus the path the builder makes from the statement.
      String url = api.getBaseUrl() + runner.statementBuilder.buildQuery();
      System.out.println("request URL:  " + url);
      System.out.println("request body: " + runner.buildRequestBody());
      String record = runner.buildResponseJson(url);
      System.out.println("record after: " + record);

      // The host's part: PUT the merged record, keep what comes back as the statement's row.
      JSONObject saved = new JSONObject(put(url, record));
      PropertyMap row = new PropertyMap();
      // Every field becomes a string; a nested object such as bucket is kept as its JSON text.
      for (String name : saved.keySet())
        row.set(name, saved.get(name).toString());
      runner.rows.add(row);
      // Comes after the row is added, so the context gets the record the API saved.
      runner.writeAffectedRows();
      for (PropertyMap written : context.getRows())
        System.out.println("row:          " + String.join(", ", written.getNames()) + " = " + String.join(", ", written.getValues()));
    } finally {
      api.stop();
    }
  }

  /**
   * Returns the response body whatever the status code; each call makes its own client.
   */
  private static String put(String url, String json) throws Exception {
    return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url))
        .header("Content-Type", "application/json").PUT(HttpRequest.BodyPublishers.ofString(json)).build(),
        HttpResponse.BodyHandlers.ofString()).body();
  }
}
