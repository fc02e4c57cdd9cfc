package VelveTor;

/**
 * Base of the SQL dialects: each build method gives the statement text, or null where the dialect
 * has none of its own.
 */
public abstract class SqlDialect
{
  /**
   * Shared by every dialect that keeps this getQuoteSpec; the pattern wraps a name in double
   * quotes.
   */
  private static final QuoteSpec DEFAULT_QUOTES = new QuoteSpec("\"%s\"", "?");

  public String buildRenameTable(Statement sta) throws Exception
  {
    return null;
  }

  public abstract String buildColumnDefinition(ColumnDefinition column) throws Exception;

  public String buildPrimaryKey(ItemList<ColumnDefinition> cs) throws Exception
  {
    return null;
  }

  public String buildRenameColumn(StatementPart sta) throws Exception
  {
    return null;
  }

  /**
   * The base returns the text as it is, whatever the quotes.
   */
  public String escapeQuotes(String str, String oquote, String cquote)
  {
    return str;
  }

  public QuoteSpec getQuoteSpec()
  {
    return DEFAULT_QUOTES;
  }
}
