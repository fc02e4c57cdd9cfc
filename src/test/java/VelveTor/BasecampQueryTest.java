package VelveTor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class BasecampQueryTest {

  static ExecutionContext context(String version) {
    ExecutionContext ctx = new ExecutionContext();
    ctx.getProperties().set("Schema", version);
    return ctx;
  }

  static Expression eq(String column, Object value) {
    return new ComparisonExpression(Operator.EQUAL, new ColumnExpression(column), new LiteralExpression(value));
  }

  /**
   * Folds left, so and(a, b, c) becomes (a AND b) AND c. At least one part is required.
   */
  static Expression and(Expression... parts) {
    Expression e = parts[0];
    for (int i = 1; i < parts.length; i++)
      e = new LogicalExpression(Operator.AND, e, parts[i]);
    return e;
  }

  /**
   * Takes alternating column names and values. An odd count fails on the missing value.
   */
  static ItemList<ColumnValuePair> values(Object... pairs) {
    ItemList<ColumnValuePair> list = new ItemList<>();
    for (int i = 0; i < pairs.length; i += 2)
      list.add(new ColumnValuePair((String) pairs[i], new LiteralExpression(pairs[i + 1])));
    return list;
  }

  static SelectStatement select(String table, Expression where, SortItem... order) {
    ItemList<SortItem> items = new ItemList<>();
    items.addAll(Arrays.asList(order));
    return new SelectStatement(new ObjectName(table), where, items, -1);
  }

  private static BasecampQueryBuilder builder(String version, Statement st, StatementType type) throws Exception {
    BasecampQueryBuilder b = new BasecampQueryBuilder(st, MetadataHelper.getColumns(context(version), st.getTableName()), type);
    b.setVersion(version);
    return b;
  }

  private static String selectUrl(String version, String table, Expression where, SortItem... order) throws Exception {
    return builder(version, select(table, where, order), StatementType.SELECT).buildQuery();
  }

  @Test
  void selectBuildsPathAndParameters() throws Exception {
    // Equality on ProjectId and Id becomes path segments, not query parameters.
    assertEquals("projects/5/topics/9", selectUrl("V2", "Topics", and(eq("ProjectId", 5), eq("Id", 9))));
    BasecampQueryBuilder b = builder("V2", select("Topics", null), StatementType.SELECT);
    b.setProjectId("7");
    // Without a ProjectId in the WHERE clause, the builder's own ProjectId fills the path.
    assertEquals("projects/7/topics", b.buildQuery());
    BasecampQueryBuilder people = builder("V2", select("People", null), StatementType.SELECT);
    people.setProjectId("7");
    // People has no project segment, even when a ProjectId is set.
    assertEquals("people", people.buildQuery());
    assertEquals("people/4", selectUrl("V3", "People", eq("Id", 4)));
    Expression either = new LogicalExpression(Operator.OR, eq("Id", 5), eq("Id", 6));
    // An OR on Id cannot be sent, so it is dropped and the URL matches the one without it.
    assertEquals(selectUrl("V3", "Todos", eq("ProjectId", 1)), selectUrl("V3", "Todos", and(eq("ProjectId", 1), either)));

    Expression after = new ComparisonExpression(Operator.BIGGER, new ColumnExpression("CreatedAt"), new LiteralExpression("2024-01-01T10:00:00"));
    // A strict ">" is sent as since plus one second: 10:00:00 becomes 10:00:01.
    assertEquals("projects/5/topics?since=2024-01-01T10:00:01", selectUrl("V2", "Topics", and(eq("ProjectId", 5), after)));
    Expression from = new ComparisonExpression(Operator.BIGGER_EQUAL, new ColumnExpression("CreatedAt"), new LiteralExpression("2024-01-01T10:00:00"));
    // ">=" keeps the time, and with no ProjectId the path has no project prefix.
    assertEquals("topics?since=2024-01-01T10:00:00", selectUrl("V2", "Topics", from));

    Expression window = and(eq("ProjectId", 1), eq("CalendarId", 2), eq("StartsAt", "2024-02-01"),
        new ComparisonExpression(Operator.BIGGER_EQUAL, new ColumnExpression("EndsAt"), new LiteralExpression("2024-02-03")));
    // Bare dates gain midnight. StartsAt maps to start_date and EndsAt to end_date.
    assertEquals("buckets/1/schedules/2/entries?start_date=2024-02-01T00:00:00&end_date=2024-02-03T00:00:00",
        selectUrl("V3", "CalendarEvents", window));
    Expression due = new ComparisonExpression(Operator.BIGGER, new ColumnExpression("DueOn"), new LiteralExpression("2024-03-01"));
    // "DueOn >" shifts to the next day: 2024-03-01 becomes due_since 2024-03-02T00:00:00.
    assertEquals("projects/recordings?type=Todo&due_since=2024-03-02T00:00:00", selectUrl("V3", "Todos", due));

    SortItem byTitle = new SortItem(new ColumnExpression("title"), SortDirection.Desc);
    // The column name matches in any case. title descending is sent as sort=za and updatedat
    // ascending as oldest.
    assertEquals("projects/5/topics?sort=za", selectUrl("V2", "Topics", eq("ProjectId", 5), byTitle));
    assertEquals("topics?sort=oldest", selectUrl("V2", "Topics", null, new SortItem(new ColumnExpression("updatedat"), SortDirection.Asc)));
    // Two ORDER BY items are rejected, even when they name the same column.
    DriverException two = assertThrows(DriverException.class, () -> selectUrl("V2", "Topics", null, byTitle, byTitle));
    assertEquals("You can order only using one column", two.getMessage());

    Expression list = and(eq("ProjectId", 1), eq("ToDoListId", 3));
    assertEquals("projects/1/todolists/3/todos", selectUrl("V2", "Todos", list));
    // The same WHERE clause gives a projects/ path in V2 and a buckets/ path in V3.
    assertEquals("buckets/1/todolists/3/todos", selectUrl("V3", "Todos", list));
    // Recordings default to type=Message when no Type is given.
    assertEquals("projects/recordings?type=Message", selectUrl("V3", "Recordings", null));
    assertEquals("projects/recordings?type=Todo", selectUrl("V3", "Recordings", eq("Type", "Todo")));
    assertEquals("projects/recordings/5?type=Message", selectUrl("V3", "Recordings", eq("Id", 5)));

    Expression smaller = new ComparisonExpression(Operator.SMALLER, new ColumnExpression("Title"), new LiteralExpression("m"));
    // In the default mode an unsupported comparison is dropped from the URL. With strict set to
    // false it throws instead.
    assertEquals("topics", selectUrl("V2", "Topics", smaller));
    BasecampQueryBuilder loose = builder("V2", select("Topics", smaller), StatementType.SELECT);
    loose.setStrict(false);
    assertEquals("Operator SMALLER not supported", assertThrows(DriverException.class, loose::buildQuery).getMessage());
  }

  @Test
  void writesBuildTheirEndpoints() throws Exception {
    Statement insert = new Statement(new ObjectName("Todos"), null, values("ProjectId", 1, "ToDoListId", 3, "Content", "Buy milk"));
    assertEquals("buckets/1/todolists/3/todos", builder("V3", insert, StatementType.INSERT).buildQuery());
    Statement noList = new Statement(new ObjectName("Todos"), null, values("ProjectId", 1, "Content", "Buy milk"));
    assertEquals("Column TODOLISTID is required", assertThrows(DriverException.class,
        () -> builder("V3", noList, StatementType.INSERT).buildQuery()).getMessage());
    BasecampQueryBuilder fallback = builder("V3", new Statement(new ObjectName("Todos"), null,
        values("ToDoListId", 3, "Content", "Buy milk")), StatementType.INSERT);
    fallback.setProjectId("8");
    // A missing ProjectId value falls back to setProjectId.
    assertEquals("buckets/8/todolists/3/todos", fallback.buildQuery());
    Statement noContent = new Statement(new ObjectName("Comments"), null, values("ProjectId", 1, "RecordingId", 2));
    assertEquals("Column CONTENT is required", assertThrows(DriverException.class,
        () -> builder("V3", noContent, StatementType.INSERT).buildQuery()).getMessage());

    Expression row = and(eq("ProjectId", 1), eq("Id", 5));
    BasecampQueryBuilder done = builder("V3", new Statement(new ObjectName("Todos"), row, values("Completed", "true")), StatementType.UPDATE);
    assertEquals("buckets/1/todos/5/completion", done.buildQuery());
    assertTrue(done.getCompleted());
    assertThrows(DriverException.class, () -> builder("V3", new Statement(new ObjectName("Todos"), eq("ProjectId", 1),
        values("Completed", "true")), StatementType.UPDATE).buildQuery());
    DriverException mixed = assertThrows(DriverException.class, () -> builder("V3", new Statement(new ObjectName("Todos"), row,
        values("Completed", "true", "Content", "x")), StatementType.UPDATE).buildQuery());
    // Completed cannot be mixed with other columns in one update.
    assertTrue(mixed.getMessage().contains("Only the column Completed"));

    BasecampQueryBuilder update = builder("V3", new Statement(new ObjectName("Todos"), row, values("Content", "Buy bread")), StatementType.UPDATE);
    assertEquals("buckets/1/todos/5", update.buildQuery());
    // For an update, the SET values come back as filters that carry the new value.
    assertEquals(1, update.getFilters().size());
    assertEquals("Content", update.getFilters().get(0).getColumn().getName());
    assertEquals("Buy bread", update.getFilters().get(0).getValue());

    // A delete uses the same record path as an update.
    assertEquals("buckets/1/todos/5", builder("V3", new Statement(new ObjectName("Todos"), row, values()), StatementType.DELETE).buildQuery());
  }

  @Test
  void filterKeepsWhatTheApiTakes() throws Exception {
    Expression kept = eq("ProjectId", 1);
    Expression listed = eq("ToDoListId", 3);
    Expression other = eq("Content", "x");
    Expression unknown = eq("Nope", "x");
    SelectStatement st = new SelectStatement(new ObjectName("Todos"), and(kept, listed, other, unknown),
        new ItemList<>(), 10);
    VisitResult r = new BasecampQueryFilter().run(context("V3"), st);
    // Content is a known column the API cannot filter on, and Nope is unknown. Both are rejected
    // and left to be applied after the fetch.
    assertEquals(2, r.getRejectedClauses().size());
    // For a known column the rejected clause is its column expression. For an unknown one it is
    // the whole comparison.
    assertSame(((ComparisonExpression) other).getLeft(), r.getRejectedClauses().get(0));
    assertSame(unknown, r.getRejectedClauses().get(1));
    // The row limit of 10 is also returned as rejected.
    assertEquals(Arrays.asList(10), r.getRejectedValues());

    SelectStatement sorted = select("Todos", null, new SortItem(new ColumnExpression("Title"), SortDirection.Asc));
    VisitResult s = new BasecampQueryFilter().run(context("V3"), sorted);
    assertSame(sorted.getOrderBy(), s.getRejectedValues().get(0));
    assertTrue(new BasecampQueryFilter().run(context("V2"), select("Topics", null,
        new SortItem(new ColumnExpression("Title"), SortDirection.Asc))).getRejectedValues().isEmpty());

    VisitResult special = new BasecampQueryFilter().run(context("V3"), select("Recordings", eq("Type", "Todo")));
    SpecialValue v = (SpecialValue) special.getSpecialValues().get("Type");
    assertEquals(SpecialValue.Kind.Ultimate, v.getKind());
    // The Type filter becomes a special value with kind Ultimate and value -1, not a rejected
    // clause.
    assertEquals(-1, v.getValue());
    assertTrue(special.getRejectedClauses().isEmpty());
  }

  @Test
  void topicCursorAddsTheNextPage() throws Exception {
    BasecampApiStandIn api = new BasecampApiStandIn(0);
    try {
      ArrayList<String> urls = new ArrayList<>(Arrays.asList(api.getBaseUrl() + "projects/5/topics.json"));
      TopicPageCursor cursor = new TopicPageCursor(urls, null, 2);
      cursor.fetch(new PageClient());
      // Starting at page 2, the first fetch queues page 3 and drops the ".json" suffix.
      assertEquals(api.getBaseUrl() + "projects/5/topics?page=3", urls.get(1));
      assertTrue(cursor.hasMorePages());
      cursor.fetch(new PageClient());
      assertEquals(api.getBaseUrl() + "projects/5/topics?page=4", urls.get(2));
      assertEquals(2, cursor.getPageCount());
      // Entry 1 is the second fetch. "null" means no authorization header was sent.
      assertEquals("GET /projects/5/topics?page=3 null", api.requests.get(1));
    } finally {
      api.stop();
    }
  }
}
