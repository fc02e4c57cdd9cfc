package VelveTor;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Turns a parsed statement into a REST path plus query string, collecting equality filters as
 * parameters.
 */
public class BasecampQueryBuilder extends QueryBuilder {
	public class ColumnValue {
		private ColumnInfo column;
		private String value;
		public ColumnValue (ColumnInfo Column, String Value) {
			column = Column;
			value = Value;
		}
		public ColumnInfo getColumn() { return column; }
		public String getValue() { return value; }		
	}

	private String tableName;
	private Statement query = null;
	private StatementType operation;
	private ColumnSet columns;
	private List<QueryParameter> params = new ArrayList<QueryParameter>();
	private DateTimeValue dateUtil = new DateTimeValue();
	private Boolean completed = false;
	private Boolean strictOperators = true;
	private String version = "";
	private String projectId;
	private boolean projectFilterSet = false;
	private boolean appendTable = true;
	
	/**
	 * Values written by UPDATE/DELETE, kept in statement order for callers.
	 */
	private Vector<ColumnValue> filters = new Vector<ColumnValue>();
	/**
	 * Column to literal for every column-vs-literal comparison in WHERE, whatever the operator.
	 */
	private Hashtable<String, String> columnMappings = new Hashtable<String, String>();

	public Vector<ColumnValue> getFilters() { return filters; }
	
	public void setProjectId(String value) { projectId = value; }
	
	public BasecampQueryBuilder(Statement statement, ColumnSet Columns, StatementType op) {
		query = statement;
		operation = op;
		columns = Columns;
	}

	public BasecampQueryBuilder(SelectStatement statement, StatementType op) {
		query = statement;
		operation = op;
	}

	
	/**
	 * Returns a relative URL; an empty string for unhandled operations.
	 */
	public String buildQuery() throws DriverException {
		String result = "";
		// Lower-cased once here; all later table comparisons assume this.
		tableName = query.getTableName().toLowerCase();
		if (query.getWhere() != null) {
			// Filters are applied first so projectFilterSet is known before the default project is
			// added.
			applyFilter(query.getWhere());
		}
		// The connection-level projectId is added only if WHERE gave none and the table is not
		// people.
		if(!projectFilterSet &&  !Utils.isNullOrEmpty(projectId) &&  !tableName.equalsIgnoreCase("people")) {
			params.add(new QueryParameter("ProjectId",projectId));
		}
		if (operation == StatementType.SELECT || operation == StatementType.UPDATE || operation == StatementType.DELETE) {
			Boolean hasCompleted = false;
			ArrayList<String> requiredColumns = new ArrayList<String>();
			ArrayList<String> updatedColumns = new ArrayList<String>();

			if(operation == StatementType.UPDATE) {
				for(ColumnInfo col1 : columns.getAll()) {
					if(Utils.toBoolean(col1.getProperty("required"), false)) {
						requiredColumns.add(col1.getName().toLowerCase()); 
					}
				}
			}
			
			if (operation == StatementType.UPDATE || operation == StatementType.DELETE && Utils.equalsIgnoreCase(tableName, "todos")) {
				int nF = 0;
				for (int i = 0; i < query.getValues().size(); i++) {
					nF++;
					ColumnValuePair csv = query.getValues().get(i);
					ResultHolder source = new ResultHolder();
					source = MetadataHelper.resolveOperand(csv.getValue(), source);
					String columnName = csv.getColumnName();
					
					if(operation == StatementType.UPDATE) {
						updatedColumns.add(columnName.toLowerCase());
					}
					
					source.column = columns.getColumn(columnName);
					filters.add(new ColumnValue(source.getColumn(), source.getValue()));					
					// Setting Completed routes to the completion endpoint instead of the normal
					// URL.
					if (csv.getColumnName().toLowerCase().equals("completed")) {
						hasCompleted = true;

						try {
							completed = csv.getValue().toBoolean(false);
						} catch (Exception e) {
							throw new DriverException("500", "Could not retrieve completed value"); 
						}
					}
				}

				if (hasCompleted) {
					// Completed must be the only assigned column, since the completion endpoint
					// takes no other fields.
					if (nF > 1) {
						throw new DriverException("500", " Only the column Completed can be updated to change the completion state");
					} else {
						String projectValue = "";
						String idValue = "";
						// ProjectId and Id come only from WHERE equality filters or the default
						// project.
						for(QueryParameter param : params) {
							if(Utils.equalsIgnoreCase(param.name, "projectid")) { 
								projectValue = param.value;
							} else if(Utils.equalsIgnoreCase(param.name, "id")) { 
								idValue = param.value; 
							}
						}
						if (Utils.isNullOrEmpty(projectValue) || Utils.isNullOrEmpty(idValue)) {
							throw new DriverException("500", " ProjectId and Id are required to change the Completed status of the To-Do");
						}
						
						result = "buckets/" + projectValue +"/todos/" + idValue + "/completion";
					}
				}
			}
		
			// Each required column must appear either in SET or as a WHERE equality parameter.
			for(String columnName : requiredColumns) {
				Boolean foundInParams = false;
				for(int i = 0;i<params.size();i++) {
					if(!columnName.equalsIgnoreCase(params.get(i).name.toLowerCase())) { continue;}
					foundInParams = true;
					break;
				}

				if(!updatedColumns.contains(columnName) && !foundInParams) {
					throw ErrorFactory.create("500", "Column {0} is required", columnName.toUpperCase());
				}					
			}	

			if (!hasCompleted) {
				if (operation == StatementType.SELECT) {
					ItemList orders = ((SelectStatement)query).getOrderBy() ;
					// Only a single ORDER BY column can be mapped to the API's sort parameter.
					if (orders.size() == 0) {
						sortValue = "";
					} else if (orders.size() > 1) {
						throw ErrorFactory.create("500", "You can order only using one column");
					} else {
						applySort((SortItem) orders.get(0));
						if(!Utils.isNullOrEmpty(sortValue))
						{
							params.add(new QueryParameter("sort", sortValue));
						}
					}
				}
				// Skipped when the completion path already set result.
				result = buildUrl();
			}	
		} else if (operation == StatementType.INSERT){
			try {
				result = buildInsert();
			} catch (Exception e) {
				throw new DriverException("500", Utils.getMessage(e));			
			}
		} 
		return result;
	}
	public String getSortOrder(){ return sortValue; }
	public void setStrict(Boolean value){ strictOperators = value; }

	
	public Boolean getCompleted(){ return completed; }

	private String sortValue = "";
	/**
	 * Only topics and documents support sorting; returns false for others, leaving sortValue
	 * unchanged.
	 */
	public boolean applySort(SortItem order) throws DriverException {
		String tableName = query.getTableName();
		String columnName = "";
		if(order.getExpression() instanceof ColumnExpression) {
			columnName = ((ColumnExpression) order.getExpression()).getColumnName();
		}
			
		String ascValue, descValue;
		if ((Utils.equalsIgnoreCase(tableName, "topics") || Utils.equalsIgnoreCase(tableName, "documents"))) {
			
			// Column names arrive lower-cased, e.g. updatedat maps to oldest or newest.
			if (Utils.equalsIgnoreCase(columnName, "updatedat")) {
				ascValue = "oldest";
				descValue = "newest";
			} else if (Utils.equalsIgnoreCase(columnName, "title")) {
				ascValue = "az";
				descValue = "za";
			} else {
				throw ErrorFactory.create("500", "Column {0} is required", "ORDER BY Filter");
			}
			
			if (order.getDirection() == SortDirection.Asc) 
				sortValue = ascValue;
			else
				sortValue = descValue;
			
			return true;
		}	
		return false;
	}
	
	/**
	 * Appends table segment and parameters to url; must run after buildUrl set url.
	 */
	private String buildQueryParams() {
		StringBuilder queryString = new StringBuilder();
		// If the template already has a '?', further parameters are joined with '&'.
		boolean questionMark = Utils.contains(url, "?", true);
		boolean typeFound = false;

		int countParams = params.size();
		// Maps table names to API path segments; version v3 uses entries for calendar events.
		if (Utils.equalsIgnoreCase(tableName, "calendarevents")) {
			if (Utils.equalsIgnoreCase(version, "v3")) {
				tableName = "entries";
			} else {
				tableName = "calendar_events";
			}
		} else if (Utils.equalsIgnoreCase(tableName, "assignments")) {
			tableName = "todos";
		}
		if(appendTable) {
			queryString.append(tableName);
		}
		String urlInclude = "";
		if (countParams > 0) {
			for (int k = 0; k < countParams; k++) {
				String columnName = params.get(k).name.toLowerCase();
				String value;
				// Project id is already in the path template, so it is not repeated in the query.
				if (Utils.equalsIgnoreCase(columnName, "projectid")) {
					continue;
				}

				try {
					ColumnInfo col = columns.getColumn(columnName);
					// Column metadata can rename the parameter; a missing column is ignored by the
					// empty catch.
					if (!Utils.isNullOrEmpty(col.getProperty("other:int_columnname"))) {
						columnName = col.getProperty("other:int_columnname");
					}
					urlInclude = col.getProperty("other:queryinclude");
				} catch (Exception eee) {}

				value = params.get(k).value;
				if(Utils.equalsIgnoreCase(columnName, "type")) {
					typeFound = true;
				}
				if(value.equalsIgnoreCase("true")) {
					value = value.toLowerCase();
				}
				if (columnName.equals("id")) {
					queryString.append("/").append(params.get(k).value);
				} else if (value.equals("true") && Utils.isNullOrEmpty(urlInclude)) {
					queryString.append("/").append(columnName);
				} else {
					if(!questionMark) {
						queryString.append("?");
						questionMark = true;
					} else {
						queryString.append("&");
					}
					queryString.append(columnName).append("=").append(value);
				}
			}
		}

		// Recordings default to type=Message unless a type filter was given.
		if (Utils.equalsIgnoreCase(tableName, "recordings")) {
			// '?' is needed when no query string was written yet, as with an id or project id alone.
			if (!questionMark && !typeFound) {
				queryString.append("?type=Message");
			} else if (!typeFound) {
				queryString.append("&type=Message");
			}
		}
		return queryString.toString();
	}
	
	private String url;
	/**
	 * Fills the first template whose placeholders the params can satisfy.
	 */
	private String buildUrl() throws DriverException {
		boolean appendQuery = false;
		String[] urls = getUrlTemplates(tableName);
		url = MetadataHelper.fillUrlTemplate(params, urls);
		
		if (Utils.equalsIgnoreCase(tableName, "todolists")) {
			for (QueryParameter param: params) {
				if (Utils.equalsIgnoreCase(param.name, "personid")) {
					appendQuery = true;
				}
			}
		}
		
		if(Utils.equalsIgnoreCase(tableName,"comments")) {
			appendQuery = true;
		}
		if(Utils.equalsIgnoreCase(tableName,"projecttools")) {
			appendQuery = true;
			appendTable = false;
		}

		// A template ending in something other than '/' is already a full path, so the table name
		// is not appended.
		if (url.indexOf("/") > 0 && !Utils.equalsIgnoreCase(url.substring(url.length() - 1, url.length()), "/")) {
			appendTable = false;
		}
		// For these tables the template already fully identifies the resource.
		if (appendQuery) {
			return url;
		}

		return url + buildQueryParams();
	}

	public void setVersion(String value) { version = value; }

	/**
	 * Templates are listed most specific first; an unknown table yields an empty array.
	 */
	private String [] getUrlTemplates(String tableName) {
		if (Utils.equalsIgnoreCase(version, "v3")) {
			if (operation == StatementType.UPDATE && (Utils.equalsIgnoreCase(tableName, "todolists") || Utils.equalsIgnoreCase(tableName, "todos") || Utils.equalsIgnoreCase(tableName, "messages"))) {
				return new String[]{"buckets/{projectid}/"};
			} else if (Utils.equalsIgnoreCase(tableName, "events")) {
				return new String[] {"buckets/{projectid}/recordings/{recordingid}/events"};
			} else if (Utils.equalsIgnoreCase(tableName, "calendars")) {
				return new String[] {"buckets/{projectid}/schedules/{id}"};
			} else if (Utils.equalsIgnoreCase(tableName, "recordings")) {
				return new String[] {"projects/"};
			} else if (Utils.equalsIgnoreCase(tableName, "todolists")) {
				return new String[] {"buckets/{projectid}/todosets/{todosetid}/", "buckets/{projectid}/todolists/{id}", "projects/recordings?type=Todolist"};
			} else if (Utils.equalsIgnoreCase(tableName, "todos")) {
				return new String[] {"buckets/{projectid}/todolists/{todolistid}/", "buckets/{projectid}/todos/{id}", "projects/recordings?type=Todo"};
			} else if (Utils.equalsIgnoreCase(tableName, "documents")) {
				return new String[] {"buckets/{projectid}/vaults/{vaultid}/", "buckets/{projectid}/documents/{id}", "projects/recordings?type=Document"};
			} else if (Utils.equalsIgnoreCase(tableName, "vaults")) {
				return new String[] {"buckets/{projectid}/vaults/{vaultid}/", "buckets/{projectid}/vaults/{id}"};
			} else if (Utils.equalsIgnoreCase(tableName, "people")) {
				return new String[] {"projects/{projectid}/", ""};
			} else if (Utils.equalsIgnoreCase(tableName, "assignments")) {
				return new String[] {"buckets/{projectid}/todolists/{todolistid}/", "buckets/{projectid}/todos/{id}"};
			} else if (Utils.equalsIgnoreCase(tableName, "calendarevents")) {
				return new String[] {"buckets/{projectid}/schedules/{calendarid}/", "buckets/{projectid}/schedule_entries/{id}", "projects/recordings?type=Schedule::Entry"};
			} else if (Utils.equalsIgnoreCase(tableName, "messages")) {
				return new String[] {"buckets/{projectid}/message_boards/{messageboardid}/", "buckets/{projectid}/messages/{id}", "projects/recordings?type=Message"};
			} else if (Utils.equalsIgnoreCase(tableName, "projecttools")) {
				return new String[] {"projects"};
			} else if (Utils.equalsIgnoreCase(tableName, "comments")) {
				if(operation == StatementType.INSERT) {
					return new String[] {"buckets/{projectid}/recordings/{recordingid}/comments.json"};
				} else {
					return new String[] {"buckets/{projectid}/recordings/{recordingid}/comments.json", "buckets/{projectid}/comments/{id}.json", "projects/recordings?type=Comment"};
				}
			} else if (Utils.equalsIgnoreCase(tableName, "uploads")) {
				return new String[] {"buckets/{projectid}/vaults/{vaultid}/", "buckets/{projectid}/uploads/{id}"};
			}
		} else {
			if (Utils.equalsIgnoreCase(tableName, "accesses")) {
				return new String[] {"projects/{projectid}/", "calendars/{calendarid}/"};
			} else if (Utils.equalsIgnoreCase(tableName, "events")) {
				return new String[] {"projects/{projectid}/", "people/{personid}/", ""};
			} else if (Utils.equalsIgnoreCase(tableName, "todolists")) {
				return new String[] {"people/{personid}/assigned_todos", "projects/{projectid}/", ""};
			} else if (Utils.equalsIgnoreCase(tableName, "todos")) {
				return new String[] {"projects/{projectid}/todolists/{todolistid}/", "projects/{projectid}/", ""};
			} else if (Utils.equalsIgnoreCase(tableName, "topics")) {
				return new String[] {"projects/{projectid}/", ""};
			} else if (Utils.equalsIgnoreCase(tableName, "documents")) {
				return new String[] {"projects/{projectid}/", ""};
			} else if (Utils.equalsIgnoreCase(tableName, "calendarevents")) {
				return new String[] {"projects/{projectid}/", "calendars/{calendarid}/", ""};
			} else if (Utils.equalsIgnoreCase(tableName, "forwards")) {
				return new String[] {"projects/{projectid}/", ""};
			} else if (Utils.equalsIgnoreCase(tableName, "attachments")) {
				return new String[] {"projects/{projectid}/", ""};
			} else if (Utils.equalsIgnoreCase(tableName, "comments")) {
				return new String[] {"topics"};
			} 
		}
		return new String[] {};
	}

	private String buildInsert() throws Exception {
		// Inserts ignore WHERE parameters; only identifiers from the values list are kept.
		params = new ArrayList<QueryParameter>();

		ArrayList<String> requiredInserts = new ArrayList<String>();
		ArrayList<String> insertedColumns = new ArrayList<String>();
		
		for(ColumnInfo col : columns.getAll())	{
			if(Utils.toBoolean(col.getProperty("other:requiredinsert"), false)) {
				requiredInserts.add(col.getName().toLowerCase());
			}
		}

		for (int i = 0; i < query.getValues().size(); i++) {
			ColumnValuePair pair = query.getValues().get(i);
			String columnName = pair.getColumnName().toLowerCase();
			insertedColumns.add(columnName);
			String value = pair.getValue().getValue().toString();
			// Only parent identifiers go into the URL; other values form the request body
			// elsewhere.
			if( (columnName.equals("projectid")) || (columnName.equals("calendarid")) 
					|| (columnName.equals("vaultid")) || (columnName.equals("todosetid")) 
					|| (columnName.equals("todolistid")) || (columnName.equals("messageboardid")) 
							|| (columnName.equals("recordingid"))) {
				params.add(new QueryParameter(columnName, value));
			}			
		}
		
		for(String columnName : requiredInserts) {
			if(!insertedColumns.contains(columnName)) {
				// A missing ProjectId falls back to the connection's projectId; any other missing
				// column fails.
				if(!Utils.equalsIgnoreCase(columnName, "ProjectId")) {
					throw ErrorFactory.create("500", "Column {0} is required", columnName.toUpperCase());
				} else {
					params.add(new QueryParameter(columnName, projectId));
				}
			}
		}

		return buildUrl();
	}

	private void applyFilter(Expression condition) throws DriverException {
		// AND nodes are walked left then right; other node types such as OR are ignored.
		if (condition instanceof LogicalExpression) {
			LogicalExpression and = (LogicalExpression) condition;
			if (and.getOperator() != Operator.AND)
				return;

			applyFilter(and.getLeft());
			applyFilter(and.getRight());
		} else if (condition instanceof ComparisonExpression) {
			ComparisonExpression comparison = (ComparisonExpression) condition;
			Operator operator = comparison.getOperator();
			ResultHolder leftSource = new ResultHolder();
			ResultHolder rightSource = new ResultHolder();

			
			if (comparison.getLeft() instanceof ColumnExpression) {
				leftSource = MetadataHelper.resolveOperand((ColumnExpression) comparison.getLeft(), leftSource, columns, "other:internalcolumnname");
			} else if (comparison.getLeft() instanceof LiteralExpression) {
				leftSource = MetadataHelper.resolveOperand((LiteralExpression) comparison.getLeft(), leftSource);
			}
			if (comparison.getRight() instanceof ColumnExpression) {
				rightSource = MetadataHelper.resolveOperand((ColumnExpression) comparison.getRight(), rightSource, columns, "other:internalcolumnname");
			} else if (comparison.getRight() instanceof LiteralExpression) {
				rightSource = MetadataHelper.resolveOperand((LiteralExpression) comparison.getRight(), rightSource);
			}
	        
	        String columnName;
	        String value;
	        if (leftSource.kind == OperandKind.COLUMN) {
	            // Column-to-column and literal-to-literal comparisons add no parameter.
	            if (rightSource.kind == OperandKind.COLUMN)
	            	return;
	            value = rightSource.value;
	            columnName = leftSource.value;            
	            columnMappings.put(columnName, value);
	        } else if (rightSource.kind == OperandKind.COLUMN) {
	        	columnName = rightSource.value;
	            value = leftSource.value;
	            columnMappings.put(columnName, value);
	        } else {
	            return;
	        }
	        
			if (Utils.equalsIgnoreCase(columnName, "createdat")) {
				DateTimeValue dt = this.dateUtil.parse(value, false, true);
				
				// Only > and >= map to since; > moves the date forward by one unit to exclude the
				// bound.
				if ((operator.equals(Operator.BIGGER)) || (operator.equals(Operator.BIGGER_EQUAL))) {
					if (operator.equals(Operator.BIGGER)) 
						dt.addSeconds(1);
					params.add(new QueryParameter("since", dt.format("yyyy-MM-dd'T'HH:mm:ss", false)));
				} else {
					// Unsupported operators throw only when strictOperators is false; otherwise
					// they are skipped.
					if (!strictOperators) {
						throw ErrorFactory.create("500", "Operator {0} not supported", operator);
					}
				}
			} else if (Utils.equalsIgnoreCase(columnName, "startsat") || Utils.equalsIgnoreCase(columnName, "endsat")) {
				DateTimeValue dt = this.dateUtil.parse(value, false, true);
				String paramName;
				if(Utils.equalsIgnoreCase(columnName, "startsat")){
					paramName = "start_date";					
				}
				else{
					paramName = "end_date";
				}
				
				// Start and end dates accept = and >= as the same inclusive bound.
				if ((operator.equals(Operator.EQUAL)) || (operator.equals(Operator.BIGGER_EQUAL))) {
					params.add(new QueryParameter(paramName, dt.format("yyyy-MM-dd'T'HH:mm:ss", false)));
				} else {
					if (!strictOperators) {
						throw ErrorFactory.create("500", "Operator {0} not supported", operator);
					}
				}
			} else if (Utils.equalsIgnoreCase(columnName, "dueat") || Utils.equalsIgnoreCase(columnName, "dueon")) {
				DateTimeValue dt = dateUtil.parse(value, false, true);
				if ((operator.equals(Operator.BIGGER)) || (operator.equals(Operator.BIGGER_EQUAL))) {
					if (operator.equals(Operator.BIGGER)) 
						dt.addDays(1);
					params.add(new QueryParameter("due_since", dt.format("yyyy-MM-dd'T'HH:mm:ss", false)));
				} else {
					if (!strictOperators) {
						throw ErrorFactory.create("500", "Operator {0} not supported", operator);
					}
				}
			} else {
				if(Utils.equalsIgnoreCase(columnName, "projectid"))
				{
					// Marks that WHERE supplied a project so the default one is not added.
					this.projectFilterSet = true;
				}
				
				if (operator.equals(Operator.EQUAL))
				{
					params.add(new QueryParameter(columnName, value));
				} else {
					if (!strictOperators) {
						throw ErrorFactory.create("500", "Operator {0} not supported", operator);
					}
				}
			}
		}
	}
	public Hashtable<String, String> getColumnMappings() {
		return columnMappings;
	}	
	
}
