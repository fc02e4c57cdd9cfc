package VelveTor;

import java.io.StringReader;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Reads tables from the schema catalog of the connection's Schema version (V3 when none is set)
 * and resolves the operands of statements against them.
 */
public class MetadataHelper {
  /**
   * Matches {name}; the name runs up to the first closing brace and cannot be empty.
   */
  private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^}]+)\\}");

  private MetadataHelper() {
  }

  /**
   * The table's properties: the attributes of its rsb:info element.
   */
  public static TableInfo getTableInfo(ExecutionContext context, String tableName, boolean required)
      throws DriverException {
    Element info = readInfo(context, tableName, required);
    // A missing table that is not required gives empty properties instead of an error.
    return new TableInfo(info == null ? new LinkedHashMap<String, String>() : attributes(info));
  }

  /**
   * The table's columns: its attr and input elements, each with its attributes as properties and
   * info:type naming the element.
   */
  public static ColumnSet getColumns(ExecutionContext context, String tableName) throws DriverException {
    // Always required here, so a missing table throws rather than giving null.
    Element info = readInfo(context, tableName, true);
    ColumnSet columns = new ColumnSet();
    for (Node n = info.getFirstChild(); n != null; n = n.getNextSibling()) {
      // Only attr and input children count; text, comments and other elements are skipped.
      if (n instanceof Element && (n.getNodeName().equals("attr") || n.getNodeName().equals("input"))) {
        Map<String, String> properties = attributes((Element) n);
        // Set after the attributes, so it replaces any attribute of the same name.
        properties.put("info:type", n.getNodeName());
        // Every column carries the table's title. The name attribute is found whatever its case,
        // because keys are lower-cased.
        columns.add(new ColumnInfo(info.getAttribute("title"), properties.get("name"), properties));
      }
    }
    return columns;
  }

  private static Element readInfo(ExecutionContext context, String tableName, boolean required)
      throws DriverException {
    // Schema picks the catalog, and a missing or empty value falls back to V3.
    String version = context.getProperties().get("Schema");
    if (Utils.isNullOrEmpty(version)) {
      version = "V3";
    }
    // Each table's script is named after the table with .rsd added, as Orders.rsd is for Orders.
    String script = SchemaCatalog.forVersion(version).getSchema(tableName + ".rsd");
    if (script == null) {
      if (required) {
        throw ErrorFactory.create("Schema", "The table {0} does not exist in schema {1}.", tableName, version);
      }
      return null;
    }
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // With namespaces off, rsb:info is matched by its literal prefixed tag name.
      factory.setNamespaceAware(false);
      // Only the first rsb:info element is used; where there is none, the result is null.
      return (Element) factory.newDocumentBuilder().parse(new InputSource(new StringReader(script)))
          .getElementsByTagName("rsb:info").item(0);
    } catch (Exception e) {
      // The parse error goes last so that it becomes the cause.
      throw ErrorFactory.create("Schema", "The schema of {0} cannot be read: {1}", tableName, Utils.getMessage(e), e);
    }
  }

  private static Map<String, String> attributes(Element e) {
    Map<String, String> map = new LinkedHashMap<String, String>();
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++) {
      // Attribute names are lower-cased, so lookups must use lower case; values keep their case.
      // Names that differ only in case share one key.
      map.put(attrs.item(i).getNodeName().toLowerCase(), attrs.item(i).getNodeValue());
    }
    return map;
  }

  /**
   * A literal operand: its text.
   */
  public static ResultHolder resolveOperand(LiteralExpression literal, ResultHolder holder) {
    holder.kind = OperandKind.LITERAL;
    // A null literal stays null rather than becoming the text "null".
    holder.value = literal.getValue() == null ? null : literal.getValue().toString();
    return holder;
  }

  /**
   * A column operand: the column, and its name, or the name that the given property of the column
   * holds instead. Given columns, the column must be one of them.
   */
  public static ResultHolder resolveOperand(ColumnExpression column, ResultHolder holder, ColumnSet columns,
      String nameProperty) throws DriverException {
    holder.kind = OperandKind.COLUMN;
    holder.value = column.getColumnName();
    // Without a column set the operand is not checked and keeps its own name.
    holder.column = columns == null ? null : columns.getColumn(column.getColumnName());
    if (columns != null && holder.column == null) {
      throw ErrorFactory.create("500", "Column {0} does not exist.", column.getColumnName());
    }
    // nameProperty lets a column be sent under another name; an empty property keeps the column's
    // own name.
    if (holder.column != null && !Utils.isNullOrEmpty(holder.column.getProperty(nameProperty))) {
      holder.value = holder.column.getProperty(nameProperty);
    }
    return holder;
  }

  /**
   * Resolves a comparison of a column with a literal, the column into left and the literal into
   * right, whichever side each stands on; false for any other comparison.
   */
  public static boolean resolveComparison(ComparisonExpression comparison, ResultHolder left, ResultHolder right,
      ColumnSet columns, Operator operator, String nameProperty) throws DriverException {
    Expression a = comparison.getLeft();
    Expression b = comparison.getRight();
    // Swapping lets 5 = id resolve like id = 5. Only the operands are swapped, and nothing here
    // changes the operator.
    if (a instanceof LiteralExpression && b instanceof ColumnExpression) {
      a = comparison.getRight();
      b = comparison.getLeft();
    }
    if (!(a instanceof ColumnExpression) || !(b instanceof LiteralExpression)) {
      return false;
    }
    resolveOperand((ColumnExpression) a, left, columns, nameProperty);
    resolveOperand((LiteralExpression) b, right);
    return true;
  }

  /**
   * Fills the first template whose placeholders the parameters all supply (names match without
   * regard to case) and takes the parameters it used out of the list; empty when none fits.
   */
  public static String fillUrlTemplate(List<QueryParameter> params, String[] urls) {
    // Templates are tried in order, so the more specific ones should come first. For example, with
    // id=7, ["/u/{id}/o", "/u"] gives /u/7/o and removes id from the list.
    for (String template : urls) {
      Matcher m = PLACEHOLDER.matcher(template);
      StringBuffer url = new StringBuffer();
      List<QueryParameter> used = new ArrayList<QueryParameter>();
      boolean fits = true;
      while (fits && m.find()) {
        QueryParameter p = find(params, m.group(1));
        // A missing parameter, or one whose value is null, rejects the template, and the partly
        // built URL is dropped.
        fits = p != null;
        if (fits) {
          used.add(p);
          // quoteReplacement keeps $ and \ in values literal. Values are not URL-encoded.
          m.appendReplacement(url, Matcher.quoteReplacement(p.value));
        }
      }
      if (fits) {
        m.appendTail(url);
        // Parameters are removed only when a template fits, so a rejected template leaves the list
        // as it was.
        params.removeAll(used);
        return url.toString();
      }
    }
    // With no fitting template the answer is the empty string, not null.
    return "";
  }

  private static QueryParameter find(List<QueryParameter> params, String name) {
    for (QueryParameter p : params) {
      // The first parameter with that name and a non-null value wins.
      if (p.name.equalsIgnoreCase(name) && p.value != null) {
        return p;
      }
    }
    return null;
  }

  /**
   * The text of the value that a value list sets the column to; null where it sets none.
   */
  public static String findValue(ItemList<ColumnValuePair> values, String columnName) {
    for (ColumnValuePair pair : values) {
      // The first pair naming the column wins, without regard to case.
      if (pair.getColumnName().equalsIgnoreCase(columnName)) {
        // A pair that sets the column to null also answers null, just as no pair does.
        Object v = pair.getValue().getValue();
        return v == null ? null : v.toString();
      }
    }
    return null;
  }

  /**
   * The literal that the condition, or a part of it joined by AND, compares the column equal to;
   * null where there is none.
   */
  public static String findCriteriaValue(Expression where, String columnName) {
    if (where instanceof LogicalExpression) {
      LogicalExpression and = (LogicalExpression) where;
      // An OR anywhere stops the search, because a value under OR does not certainly hold.
      if (and.getOperator() != Operator.AND) {
        return null;
      }
      String left = findCriteriaValue(and.getLeft(), columnName);
      // The left side wins when both sides compare the column.
      return left != null ? left : findCriteriaValue(and.getRight(), columnName);
    }
    if (where instanceof ComparisonExpression && ((ComparisonExpression) where).getOperator() == Operator.EQUAL) {
      ResultHolder column = new ResultHolder();
      ResultHolder literal = new ResultHolder();
      try {
        // With no column set, any column resolves under its name as written.
        if (resolveComparison((ComparisonExpression) where, column, literal, null, Operator.EQUAL, "")
            && column.value.equalsIgnoreCase(columnName)) {
          return literal.value;
        }
      } catch (DriverException e) {
        return null;
      }
    }
    return null;
  }

  /**
   * The DataTypes kind that values of a schema type name are written as.
   */
  public static int mapType(String typeName, int defaultType) {
    // aggregate and boolean are recognised by name before TypeNames is asked.
    if ("aggregate".equalsIgnoreCase(typeName)) {
      return DataTypes.AGGREGATE;
    }
    if ("boolean".equalsIgnoreCase(typeName)) {
      return DataTypes.BOOLEAN;
    }
    switch (TypeNames.getType(typeName)) {
      case Types.INTEGER: case Types.BIGINT: case Types.DOUBLE: case Types.FLOAT: case Types.DECIMAL:
        return DataTypes.NUMBER;
      case Types.VARCHAR:
        // Only the exact name string maps to STRING; other names that TypeNames maps to VARCHAR
        // take the default.
        return "string".equalsIgnoreCase(typeName) ? DataTypes.STRING : defaultType;
      default:
        // Every other type, and any name TypeNames gives no match for, is written as STRING.
        return DataTypes.STRING;
    }
  }

  /**
   * Writes a value for its type: in the "word" format a boolean is true or false, whatever text
   * gave it; other values stay as they are.
   */
  public static String formatValue(String value, String typeName, String format) {
    if ("boolean".equalsIgnoreCase(typeName) && "word".equalsIgnoreCase(format)) {
      // false is the fallback handed to Utils.toBoolean.
      return Boolean.toString(Utils.toBoolean(value, false));
    }
    return value;
  }
}
