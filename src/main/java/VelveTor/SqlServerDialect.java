package VelveTor;

import java.util.ArrayList;

/**
 * SQL dialect that quotes names with double quotes.
 */
public class SqlServerDialect extends SqlDialect
{
  /**
   * Default quotes.
   */
  private static QuoteSpec quoteSpec = new QuoteSpec("\"%s\"","?",false,true,false,false,false);

  /**
   * Builds the rename unit name (and schema name) statement or statement part.
   *
   * @param sta The unit name rename statement.
   * @return The statement text or <b>null</b> if statement of given type
   * is not supported by the dialect.
   * @throws Exception if the statement cannot be built.
   */
  @Override
  public String buildRenameTable(Statement sta) throws Exception
  {
    // Only the rename-table action of ALTER TABLE is handled; anything else yields null so the
    // caller can fall back.
    if ((sta instanceof AlterTableStatement) && (((AlterTableStatement)sta).getAction() instanceof RenameTableAction))
    {
      RenameTableAction tbl = (RenameTableAction)((AlterTableStatement)sta).getAction();
      StringBuilder sb = new StringBuilder();
      sb.append("RENAME TABLE ");
      // A statement without a table produces "RENAME TABLE  TO name".
      if (sta.getTable()!=null)
        sb.append(formatColumnList(sta.getTable()));
      sb.append(" TO ");
      sb.append(formatColumnList(tbl.getNewName()));
      return sb.toString();
    }
    return null;
  }

  /**
   * Builds the column definition.
   *
   * @param column Column definition structure.
   * @throws Exception if column definition is not valid.
   * @return Column definition statement part text.
   */
  @Override
  public String buildColumnDefinition(ColumnDefinition column) throws Exception
  {
    StringBuilder sb = new StringBuilder();
    sb.append(quoteName(column.name));
    sb.append(" "+SqlTypes.formatType(column.type,column.size,column.scale));
    // A primary key column always gets NOT NULL, even if it is marked nullable.
    if (!column.nullable || column.primaryKey)
      sb.append(" NOT NULL");
    if (column.unique)
      sb.append(" UNIQUE");
    // Any non-empty identity text only adds the keyword; seed and step are not written.
    if (!Utils.isNullOrEmpty(column.identity))
      sb.append(" IDENTITY");
    if (!Utils.isNullOrEmpty(column.defaultValue))
      sb.append(" DEFAULT ").append(column.defaultValue);
    return sb.toString();
  }

  /**
   * Returns the primary key constraint definition for supplied columns.
   *
   * @param cs Database table columns for which the constraint definition string
   * is required.
   * @return The primary key definition string text.
   * @throws Exception if key columns are not suitable for primary key creation
   * for this executor.
   */
  @Override
  public String buildPrimaryKey(ItemList<ColumnDefinition> cs) throws Exception
  {
    StringBuilder sb = new StringBuilder();
    for(ColumnDefinition c: cs)
    {
      if (c.primaryKey)
      {
        if (sb.length()>0)
          sb.append(", ");
        sb.append(quoteName(c.name));
      }
    }
    // The constraint is produced only when at least one column is a key; otherwise the base
    // dialect decides.
    if (sb.length()>0)
    {
      sb.insert(0,"PRIMARY KEY(");
      sb.append(")");
      return sb.toString();
    }
    return super.buildPrimaryKey(cs);
  }

  /**
   * Builds the rename column statement text.
   *
   * @param sta A statement object
   * @return A statement text or <b>null</b> if the statement is not a column rename.
   * @throws Exception if the statement cannot be built.
   */
  @Override
  public String buildRenameColumn(StatementPart sta) throws Exception
  {
    if ((sta instanceof AlterAction) && (AlterActionType.RENAME_COLUMN==((AlterAction)sta).getActionType()))
    {
      StringBuilder sb = new StringBuilder();
      // A fragment with a leading space is returned, so it can be appended after an ALTER TABLE
      // prefix.
      sb.append(" RENAME ");
      // The cast assumes every RENAME_COLUMN action is a RenameColumnAction.
      RenameColumnAction rsta = (RenameColumnAction)sta;
      sb.append(quoteName(rsta.getOldColumn().getName()));
      sb.append(" TO ");
      sb.append(quoteName(rsta.getNewColumn().getName()));
      return sb.toString();
    }
    return null;
  }

  /**
   * Doubles the closing quote characters in supplied string.
   *
   * @param str A string to escape quotes.
   * @param oquote Opening quote.
   * @param cquote Closing quote.
   * @return Quote escaped string.
   */
  @Override
  public String escapeQuotes(String str, String oquote, String cquote)
  {
    if (Utils.isNullOrEmpty(str))
      return str;
    // An empty quote on either side turns off escaping; a null on either side falls back to double
    // quotes.
    if (oquote!=null && 0==oquote.length() || cquote!=null && 0==cquote.length())
      return str;
    if (null==oquote || null==cquote)
    {
      oquote = "\"";
      cquote = "\"";
    }
    final char oq = oquote.charAt(0);
    final char cq = cquote.charAt(0);
    StringBuilder sb = new StringBuilder();
    for(int i=0;i<str.length();i++)
    {
      char c = str.charAt(i);
      // Only the closing quote is doubled, so a"b becomes a""b.
      if (c==cq)
        sb.append(c);
      sb.append(c);
    }
    return sb.toString();
  }

  /**
   * Returns the quote specification (preferred quotes) for this dialect.
   *
   * @return The quote specification for this dialect.
   */
  @Override
  public QuoteSpec getQuoteSpec()
  {
    return quoteSpec;
  }

  // ---- private helper methods ----

  /**
   * Returns the quoted name parts joined by the name separator.
   *
   * @param s A name made of parts.
   */
  private String formatColumnList(ObjectName s)
  {
    // quote each part; parts after the third are placed in front of the others
    ArrayList<String> cs = new ArrayList<String>();
    String[] as = s.getParts();
    for(int i=0;i<as.length;i++)
    {
      if (null!=as[i])
      {
        String c = quoteName(as[i]);
        // Parts at index 3 and above are inserted from the front in order: for parts a,b,c,d the
        // list becomes d,a,b,c.
        if (i<3)
             cs.add(c);
        else cs.add(i-3,c);
      }
    }
    return Utils.join(Tokens.NAME_SEPARATOR.text,cs);
  }

  /**
   * Quotes the unit name.
   *
   * @param name An unit name to quote.
   * @return Quoted name.
   */
  private String quoteName(String name)
  {
    // The name is escaped first so that embedded double quotes are doubled before quoting.
    return quoteSpec.quote(escapeQuotes(name,"\"","\""));
  }
}
