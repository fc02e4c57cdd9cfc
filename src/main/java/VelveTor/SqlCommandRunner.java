package VelveTor;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Drives one parsed SQL statement against the Basecamp JSON API: initialize must run first, since
 * every other method reads the fields it sets.
 */
public class SqlCommandRunner {
 protected String tableName = null;
 protected String schemaName =null;
 protected PropertyMap connectionProps = null;
 protected ExecutionContext context = null;
 protected ParsedQuery query = null;
 protected DriverConnection connection = null;
 protected ColumnSet columns = null;
 protected TableInfo tableInfo = null;
 protected BasecampQueryBuilder statementBuilder = null;
 protected ArrayList<PropertyMap> rows = new ArrayList<PropertyMap>();

 /**
  * Order matters: connection properties are copied and defaulted before prepareStatement reads
  * Schema, SupportEnhancedSql and ProjectId from them.
  */
 protected void initialize(ExecutionContext context) throws DriverException{
  this.context = context;
  connection = (DriverConnection)context.getObject("connection");
  query = (ParsedQuery)context.getObject("query");

  if(connectionProps == null)
   connectionProps = context.createPropertyMap();

  // The false flag is passed on every copy into connectionProps; defaults are applied only after
  // the context values are in.
  Utils.copyProperties(context.getProperties(), connectionProps, false);
  ConnectionDefaults.apply(context, connectionProps);

  connectionProps.set("connectionid", connection.getConnectionId());

  Utils.setXPaths(connectionProps, new String[] { "/json/error" }, new String[0]);

  prepareStatement();

  connectionProps.set("usetransformsink","true");
 }

 /**
  * Empty or missing queries leave tableName, columns and statementBuilder null, so later callers
  * must not expect them set.
  */
 private void prepareStatement() throws DriverException{
  if(query == null || query.isEmpty()){
   return;
  }

  StatementType qt = query.getStatementType();

  // ProjectId comes from the INSERT values or the WHERE criteria first, and falls back to the
  // connection property only when the statement gives none.
  String projectIdVal = "";
  if (qt == StatementType.INSERT) {
    projectIdVal = MetadataHelper.findValue(query.getStatement().getValues(), "ProjectId");
  } else {
    projectIdVal = MetadataHelper.findCriteriaValue((Expression) query.getStatement().getWhere(), "ProjectId");
  }
  if(Utils.isNullOrEmpty(projectIdVal)) {
    projectIdVal = connectionProps.get("ProjectId");
  }

  // The ProjectId lookup above runs before this check, so an unsupported statement type still has
  // its values or criteria searched first.
  if(qt != StatementType.DELETE && qt != StatementType.SELECT && qt != StatementType.INSERT && qt != StatementType.UPDATE){
   throw new DriverException("Invalid Statement", "'{0}' statement is not supported.", qt.toString());
  }

  tableName = query.getStatement().getTableName();

  tableInfo = MetadataHelper.getTableInfo(context, tableName, true);

  // Only SELECT enforces the table's projectidrequired flag; writes go on without a ProjectId.
  if (Utils.toBoolean(tableInfo.getProperty("other:projectidrequired"), false) && qt == StatementType.SELECT) {

    // this table cannot be read without a ProjectId
    if (Utils.toBoolean(tableInfo.getProperty("other:projectidrequired"), false) && Utils.isNullOrEmpty(projectIdVal)) {
      throw new DriverException("Error", "ProjectId is a required connection property to get data from this table");
    }
  }

  columns = MetadataHelper.getColumns(context,tableName);

  statementBuilder = new BasecampQueryBuilder(query.getStatement(), columns, qt);
  schemaName = connectionProps.get("Schema");
  statementBuilder.setVersion(schemaName);
  statementBuilder.setStrict(Utils.toBoolean(connectionProps.get("SupportEnhancedSql"), true));

  // An empty ProjectId is never passed to the builder, so it keeps whatever default it has.
  if(!Utils.isNullOrEmpty(projectIdVal)){
    statementBuilder.setProjectId(projectIdVal);
  }
 }

 /**
  * Builds the JSON body from statement values: only writable, non-empty columns, and input-type
  * columns only when flagged postpseudocol.
  */
 protected String buildRequestBody() throws DriverException{
  String data = "";

  JsonWriter doc = new JsonWriter();

  for(ColumnInfo col : columns.getAll()){
   String colValue =	MetadataHelper.findValue( query.getStatement().getValues(), col.getName() );

   if(!col.isReadOnly() && !Utils.isNullOrEmpty(colValue) && ((!Utils.equalsIgnoreCase(col.getProperty("INFO:Type"), "input")) || Utils.toBoolean(col.getProperty("other:postpseudocol"), false))){
    String key = col.getName();
    String type = TypeNames.getName(col.getType());
    // Aggregate columns get their value wrapped in brackets, so "1,2" is sent as "[1,2]".
    if(!Utils.isNullOrEmpty(col.getProperty("other:aggregate"))){
     type = "aggregate";
     colValue = "[" + colValue + "]";
    }
    if(!Utils.isNullOrEmpty(col.getProperty("other:xpath"))){
     key = col.getProperty("other:xpath");
    }
    // int_columnname is checked after xpath, so it wins when both are set.
    if(!Utils.isNullOrEmpty(col.getProperty("other:int_columnname"))){
     key = col.getProperty("other:int_columnname");
    }

    int altType = MetadataHelper.mapType(type, DataTypes.DEFAULT);

    // Dates are sent as yyyy-MM-dd and datetimes without a zone, as yyyy-MM-ddTHH:mm:ss.
    if(Utils.equalsIgnoreCase(type, "date"))
     colValue = DateTimeValue.parse(colValue).format("yyyy-MM-dd");
    else if(Utils.equalsIgnoreCase(type, "datetime"))
     colValue = DateTimeValue.parse(colValue).format("yyyy-MM-dd'T'HH:mm:ss");

    colValue = MetadataHelper.formatValue(colValue, type, "word");

    // Keys are lowercased under /json/, so "Name" is written at /json/name.
    doc.put("/json/" + key.toLowerCase(), colValue, altType);
   }
  }

  data = doc.toString();

  return data;
 }

 //construct a JSON string format of the response
 protected String buildResponseJson(String requestFormat) throws DriverException{
  String response = "";
  String key = "";
  String val = "";
  JsonReader doc = new JsonReader();
  Vector elements = new Vector();

  PropertyMap[] models = sendRequest(requestFormat);
  // Only the first result model is read; sendRequest already throws when there are none.
  response = models[0].get("response");

  Vector tree = doc.read("/json", "json", response, false);

  Vector columns = statementBuilder.getFilters();
  for(int i = 0; i < columns.size(); i++){
   BasecampQueryBuilder.ColumnValue currentCol = (BasecampQueryBuilder.ColumnValue) columns.get(i);
   ColumnInfo colDefinition = currentCol.getColumn();
   String path = colDefinition.getProperty("OTHER:XPATH");
   if(!Utils.isNullOrEmpty(colDefinition.getProperty("other:int_columnname"))){
    path = colDefinition.getProperty("other:int_columnname");
   }
   if(Utils.isNullOrEmpty(path)){
    path = colDefinition.getName().toLowerCase();
   }
   path = "/json/" + path;
   key = path;

   if(colDefinition.getType() == Types.TIMESTAMP ||
     colDefinition.getType() == Types.DATE ){
    val = DateTimeValue.parse( currentCol.getValue() ).format("yyyy-MM-dd'T'HH:mm:sszzz" );
   }else{
    val = currentCol.getValue();
   }

   if(!Utils.isNullOrEmpty(colDefinition.getProperty("other:aggregate")))
    ElementTree.addElement(elements,Utils.normalizePath(key ,true, "/"), "aggregate", val,
      DataTypes.AGGREGATE, false, false,false);
   else
    ElementTree.addElement(elements,Utils.normalizePath(key ,true, "/"),
      TypeNames.getName(colDefinition.getType()), val,
      mapColumnType(colDefinition.getType()), false, false,false);
  }

  ElementTree.merge(tree, elements, 1);

  response = ElementTree.toJson(tree, false);

  return response;
 }

 //send a GET request built from the connection properties
 private PropertyMap[] sendRequest(String format) throws DriverException{
  //get the connection string properties
  PropertyMap props = context.createPropertyMap();
  Utils.copyProperties(connectionProps, props, false);

  props.set("requesttype" , "GET");
  props.set("url" , format);
  props.set("repeatElementXPath" , "/json/");
  props.set("isUpdate" , "true");

  PropertyMap[] models = context.execute(new HttpRequestHandler(), props);

  // An empty result set is reported as an error rather than returned as an empty array.
  if(models.length == 0)
   throw ErrorFactory.create("500",
    "The SQL statement must not be empty.", new Object[0]);

  return models;
 }

 protected void writeAffectedRows() throws DriverException{
  context.getOutputRow().reset(true);
  // DELETE always reports one affected row, whatever rows holds.
  int affectedRows = (query.getStatementType() == StatementType.DELETE) ? 1 : rows.size();

  //write the number of affected rows
  context.setOutput("@affectedrows", affectedRows +"");
  // The count row is written before any data rows, so readers see it first.
  context.writeRow();

  //if there were any records, write them
  for (PropertyMap row : rows) {
   context.getOutputRow().setNames(row.getNames());
   context.getOutputRow().setValues(row.getValues());
   context.writeRow();
  }
 }

 /**
  * Numeric SQL types map to NUMBER, BOOLEAN to BOOLEAN, and everything else, strings included, to
  * STRING.
  */
 public int mapColumnType(int odaType) {
  int type = DataTypes.STRING;

  // odaType holds java.sql.Types codes
  switch(odaType){
   case Types.TINYINT:
   case Types.BIGINT:
   case Types.NUMERIC:
   case Types.DECIMAL:
   case Types.INTEGER:
   case Types.SMALLINT:
   case Types.FLOAT:
   case Types.REAL:
   case Types.DOUBLE:
    type = DataTypes.NUMBER;
    break;
   case Types.BOOLEAN:
    type = DataTypes.BOOLEAN;
    break;
   default:
    type = DataTypes.STRING;
    break;
  }
  return type;
 }
}
