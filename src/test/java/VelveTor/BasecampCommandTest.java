package VelveTor;

import static VelveTor.BasecampQueryTest.and;
import static VelveTor.BasecampQueryTest.eq;
import static VelveTor.BasecampQueryTest.values;
import static org.junit.jupiter.api.Assertions.*;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BasecampCommandTest {
  private final BasecampApiStandIn api;

  BasecampCommandTest() throws Exception {
    // JUnit builds a new instance for each test, so every test gets its own server and its request
    // log starts empty.
    api = new BasecampApiStandIn(0);
  }

  @AfterEach
  void stop() {
    api.stop();
  }

  /**
   * Stores the body and content type that later requests on this path get back. The PUT is itself
   * logged, so it is entry 0 of api.requests.
   */
  private void put(String path, String body, String type) throws Exception {
    HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(api.getBaseUrl() + path))
        .header("Content-Type", type).PUT(HttpRequest.BodyPublishers.ofString(body)).build(),
        java.net.http.HttpResponse.BodyHandlers.discarding());
  }

  /**
   * ProjectId is set only when given, so a null argument leaves the connection property absent.
   */
  private static SqlCommandRunner runner(String version, StatementType type, Statement st, String projectId) throws Exception {
    ExecutionContext ctx = new ExecutionContext();
    ctx.setObject("connection", new DriverConnection("c1"));
    ctx.setObject("query", new ParsedQuery(type, st));
    ctx.getProperties().set("Schema", version);
    if (projectId != null)
      ctx.getProperties().set("ProjectId", projectId);
    SqlCommandRunner r = new SqlCommandRunner();
    r.initialize(ctx);
    return r;
  }

  @Test
  void insertBodyHoldsWritableValues() throws Exception {
    Statement todo = new Statement(new ObjectName("Todos"), null, values("ProjectId", 1, "ToDoListId", 3,
        "Content", "Buy milk", "DueOn", "2024-06-01 10:00:00", "AssigneesIds", "3,4", "Completed", "1", "Description", ""));
    JSONObject body = new JSONObject(runner("V3", StatementType.INSERT, todo, null).buildRequestBody());
    // DueOn is cut to its date, "3,4" becomes the array [3,4], and "1" becomes true.
    assertTrue(new JSONObject("{\"content\":\"Buy milk\",\"due_on\":\"2024-06-01\",\"assignee_ids\":[3,4],\"completed\":true}")
        .similar(body), body.toString());

    Statement event = new Statement(new ObjectName("CalendarEvents"), null, values("Summary", "Launch",
        "StartsAt", "2024-05-01 09:30:00", "Notify", "true"));
    JSONObject eventBody = new JSONObject(runner("V3", StatementType.INSERT, event, null).buildRequestBody());
    // StartsAt keeps its time in ISO form with a "T", while Notify stays the string "true".
    assertTrue(new JSONObject("{\"summary\":\"Launch\",\"starts_at\":\"2024-05-01T09:30:00\",\"notify\":\"true\"}")
        .similar(eventBody), eventBody.toString());
    Statement topic = new Statement(new ObjectName("Topics"), null, values("Title", "Hello", "ProjectId", 4));
    // A V2 topic body holds only the title, and ProjectId is left out.
    assertEquals("{\"title\":\"Hello\"}", runner("V2", StatementType.INSERT, topic, null).buildRequestBody());

    Statement calendars = new SelectStatement(new ObjectName("Calendars"), null, new ItemList<>(), -1);
    // The ProjectId check runs during initialize, before any request is built.
    DriverException e = assertThrows(DriverException.class, () -> runner("V3", StatementType.SELECT, calendars, null));
    assertEquals("ProjectId is a required connection property to get data from this table", e.getMessage());
    // With the ProjectId property set, the same statement passes initialization.
    runner("V3", StatementType.SELECT, calendars, "1");
    e = assertThrows(DriverException.class, () -> runner("V3", StatementType.EXECUTE, calendars, "1"));
    assertEquals("'EXECUTE' statement is not supported.", e.getMessage());
  }

  @Test
  void updateResponseMergesIntoTheRecord() throws Exception {
    put("buckets/1/todos/5", "{\"id\":5,\"content\":\"Buy milk\",\"due_on\":\"2024-06-01\",\"bucket\":{\"id\":1}}", "application/json");
    Statement update = new Statement(new ObjectName("Todos"), and(eq("ProjectId", 1), eq("Id", 5)),
        values("Content", "Buy bread", "DueOn", "2024-06-02", "AssigneesIds", "11,12"));
    SqlCommandRunner r = runner("V3", StatementType.UPDATE, update, null);
    // The URL comes from the statement builder, so the lookup hits the record stored above.
    String url = api.getBaseUrl() + r.statementBuilder.buildQuery();
    JSONObject merged = new JSONObject(r.buildResponseJson(url));
    // The SET values replace the stored fields, and due_on comes back as a full timestamp with
    // offset. Fields not set, like bucket, are kept.
    assertTrue(new JSONObject("{\"id\":5,\"content\":\"Buy bread\",\"due_on\":\"2024-06-02T00:00:00+00:00\",\"assignee_ids\":[11,12],\"bucket\":{\"id\":1}}")
        .similar(merged), merged.toString());

    DriverException e = assertThrows(DriverException.class, () -> r.buildResponseJson(api.getBaseUrl() + "buckets/1/todos/6"));
    assertEquals("The SQL statement must not be empty.", e.getMessage());
  }

  @Test
  void affectedRowsComeFirst() throws Exception {
    ExecutionContext ctx = new ExecutionContext();
    ctx.setObject("connection", new DriverConnection("c1"));
    ctx.setObject("query", new ParsedQuery(StatementType.UPDATE, new Statement(new ObjectName("Todos"), eq("Id", 5), values("Content", "x"))));
    SqlCommandRunner r = new SqlCommandRunner();
    r.initialize(ctx);
    for (String id : new String[] {"5", "6"}) {
      PropertyMap row = new PropertyMap();
      row.set("Id", id);
      r.rows.add(row);
    }
    // The count row comes first, so with two collected rows index 0 holds 2 and Id 6 lands at
    // index 2.
    r.writeAffectedRows();
    assertEquals("2", ctx.getRows().get(0).get("@affectedrows"));
    assertEquals("6", ctx.getRows().get(2).get("Id"));
    assertNull(ctx.getRows().get(1).get("@affectedrows"));

    ExecutionContext del = new ExecutionContext();
    del.setObject("connection", new DriverConnection("c2"));
    del.setObject("query", new ParsedQuery(StatementType.DELETE, new Statement(new ObjectName("Todos"), eq("Id", 5), values())));
    SqlCommandRunner d = new SqlCommandRunner();
    d.initialize(del);
    // A delete with no collected rows still reports one affected row.
    d.writeAffectedRows();
    assertEquals("1", del.getRows().get(0).get("@affectedrows"));
  }

  @Test
  void publishPostsWithItsAuthorization() throws Exception {
    put("projects/7/publish", "{\"published\":true}", "application/json");
    CommandContext c = new CommandContext();
    c.setParameter("BaseUrl", api.getBaseUrl());
    c.setParameter("ProjectId", "7");
    c.setParameter("accesstoken", "tok");
    new PublishCommand().execute(c);
    assertEquals("{\"published\":true}", c.getParameter("result"));
    // With accesstoken set, the POST carries a Bearer header.
    assertEquals("POST /projects/7/publish Bearer tok", api.requests.get(1));

    // An empty token counts as unset, so username and password give Basic credentials.
    c.setParameter("accesstoken", "");
    c.setParameter("username", "ann");
    c.setParameter("password", "pw");
    new PublishCommand().execute(c);
    assertEquals("POST /projects/7/publish Basic YW5uOnB3", api.requests.get(2));

    // A text/html reply is rejected by its content type, before any JSON is parsed.
    put("projects/8/publish", "<html/>", "text/html");
    c.setParameter("ProjectId", "8");
    DriverException e = assertThrows(DriverException.class, () -> new PublishCommand().execute(c));
    assertEquals("Invalid JSON markup. Expected json, but instead found [text/html].", e.getMessage());
    // An empty ProjectId is treated as missing.
    c.setParameter("ProjectId", "");
    e = assertThrows(DriverException.class, () -> new PublishCommand().execute(c));
    assertEquals("Parameter ProjectId is required in the connection string", e.getMessage());
  }
}
