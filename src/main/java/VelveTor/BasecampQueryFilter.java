package VelveTor;

/**
 * Visits a select statement and decides which sort and where expressions
 * can be handed to the query builder. Expressions that cannot be handed
 * over are rejected.
 */
public class BasecampQueryFilter extends QueryVisitor {
  private BasecampQueryBuilder filter;
  private SelectStatement request;
  private TableSchema schema;

  /**
   * prepares the query builder and loads the schema of the queried table
   */
  @Override
  protected VisitResult start(SelectStatement request) {
    this.request = request;
    filter = new BasecampQueryBuilder(request, QueryType.SELECT);

    // A failed schema load is swallowed and leaves schema null, which makes every comparison in
    // visitSelect get rejected.
    try { schema = SchemaSupport.loadSchema(context, this.request.getTable().getTableName()); }
    catch (ServiceException ex) {}

    return super.start(request);
  }

  /**
   * passes the sort item to the query builder; if the builder does not
   * take it, it is rejected
   */
  @Override
  protected boolean accept(SortItem expr) {
    if (filter != null) {
      try {
        boolean qok = filter.applySort(expr);
        // On refusal the whole ORDER BY clause is rejected, not just this item; on an exception
        // only the item is rejected.
        if (!qok) { rejectValue(request.getOrderBy()); }
        return qok;
      }
      catch (Exception ex) {
        rejectValue((Object) expr);
        return false;
      }
    }

    // Without a builder, nothing can be sorted remotely.
    return false;
  }

  /**
   * never execute any count
   */
  @Override
  protected boolean visitCount(Expression e) {
    // The row count is rejected as a value, so the count is never handed to the builder.
    rejectValue(Integer.valueOf(request.getRowCount()));
    return false;
  }

  /**
   * checks whether a where condition can be handed to the query builder
   */
  @Override
  protected boolean visitSelect(Expression e) {
    if (e instanceof ComparisonExpression) {
      ComparisonExpression ie = (ComparisonExpression) e;
      Operator fie = ie.getOperator();
      ResultHolder _temp1 = new ResultHolder();
      ResultHolder _temp2 = new ResultHolder();

      try {
        // This check runs only for expressions that are also comparisons; for those, only the left
        // side is rejected.
        if (e instanceof LogicalExpression) {
          LogicalExpression iw = (LogicalExpression) e;
          rejectClause(iw.getLeft(), ClauseType.Where);
          return false;
        }

        // The null check on schema comes after the resolve call, so resolveComparison receives
        // schema even when it is null.
        if (SchemaSupport.resolveComparison(ie,
                  _temp1, _temp2,
                  schema, fie, "") && (schema != null)) {

          ColumnInfo col = schema.getColumn(_temp1.value);
          // The condition is kept for the id and projectid columns, the listed columns, columns
          // with an expression, and columns with an info:value property. Any other resolved column
          // is rejected.
          if (Util.equalsIgnoreCase(col.getName(), "id") ||
                Util.equalsIgnoreCase(col.getName(), "projectid") ||
              isDisallowedColumn(col.getTableName(), col.getName().toLowerCase()) ||
                   !Util.isEmpty(col.getExpression()) ||
                   !Util.isEmpty(col.getProperty("info:value"))) { return true; }

          // The bare column is rejected when the left side is a column reference; otherwise the
          // whole comparison is rejected.
          rejectClause((ie.getLeft() instanceof ColumnExpression) ? ie.getLeft() : ie, ClauseType.Where);
          return false;
        }

        rejectClause(ie, ClauseType.Where);
        return false;
      }
      catch (Exception ex) {
        // Any failure while resolving rejects the whole condition instead of propagating.
        rejectClause(e, ClauseType.Where);
        return false;
      }
    }

    return super.visitSelect(e);
  }

  /**
   * check on special reference
   */
  @Override
  protected Object resolveSpecialColumn(ObjectName colref,
                                        String ident) {
    // For a matching column the value is replaced by an Ultimate special value with -1.
    if (isRestrictedColumn(colref.getTableName(), ident)) {
      return new SpecialValue(SpecialValue.Kind.Ultimate, -1);
    }

    return super.resolveSpecialColumn(colref, ident);
  }

  /**
   * tells whether the column of the table is resolved as a special value
   */
  private boolean isRestrictedColumn(String tName,
                                     String cName) {
    // Names are matched case-insensitively; each table has at most one such column.
    if (Util.equalsIgnoreCase(tName, "Assignments")) {
      return Util.equalsIgnoreCase(cName, "TodoListId");
    }
    if (Util.equalsIgnoreCase(tName, "Calendars")) {
      return Util.equalsIgnoreCase(cName, "Id");
    }
    if (Util.equalsIgnoreCase(tName, "Vaults")) {
      return Util.equalsIgnoreCase(cName, "Id");
    }
    if (Util.equalsIgnoreCase(tName, "Events")) {
      return Util.equalsIgnoreCase(cName, "RecordingId");
    }
    if (Util.equalsIgnoreCase(tName, "Recordings")) {
      return Util.equalsIgnoreCase(cName, "Type");
    }

    return false;
  }

  /**
   * check on column request
   */
  private boolean isDisallowedColumn(String tName,
                                     String cName) {
    if (Util.equalsIgnoreCase(tName, "Projects")) {
      // cName is lower-cased by the caller, and the lists hold lower-case names to match.
      return (Util.contains(new String[]{"purpose"},cName,false));
    }
    if (Util.equalsIgnoreCase(tName, "Calendars")) {
      return (Util.contains(new String[]{"status", "creatorid"},cName,false));
    }
    if (Util.equalsIgnoreCase(tName, "CalendarEvents")) {
      return (Util.contains(new String[]{"status", "calendarid", "creatorid"},cName,false));
    }
    if (Util.equalsIgnoreCase(tName, "Vaults")) {
      return (Util.contains(new String[]{"vaultid"},cName,false));
    }
    if (Util.equalsIgnoreCase(tName, "Comments")) {
      return (Util.contains(new String[]{"recordingid", "itemtype"},cName,false));
    }
    if (Util.equalsIgnoreCase(tName, "ToDoLists")) {
      return (Util.contains(new String[]{"todosetid", "creatorid"},cName,false));
    }
    if (Util.equalsIgnoreCase(tName, "ToDos")) {
      return (Util.contains(new String[]{"todolistid", "creatorid"},cName,false));
    }
    if (Util.equalsIgnoreCase(tName, "Recordings")) {
      return (Util.contains(new String[]{"status", "type", "bucket"},cName,false));
    }
    if (Util.equalsIgnoreCase(tName, "Messages")) {
      return (Util.contains(new String[]{"messageboardid", "creatorid"},cName,false));
    }
    if (Util.equalsIgnoreCase(tName, "Documents")) {
      return (Util.contains(new String[]{"vaultid", "creatorid"},cName,false));
    }
    if (Util.equalsIgnoreCase(tName, "Events")) {
      return (Util.contains(new String[]{"recordingid", "creatorid"},cName,false));
    }
    if (Util.equalsIgnoreCase(tName, "Assignments")) {
      return (Util.contains(new String[]{"todolistid"},cName,false));
    }

    return false;
  }
}
