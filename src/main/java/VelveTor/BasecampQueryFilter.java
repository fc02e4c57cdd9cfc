package VelveTor;

/**
 * Visits a select statement and decides which sort and where expressions
 * can be handed to the query builder. Expressions that cannot be handed
 * over are rejected.
 */
public class BasecampQueryFilter extends QueryVisitor {
  private BasecampQueryBuilder filter;
  private SelectStatement request;
  private ColumnSet schema;

  /**
   * prepares the query builder and loads the schema of the queried table
   */
  @Override
  protected VisitResult start(SelectStatement request) {
    this.request = request;
    filter = new BasecampQueryBuilder(request, StatementType.SELECT);

    // A failed schema load is swallowed and leaves schema null, which makes every comparison in
    // visitSelect get rejected.
    try { schema = MetadataHelper.getColumns(context, this.request.getTable().getTableName()); }
    catch (DriverException ex) {}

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
        boolean accepted = filter.applySort(expr);
        // On refusal the whole ORDER BY clause is rejected, not just this item; on an exception
        // only the item is rejected.
        if (!accepted) { rejectValue(request.getOrderBy()); }
        return accepted;
      }
      catch (Exception ex) {
        rejectValue(expr);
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
      ComparisonExpression comparison = (ComparisonExpression) e;
      Operator operator = comparison.getOperator();
      ResultHolder left = new ResultHolder();
      ResultHolder right = new ResultHolder();

      try {
        // This check runs only for expressions that are also comparisons; for those, only the left
        // side is rejected.
        if (e instanceof LogicalExpression) {
          LogicalExpression logical = (LogicalExpression) e;
          rejectClause(logical.getLeft(), ClauseType.Where);
          return false;
        }

        // The null check on schema comes after the resolve call, so resolveComparison receives
        // schema even when it is null.
        if (MetadataHelper.resolveComparison(comparison,
                  left, right,
                  schema, operator, "") && (schema != null)) {

          ColumnInfo col = schema.getColumn(left.value);
          // The condition is kept for the id and projectid columns, the listed columns, columns
          // with an expression, and columns with an info:value property. Any other resolved column
          // is rejected.
          if (Utils.equalsIgnoreCase(col.getName(), "id") ||
                Utils.equalsIgnoreCase(col.getName(), "projectid") ||
              isDisallowedColumn(col.getTableName(), col.getName().toLowerCase()) ||
                   !Utils.isNullOrEmpty(col.getExpression()) ||
                   !Utils.isNullOrEmpty(col.getProperty("info:value"))) { return true; }

          // The bare column is rejected when the left side is a column reference; otherwise the
          // whole comparison is rejected.
          rejectClause((comparison.getLeft() instanceof ColumnExpression) ? comparison.getLeft() : comparison, ClauseType.Where);
          return false;
        }

        rejectClause(comparison, ClauseType.Where);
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
    if (Utils.equalsIgnoreCase(tName, "Assignments")) {
      return Utils.equalsIgnoreCase(cName, "TodoListId");
    }
    if (Utils.equalsIgnoreCase(tName, "Calendars")) {
      return Utils.equalsIgnoreCase(cName, "Id");
    }
    if (Utils.equalsIgnoreCase(tName, "Vaults")) {
      return Utils.equalsIgnoreCase(cName, "Id");
    }
    if (Utils.equalsIgnoreCase(tName, "Events")) {
      return Utils.equalsIgnoreCase(cName, "RecordingId");
    }
    if (Utils.equalsIgnoreCase(tName, "Recordings")) {
      return Utils.equalsIgnoreCase(cName, "Type");
    }

    return false;
  }

  /**
   * check on column request
   */
  private boolean isDisallowedColumn(String tName,
                                     String cName) {
    if (Utils.equalsIgnoreCase(tName, "Projects")) {
      // cName is lower-cased by the caller, and the lists hold lower-case names to match.
      return (Utils.contains(new String[]{"purpose"},cName,false));
    }
    if (Utils.equalsIgnoreCase(tName, "Calendars")) {
      return (Utils.contains(new String[]{"status", "creatorid"},cName,false));
    }
    if (Utils.equalsIgnoreCase(tName, "CalendarEvents")) {
      return (Utils.contains(new String[]{"status", "calendarid", "creatorid"},cName,false));
    }
    if (Utils.equalsIgnoreCase(tName, "Vaults")) {
      return (Utils.contains(new String[]{"vaultid"},cName,false));
    }
    if (Utils.equalsIgnoreCase(tName, "Comments")) {
      return (Utils.contains(new String[]{"recordingid", "itemtype"},cName,false));
    }
    if (Utils.equalsIgnoreCase(tName, "ToDoLists")) {
      return (Utils.contains(new String[]{"todosetid", "creatorid"},cName,false));
    }
    if (Utils.equalsIgnoreCase(tName, "ToDos")) {
      return (Utils.contains(new String[]{"todolistid", "creatorid"},cName,false));
    }
    if (Utils.equalsIgnoreCase(tName, "Recordings")) {
      return (Utils.contains(new String[]{"status", "type", "bucket"},cName,false));
    }
    if (Utils.equalsIgnoreCase(tName, "Messages")) {
      return (Utils.contains(new String[]{"messageboardid", "creatorid"},cName,false));
    }
    if (Utils.equalsIgnoreCase(tName, "Documents")) {
      return (Utils.contains(new String[]{"vaultid", "creatorid"},cName,false));
    }
    if (Utils.equalsIgnoreCase(tName, "Events")) {
      return (Utils.contains(new String[]{"recordingid", "creatorid"},cName,false));
    }
    if (Utils.equalsIgnoreCase(tName, "Assignments")) {
      return (Utils.contains(new String[]{"todolistid"},cName,false));
    }

    return false;
  }
}
