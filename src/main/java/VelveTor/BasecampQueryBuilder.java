package VelveTor;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Turns a parsed statement into a REST path plus query string, collecting equality filters as
 * parameters.
 */
public class BasecampQueryBuilder extends npb {
	public class ColumnValue {
		private tgb column;
		private String value;
		public ColumnValue (tgb Column, String Value) {
			column = Column;
			value = Value;
		}
		public tgb getColumn() { return column; }
		public String getValue() { return value; }		
	}

	private String tableName;
	private rmb query = null;
	private lnb operation;
	private ysb columns;
	private List<yqe> params = new ArrayList<yqe>();
	private dqe dateUtil = new dqe();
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
	
	public BasecampQueryBuilder(rmb rmb, ysb Columns, lnb op) {
		query = rmb;
		operation = op;
		columns = Columns;
	}

	public BasecampQueryBuilder(lmb rmb, lnb op) {
		query = rmb;
		operation = op;
	}
	private String sortOrder = "";

	
	/**
	 * Returns a relative URL; an empty string for unhandled operations.
	 */
	public String buildQuery() throws sce {
		String result = "";
		// Lower-cased once here; all later table comparisons assume this.
		tableName = query.G().toLowerCase();
		if (query.c() != null) {
			// Filters are applied first so projectFilterSet is known before the default project is
			// added.
			applyFilter(query.c());
		}
		// The connection-level projectId is added only if WHERE gave none and the table is not
		// people.
		if(!projectFilterSet &&  !are.H(projectId) &&  !tableName.equalsIgnoreCase("people")) {
			params.add(new yqe("ProjectId",projectId));
		}
		if (operation == lnb.SELECT || operation == lnb.UPDATE || operation == lnb.DELETE) {
			Boolean hasCompleted = false;
			ArrayList<String> requiredColumns = new ArrayList<String>();
			ArrayList<String> updatedColumns = new ArrayList<String>();

			if(operation == lnb.UPDATE) {
				for(tgb col1 : columns.a()) {
					if(are.c(col1.a("required"), false)) {
						requiredColumns.add(col1.g().toLowerCase()); 
					}
				}
			}
			
			if (operation == lnb.UPDATE || operation == lnb.DELETE && are.j(tableName, "todos")) {
				int nF = 0;
				for (int i = 0; i < query.a().size(); i++) {
					nF++;
					gkb csv = (gkb) query.a().get(i);
					avb source = new avb();
					source = (avb) mob.a((gnb) csv.f(), source);
					String columnName = csv.a();
					
					if(operation == lnb.UPDATE) {
						updatedColumns.add(columnName.toLowerCase());
					}
					
					source.c = columns.a(columnName);
					filters.add(new ColumnValue(source.c(), source.a()));					
					// Setting Completed routes to the completion endpoint instead of the normal
					// URL.
					if (csv.a().toLowerCase().equals("completed")) {
						hasCompleted = true;

						try {
							completed = csv.i().a(false);
						} catch (Exception e) {
							throw new sce("500", "Could not retrieve completed value"); 
						}
					}
				}

				if (hasCompleted) {
					// Completed must be the only assigned column, since the completion endpoint
					// takes no other fields.
					if (nF > 1) {
						throw new sce("500", " Only the column Completed can be updated to change the completion state");
					} else {
						String projectValue = "";
						String idValue = "";
						// ProjectId and Id come only from WHERE equality filters or the default
						// project.
						for(yqe param : params) {
							if(are.j(param.a, "projectid")) { 
								projectValue = param.b;
							} else if(are.j(param.a, "id")) { 
								idValue = param.b; 
							}
						}
						if (are.H(projectValue) || are.H(idValue)) {
							throw new sce("500", " ProjectId and Id are required to change the Completed status of the To-Do");
						}
						
						result = "buckets/" + projectValue +"/todos/" + idValue + "/completion";
					}
				}
			}
		
			// Each required column must appear either in SET or as a WHERE equality parameter.
			for(String columnName : requiredColumns) {
				Boolean foundInParams = false;
				for(int i = 0;i<params.size();i++) {
					if(!columnName.equalsIgnoreCase(params.get(i).a.toLowerCase())) { continue;}
					foundInParams = true;
					break;
				}

				if(!updatedColumns.contains(columnName) && !foundInParams) {
					throw ode.a("500", "Column {0} is required", columnName.toUpperCase());
				}					
			}	

			if (!hasCompleted) {
				if (operation == lnb.SELECT) {
					fkb orders = ((pmb)query).b() ;
					// Only a single ORDER BY column can be mapped to the API's sort parameter.
					if (orders.size() == 0) {
						sortValue = "";
					} else if (orders.size() > 1) {
						Object messageArgs[] = new Object[0];
						throw ode.a("500", "You can order only using one column", messageArgs);					
					} else {
						applySort((emb) orders.get(0));
						if(!are.H(sortValue))
						{
							params.add(new yqe("sort", sortValue));
						}
					}
				}
				// Skipped when the completion path already set result.
				result = buildUrl();
			}	
		} else if (operation == lnb.INSERT){
			try {
				result = buildInsert();
			} catch (Exception e) {
				throw new sce("500", are.a(e));			
			}
		} 
		return result;
	}
	public String getSortOrder(){ return sortOrder; }
	public void setStrict(Boolean value){ strictOperators = value; }

	
	public Boolean getCompleted(){ return completed; }

	private String sortValue;
	/**
	 * Only topics and documents support sorting; returns false for others, leaving sortValue
	 * unchanged.
	 */
	public boolean applySort(emb order) throws sce {
		String tableName = query.G();
		String columnName = "";
		if(order.c() instanceof elb == true) {
			columnName = ((elb) order.c()).a();
		}
			
		String ascValue, descValue;
		if ((are.j(tableName, "topics") || are.j(tableName, "documents"))) {
			
			// Column names arrive lower-cased, e.g. updatedat maps to oldest or newest.
			if (are.j(columnName, "updatedat")) {
				ascValue = "oldest";
				descValue = "newest";
			} else if (are.j(columnName, "title")) {
				ascValue = "az";
				descValue = "za";
			} else {
				Object messageArgs[] = new Object[1];
				messageArgs[0] = "ORDER BY Filter";
				throw ode.a("500", "Column {0} is required", messageArgs);					
			}
			
			if (order.b() == sjb.Asc) 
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
		boolean questionMark = are.f(url, "?", true);
		boolean typeFound = false;

		int countParams = params.size();
		// Maps table names to API path segments; version v3 uses entries for calendar events.
		if (are.j(tableName, "calendarevents")) {
			if (are.j(version, "v3")) {
				tableName = "entries";
			} else {
				tableName = "calendar_events";
			}
		} else if (are.j(tableName, "assignments")) {
			tableName = "todos";
		}
		if(appendTable) {
			queryString.append(tableName);
		}
		String urlInclude = "";
		Boolean prjFound = false;
		if (countParams > 0) {
			for (int k = 0; k < countParams; k++) {
				String columnName = params.get(k).a.toLowerCase();
				String value;
				// Project id is already in the path template, so it is not repeated in the query.
				if (are.j(columnName, "projectid")) {
					prjFound = true;
					continue;
				}

				try {
					tgb col = columns.a(columnName);
					// Column metadata can rename the parameter; a missing column is ignored by the
					// empty catch.
					if (!are.H(col.a("other:int_columnname"))) {
						columnName = col.a("other:int_columnname");
					}
					urlInclude = col.a("other:queryinclude");
				} catch (Exception eee) {}

				value = params.get(k).b;
				if(are.j(columnName, "type")) {
					typeFound = true;
				}
				if(value.equalsIgnoreCase("true")) {
					value = value.toLowerCase();
				}
				if (columnName.equals("id")) {
					queryString.append("/").append(params.get(k).b);
				} else if (value.equals("true") && are.H(urlInclude)) {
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
		if (are.j(tableName, "recordings")) {
			// '?' is needed when no query string was written yet; project id alone writes none.
			if ((countParams == 0) || ((countParams == 1) && prjFound)) {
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
	private String buildUrl() throws sce {
		boolean appendQuery = false;
		String[] urls = getUrlTemplates(tableName);
		url = mob.a(params, urls);
		
		if (are.j(tableName, "todolists")) {
			for (yqe yqe: params) {
				if (are.j(yqe.a, "personid")) {
					appendQuery = true;
				}
			}
		}
		
		if(are.j(tableName,"comments")) {
			appendQuery = true;
		}
		if(are.j(tableName,"projecttools")) {
			appendQuery = true;
			appendTable = false;
		}

		// A template ending in something other than '/' is already a full path, so the table name
		// is not appended.
		if (url.indexOf("/") > 0 && !are.j(url.substring(url.length() - 1, url.length()), "/")) {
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
		if (are.j(version, "v3")) {
			if (operation == lnb.UPDATE && (are.j(tableName, "todolists") || are.j(tableName, "todos") || are.j(tableName, "messages"))) {
				return new String[]{"buckets/{projectid}/"};
			} else if (are.j(tableName, "events")) {
				return new String[] {"buckets/{projectid}/recordings/{recordingid}/events"};
			} else if (are.j(tableName, "calendars")) {
				return new String[] {"buckets/{projectid}/schedules/{id}"};
			} else if (are.j(tableName, "recordings")) {
				return new String[] {"projects/"};
			} else if (are.j(tableName, "todolists")) {
				return new String[] {"buckets/{projectid}/todosets/{todosetid}/", "buckets/{projectid}/todolists/{id}", "projects/recordings?type=Todolist"};
			} else if (are.j(tableName, "todos")) {
				return new String[] {"buckets/{projectid}/todolists/{todolistid}/", "buckets/{projectid}/todos/{id}", "projects/recordings?type=Todo"};
			} else if (are.j(tableName, "documents")) {
				return new String[] {"buckets/{projectid}/vaults/{vaultid}/", "buckets/{projectid}/documents/{id}", "projects/recordings?type=Document"};
			} else if (are.j(tableName, "vaults")) {
				return new String[] {"buckets/{projectid}/vaults/{vaultid}/", "buckets/{projectid}/vaults/{id}"};
			} else if (are.j(tableName, "people")) {
				return new String[] {"projects/{projectid}/", ""};
			} else if (are.j(tableName, "assignments")) {
				return new String[] {"buckets/{projectid}/todolists/{todolistid}/", "buckets/{projectid}/todos/{id}"};
			} else if (are.j(tableName, "calendarevents")) {
				return new String[] {"buckets/{projectid}/schedules/{calendarid}/", "buckets/{projectid}/schedule_entries/{id}", "projects/recordings?type=Schedule::Entry"};
			} else if (are.j(tableName, "messages")) {
				return new String[] {"buckets/{projectid}/message_boards/{messageboardid}/", "buckets/{projectid}/messages/{id}", "projects/recordings?type=Message"};
			} else if (are.j(tableName, "projecttools")) {
				return new String[] {"projects"};
			} else if (are.j(tableName, "comments")) {
				if(operation == lnb.INSERT) {
					return new String[] {"buckets/{projectid}/recordings/{recordingid}/comments.json"};
				} else {
					return new String[] {"buckets/{projectid}/recordings/{recordingid}/comments.json", "buckets/{projectid}/comments/{id}.json", "projects/recordings?type=Comment"};
				}
			} else if (are.j(tableName, "uploads")) {
				return new String[] {"buckets/{projectid}/vaults/{vaultid}/", "buckets/{projectid}/uploads/{id}"};
			}
		} else {
			if (are.j(tableName, "accesses")) {
				return new String[] {"projects/{projectid}/", "calendars/{calendarid}/"};
			} else if (are.j(tableName, "events")) {
				return new String[] {"projects/{projectid}/", "people/{personid}/", ""};
			} else if (are.j(tableName, "todolists")) {
				return new String[] {"people/{personid}/assigned_todos", "projects/{projectid}/", ""};
			} else if (are.j(tableName, "todos")) {
				return new String[] {"projects/{projectid}/todolists/{todolistid}/", "projects/{projectid}/", ""};
			} else if (are.j(tableName, "topics")) {
				return new String[] {"projects/{projectid}/", ""};
			} else if (are.j(tableName, "documents")) {
				return new String[] {"projects/{projectid}/", ""};
			} else if (are.j(tableName, "calendarevents")) {
				return new String[] {"projects/{projectid}/", "calendars/{calendarid}/", ""};
			} else if (are.j(tableName, "forwards")) {
				return new String[] {"projects/{projectid}/", ""};
			} else if (are.j(tableName, "attachments")) {
				return new String[] {"projects/{projectid}/", ""};
			} else if (are.j(tableName, "comments")) {
				return new String[] {"topics"};
			} 
		}
		return new String[] {};
	}

	private String buildInsert() throws Exception {
		// Inserts ignore WHERE parameters; only identifiers from the values list are kept.
		params = new ArrayList<yqe>();

		ArrayList<String> requiredInserts = new ArrayList<String>();
		ArrayList<String> insertedColumns = new ArrayList<String>();
		
		for(tgb col : columns.a())	{
			if(are.c(col.a("other:requiredinsert"), false)) {
				requiredInserts.add(col.g().toLowerCase());
			}
		}

		for (int i = 0; i < query.a().size(); i++) {
			gkb pair = (gkb) query.a().get(i);
			String columnName = pair.a().toLowerCase();
			insertedColumns.add(columnName);
			String value = pair.i().e().toString();
			// Only parent identifiers go into the URL; other values form the request body
			// elsewhere.
			if( (columnName.equals("projectid")) || (columnName.equals("calendarid")) 
					|| (columnName.equals("vaultid")) || (columnName.equals("todosetid")) 
					|| (columnName.equals("todolistid")) || (columnName.equals("messageboardid")) 
							|| (columnName.equals("recordingid"))) {
				params.add(new yqe(columnName, value));
			}			
		}
		
		for(String columnName : requiredInserts) {
			if(!insertedColumns.contains(columnName)) {
				// A missing ProjectId falls back to the connection's projectId; any other missing
				// column fails.
				if(!are.j(columnName, "ProjectId")) {
					throw ode.a("500", "Column {0} is required", columnName.toUpperCase());
				} else {
					params.add(new yqe(columnName, projectId));
				}
			}
		}

		return buildUrl();
	}

	private void applyFilter(alb condition) throws sce {
		// AND nodes are walked left then right; other node types such as OR are ignored.
		if (condition instanceof mkb != false) {
			mkb and = (mkb) condition;

			applyFilter(and.c());
			applyFilter(and.d());
		} else if (condition instanceof vkb != false) {
			vkb comparison = (vkb) condition;
			ugb operator = comparison.k();
			avb leftSource = new avb();
			avb rightSource = new avb();

			
			try {
				if (comparison.e() instanceof elb != false) {
					leftSource = (avb) mob.a((elb) comparison.e(), leftSource, columns, "other:internalcolumnname");
				} else if (comparison.e() instanceof gnb != false) {
					leftSource = (avb) mob.a((gnb) comparison.e(), leftSource);
				}
				if (comparison.f() instanceof elb != false) {
					rightSource = (avb) mob.a((elb) comparison.f(), rightSource, columns, "other:internalcolumnname");
				} else if (comparison.f() instanceof gnb != false) {
					rightSource = (avb) mob.a((gnb) comparison.f(), rightSource);
				}
			} catch (sce e) {
				throw e;
			}		
	        
	        String columnName;
	        String value;
	        if (leftSource.b == mob.a.COLUMN) {
	            // Column-to-column and literal-to-literal comparisons add no parameter.
	            if (rightSource.b == mob.a.COLUMN)
	            	return;
	            value = rightSource.a_3;
	            columnName = leftSource.a_3;            
	            columnMappings.put(columnName, value);
	        } else if (rightSource.b == mob.a.COLUMN) {
	        	columnName = rightSource.a_3;
	            value = leftSource.a_3;
	            columnMappings.put(columnName, value);
	        } else {
	            return;
	        }
	        
			if (are.j(columnName, "createdat")) {
				dqe dt;
				dt = this.dateUtil.a(value, false, true);
				
				// Only > and >= map to since; > moves the date forward by one unit to exclude the
				// bound.
				if ((operator.equals(ugb.BIGGER)) || (operator.equals(ugb.BIGGER_EQUAL))) {
					if (operator.equals(ugb.BIGGER)) 
						dt.b(1);
					params.add(new yqe("since", dt.b("yyyy-MM-dd'T'HH:mm:ss", false)));
				} else {
					// Unsupported operators throw only when strictOperators is false; otherwise
					// they are skipped.
					if (!strictOperators) {
						throw ode.a("500", "Operator {0} not supported", operator);
					}
				}
			} else if (are.j(columnName, "startsat") || are.j(columnName, "endsat")) {
				dqe dt;
				dt = this.dateUtil.a(value, false, true);
				String paramName;
				if(are.j(columnName, "startsat")){
					paramName = "start_date";					
				}
				else{
					paramName = "end_date";
				}
				
				// Start and end dates accept = and >= as the same inclusive bound.
				if ((operator.equals(ugb.EQUAL)) || (operator.equals(ugb.BIGGER_EQUAL))) {
					params.add(new yqe(paramName, dt.b("yyyy-MM-dd'T'HH:mm:ss", false)));
				} else {
					if (!strictOperators) {
						throw ode.a("500", "Operator {0} not supported", operator);
					}
				}
			} else if (are.j(columnName, "dueat") || are.j(columnName, "dueon")) {
				dqe dt = dateUtil.a(value, false, true);
				if ((operator.equals(ugb.BIGGER)) || (operator.equals(ugb.BIGGER_EQUAL))) {
					if (operator.equals(ugb.BIGGER)) 
						dt.g(1);
					params.add(new yqe("due_since", dt.b("yyyy-MM-dd'T'HH:mm:ss", false)));
				} else {
					if (!strictOperators) {
						throw ode.a("500", "Operator {0} not supported", operator);
					}
				}
			} else {
				if(are.j(columnName, "projectid"))
				{
					// Marks that WHERE supplied a project so the default one is not added.
					this.projectFilterSet = true;
				}
				
				if (operator.equals(ugb.EQUAL))
				{
					params.add(new yqe(columnName, value));
				} else {
					if (!strictOperators) {
						throw ode.a("500", "Operator {0} not supported", operator);
					}
				}
			}
		}
	}
	public Hashtable<String, String> getColumnMappings() {
		return columnMappings;
	}	
	
}
