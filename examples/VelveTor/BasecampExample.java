package VelveTor;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Example: runs UPDATE Todos SET Content = 'Buy bread' WHERE ProjectId = 1 AND Id = 5 the way the
 * driver does, against the Basecamp API stand-in on this machine, and prints what came back.
 */
public class BasecampExample {
  public static void main(String[] args) throws Exception {
    BasecampApiStandIn api = new BasecampApiStandIn(0);
    try {
      // The API holds to-do 5 of project 1.
      HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(api.getBaseUrl() + "buckets/1/todos/5"))
          .header("Content-Type", "application/json")
          .PUT(HttpRequest.BodyPublishers.ofString("{\"id\":5,\"content\":\"Buy milk\",\"bucket\":{\"id\":1}}")).build(),
          HttpResponse.BodyHandlers.discarding());

      Expression where = new LogicalExpression(Operator.AND,
          new ComparisonExpression(Operator.EQUAL, new ColumnExpression("ProjectId"), new LiteralExpression(1)),
          new ComparisonExpression(Operator.EQUAL, new ColumnExpression("Id"), new LiteralExpression(5)));
      ItemList<ColumnValuePair> values = new ItemList<ColumnValuePair>();
      values.add(new ColumnValuePair("Content", new LiteralExpression("Buy bread")));
      Statement update = new Statement(new ObjectName("Todos"), where, values);

      ExecutionContext context = new ExecutionContext();
      context.setObject("connection", new DriverConnection("example"));
      context.setObject("query", new ParsedQuery(StatementType.UPDATE, update));
      context.getProperties().set("Schema", "V3");
      SqlCommandRunner runner = new SqlCommandRunner();
      runner.initialize(context);

      String url = api.getBaseUrl() + runner.statementBuilder.buildQuery();
      System.out.println("request URL:  " + url);
      System.out.println("request body: " + runner.buildRequestBody());
      System.out.println("record after: " + runner.buildResponseJson(url));
    } finally {
      api.stop();
    }
  }
}
