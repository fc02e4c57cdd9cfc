package VelveTor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import org.junit.jupiter.api.Test;

class SqlEngineTest {

  private static RelationNode table(String name) {
    return new RelationNode(new ObjectName(name), null);
  }

  private static JoinListNode list(ExpressionNode... nodes) {
    NodeList<ExpressionNode> l = new NodeList<>();
    l.addAll(Arrays.asList(nodes));
    return new JoinListNode(l);
  }

  @Test
  void sqlServerDialectBuildsText() throws Exception {
    SqlServerDialect d = new SqlServerDialect();
    ColumnDefinition id = new ColumnDefinition("Id", 4, 0, 0);
    id.nullable = false;
    id.unique = true;
    id.identity = "1,1";
    id.defaultValue = "0";
    id.primaryKey = true;
    // The key flag stays out of the column text and goes to the PRIMARY KEY clause; identity "1,1"
    // prints as bare IDENTITY.
    assertEquals("\"Id\" INTEGER NOT NULL UNIQUE IDENTITY DEFAULT 0", d.buildColumnDefinition(id));
    ColumnDefinition name = new ColumnDefinition("na\"me", 12, 20, 0);
    // A double quote inside any identifier is doubled.
    assertEquals("\"na\"\"me\" VARCHAR(20)", d.buildColumnDefinition(name));
    ColumnDefinition code = new ColumnDefinition("Code", 3, 10, 2);
    code.primaryKey = true;

    ItemList<ColumnDefinition> cols = new ItemList<>();
    cols.addAll(Arrays.asList(id, name, code));
    assertEquals("PRIMARY KEY(\"Id\", \"Code\")", d.buildPrimaryKey(cols));
    cols.remove(id);
    cols.remove(code);
    // With no key columns the clause is null, not an empty string.
    assertNull(d.buildPrimaryKey(cols));

    Statement rename = new AlterTableStatement(new ObjectName("db", "dbo", "Old\"T"),
        new RenameTableAction(new ObjectName("New")));
    assertEquals("RENAME TABLE \"db\".\"dbo\".\"Old\"\"T\" TO \"New\"", d.buildRenameTable(rename));
    // Rename-column text starts with a space; a statement or action of the wrong kind gives null.
    assertEquals(" RENAME \"a\" TO \"b\"", d.buildRenameColumn(new RenameColumnAction(
        new ColumnDefinition("a", 12, 5, 0), new ColumnDefinition("b", 12, 5, 0))));
    assertNull(d.buildRenameTable(new Statement(new ObjectName("T"))));
    assertNull(d.buildRenameColumn(new RenameTableAction(new ObjectName("T"))));
  }

  @Test
  void joinListsFoldIntoNestedJoins() throws Exception {
    RelationNode a = table("A"), b = table("B"), c = table("C");
    JoinListNode inner = list(a, b, c);
    inner.setState(NodeState.REWRITTEN);
    // Three relations fold right-deep into one, A joined to (B joined to C), and the list keeps
    // its state.
    new JoinRewriter(null, new ArrayList<>(), JoinType.INNER).rewrite(inner, new RewriteContext());
    assertEquals(1, inner.getRelations().size());
    RelationNode joined = (RelationNode) inner.getRelations().get(0);
    assertSame(a, joined.getLeft());
    assertSame(b, joined.getRight().getLeft());
    assertSame(c, joined.getRight().getRight());
    assertEquals(NodeState.REWRITTEN, inner.getState());

    JoinListNode outer = list(a, b, c);
    JoinListNode nested = list(table("X"), table("Y"));
    // The given join type goes on the outer fold, and the nested list inside the pair is folded
    // too.
    new JoinRewriter(null, new ArrayList<>(), JoinType.LEFT).rewrite(new JoinPairNode(outer, nested), null);
    RelationNode left = (RelationNode) outer.getRelations().get(0);
    assertEquals(JoinType.LEFT, left.getJoinType());
    assertFalse(left.getRight().isComposite());
    assertSame(b, left.getRight().getInner().getLeft());
    assertEquals(1, nested.getRelations().size());

    JoinListNode mixed = list(a, new JoinPairNode(b, c));
    // A list holding a join pair keeps both entries; a lone relation is left as it is.
    new JoinRewriter(null, new ArrayList<>(), JoinType.INNER).rewrite(mixed, null);
    assertEquals(2, mixed.getRelations().size());
    JoinListNode single = list(a);
    new JoinRewriter(null, new ArrayList<>(), JoinType.INNER).rewrite(single, null);
    assertSame(a, single.getRelations().get(0));
  }

  @Test
  void nodeRewriterCollectsOuterBeforeNested() throws Exception {
    RelationNode a = table("A"), b = table("B"), c = table("C");
    RelationNode ab = JoinBuilder.join(a, b, JoinType.INNER, false, false, null);
    SourceCollector collector = new SourceCollector();
    // Sources come outer first: the join, then its two sides, then C.
    new NodeRewriter(collector).collectSources(list(ab, c));
    assertEquals(Arrays.asList(ab, a, b, c), collector.getSources());

    RelationNode wrapped = new RelationNode("w", c);
    ExpressionNode select = new ExpressionNode();
    select.setSource(wrapped);
    SourceCollector second = new SourceCollector();
    // A wrapping relation comes before the one it wraps.
    new NodeRewriter(second).collectSources(select);
    assertEquals(Arrays.asList(wrapped, c), second.getSources());
  }

  @Test
  void localViewStatementsNeedTheCapability() throws Exception {
    Map<String, String> session = new HashMap<>();
    ViewStatement create = new ViewStatement(new ViewDefinition("v1", "SELECT * FROM T WHERE a = ? AND b = ?"), null, null);
    LocalViewStatement denied = new LocalViewStatement();
    // Local views need capability bit 4096; bit 1 alone refuses both create and drop.
    denied.init(create, new Object[] {5, "x'y"}, new ProviderCapabilities(1), session, new Properties());
    DriverException e = assertThrows(DriverException.class, denied::validate);
    assertEquals("The provider does not allow the \"CREATE LOCAL VIEW\" operation.", e.getMessage());
    LocalViewStatement drop = new LocalViewStatement();
    drop.init(new ViewStatement(null, null, new DropTarget("LOCAL VIEW", "v1")), null, new ProviderCapabilities(0), session, null);
    assertTrue(assertThrows(DriverException.class, drop::validate).getMessage().contains("DROP LOCAL VIEW"));

    LocalViewStatement allowed = new LocalViewStatement();
    // Parameters fill the ? marks in order: numbers as written, strings single-quoted with inner
    // quotes doubled.
    allowed.init(create, new Object[] {5, "x'y"}, new ProviderCapabilities(4096 | 1), session, new Properties());
    allowed.validate();
    QueryResult r = allowed.execute();
    assertEquals("SELECT * FROM T WHERE a = 5 AND b = 'x''y'", r.getQuery());
    // Create keeps the filled text in the session under the view name; drop removes it and reports
    // one row.
    assertEquals("SELECT * FROM T WHERE a = 5 AND b = 'x''y'", session.get("v1"));

    LocalViewStatement alter = new LocalViewStatement();
    alter.init(new ViewStatement(null, new ViewDefinition("v1", "SELECT ?"), null), new Object[] {"z"}, new ProviderCapabilities(4096), session, null);
    assertEquals("SELECT 'z'", alter.execute().getQuery());
    // A ? inside a quoted literal is not a parameter.
    alter.init(new ViewStatement(null, new ViewDefinition("v1", "SELECT ? WHERE note = 'why?'"), null), new Object[] {"z"}, new ProviderCapabilities(4096), session, null);
    assertEquals("SELECT 'z' WHERE note = 'why?'", alter.execute().getQuery());
    LocalViewStatement none = new LocalViewStatement();
    none.init(null, null, new ProviderCapabilities(4096), session, null);
    assertEquals("There is no statement to run.", assertThrows(DriverException.class, none::validate).getMessage());
    drop.init(new ViewStatement(null, null, new DropTarget("LOCAL VIEW", "v1")), null, new ProviderCapabilities(4096), session, null);
    drop.validate();
    assertEquals(1, drop.execute().getAffectedRows());
    assertTrue(session.isEmpty());
  }

  @Test
  void timeValuesAreFormatted() throws Exception {
    TimeValueConverter conv = new TimeValueConverter();
    // Times become HH:mm:ss, adding missing seconds and padding a fraction to milliseconds; a date
    // part or trailing Z is dropped.
    assertEquals("10:00:00.500", conv.convert("10:00:00.5", 12, 0));
    assertEquals("10:00:00", conv.convert("10:00", 12, 0));
    assertEquals("10:20:30.250", conv.convert("2024-01-02 10:20:30.25", 12, 0));
    assertEquals("10:20:30", conv.convert("2024-01-02T10:20:30Z", 12, 0));
    // The type code picks the result: 12 gives text, 4 an integer, 92 a TimeValue.
    assertEquals(42, conv.convert("42", 4, 0));
    assertEquals("17:45:30", ((TimeValue) conv.convert("17:45:30", 92, 0)).format("HH:mm:ss"));
    assertThrows(DriverException.class, () -> conv.convert("noon", 12, 0));
    // Unparseable text throws unless passThrough is set, which returns it unchanged.
    conv.passThrough = true;
    assertEquals("noon", conv.convert("noon", 12, 0));
  }

  @Test
  void systemTablesComeFromTheSource() throws Exception {
    SystemTableSource source = new SystemTableSource();
    source.add("sys_tables", "Projects", "TABLE");
    source.add("sys_connection_props", "Schema", "V3");
    SystemTableFactory factory = new SystemTableFactory();
    // Names match regardless of case; sys_connection_properties reads the source's
    // sys_connection_props rows.
    SystemTable tables = factory.createTable(null, null, "SYS_TABLES", source);
    assertTrue(tables instanceof SysTablesTable);
    assertEquals("Projects", tables.getRows().get(0)[0]);
    SystemTable props = factory.createTable(null, null, "sys_connection_properties", source);
    assertTrue(props instanceof SysConnectionPropertiesTable);
    assertEquals("V3", props.getRows().get(0)[1]);
    // sys_lastresultinfo exists but has no rows; an unknown name throws.
    assertTrue(factory.createTable(null, null, "sys_lastresultinfo", source).getRows().isEmpty());
    DriverException e = assertThrows(DriverException.class, () -> factory.createTable(null, null, "sys_nothing", source));
    assertEquals("The table [sys_nothing] does not exist.", e.getMessage());
  }

  @Test
  void telemetryReportsSuccessfulSteps() throws Exception {
    StatementOwner owner = new StatementOwner();
    owner.rows.add(new Object[] {1});
    ConnectionProperties connection = new ConnectionProperties();
    Telemetry telemetry = new Telemetry();
    TelemetryStatement st = new TelemetryStatement(connection, owner, telemetry);
    // Only the step that found a row reports: true then false gives one event.
    assertTrue(st.next());
    assertFalse(st.next());
    assertEquals(1, telemetry.events.size());
    assertSame(connection, telemetry.events.get(0)[0]);
    st.close();
    assertNull(st.connection);
    assertNull(st.telemetry);

    // DisableTelemetry set to "true" stops all events.
    connection.set("DisableTelemetry", "true");
    Telemetry off = new Telemetry();
    assertTrue(new TelemetryStatement(connection, owner, off).next());
    assertTrue(off.events.isEmpty());
  }
}
