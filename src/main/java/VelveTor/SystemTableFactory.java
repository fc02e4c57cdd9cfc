package VelveTor;

/**
 * Maps a system-table name to its implementation; unknown names throw.
 */
class SystemTableFactory
{
    /**
     * Each returned table has been given source and then initialised, in that order.
     */
    public SystemTable createTable(String schemaUri, String schemaPath, String tableName, SystemTableSource source) throws Exception
    {
        SystemTable table = null;
        
        // Names are compared through Utils.equalsIgnoreCase, the same helper used for case-insensitive comparisons
        // elsewhere.
        if (Utils.equalsIgnoreCase("sys_catalogs", tableName))
            table = new SysCatalogsTable();
        else if (Utils.equalsIgnoreCase("sys_schemas", tableName))
            table = new SysSchemasTable();
        else if (Utils.equalsIgnoreCase("sys_tables", tableName))
            table = new SysTablesTable();
        else if (Utils.equalsIgnoreCase("sys_procedures", tableName))
            table = new SysProceduresTable();
        else if (Utils.equalsIgnoreCase("sys_tablecolumns", tableName))
            table = new SysTableColumnsTable();
        else if (Utils.equalsIgnoreCase("sys_keycolumns", tableName))
            table = new SysKeyColumnsTable();
        else if (Utils.equalsIgnoreCase("sys_primarykeys", tableName))
            table = new SysPrimaryKeysTable();
        else if (Utils.equalsIgnoreCase("sys_foreignkeys", tableName))
            table = new SysForeignKeysTable();
        else if (Utils.equalsIgnoreCase("sys_procedureparameters", tableName))
            table = new SysProcedureParametersTable();
        else if (Utils.equalsIgnoreCase("sys_indexes", tableName))
            table = new SysIndexesTable();
        else if (Utils.equalsIgnoreCase("sys_connection_properties", tableName) || Utils.equalsIgnoreCase("sys_connection_props", tableName))
            table = new SysConnectionPropertiesTable();
        else if (Utils.equalsIgnoreCase("sys_tableTypes", tableName))
            table = new SysTableTypesTable();
        else if (Utils.equalsIgnoreCase("sys_sqlinfo", tableName))
            table = new SysSqlInfoTable();
        else if (Utils.equalsIgnoreCase("sys_querystats", tableName))
            table = new SysQueryStatsTable();
        else if (Utils.equalsIgnoreCase("sys_syncstatus", tableName))
            table = new SysSyncStatusTable();
        else if (Utils.equalsIgnoreCase("sys_identity", tableName))
            table = new SysIdentityTable();
        else if (Utils.equalsIgnoreCase("sys_options", tableName))
            table = new SysOptionsTable();
        else if (Utils.equalsIgnoreCase("sys_information", tableName))
            table = new SysInformationTable();
        else if (Utils.equalsIgnoreCase("sys_schema_files", tableName))
            table = new SysSchemaFilesTable();
        else if (Utils.equalsIgnoreCase("sys_connection_hierarchy", tableName))
            table = new SysConnectionHierarchyTable();
		else if (Utils.equalsIgnoreCase("sys_lastresultinfo", tableName))
            table = new SysLastResultInfoTable();
		else
            throw new DriverException("", ErrorFactory.format("The table [{0}] does not exist.", new Object[]{tableName}));

        // The source must be set before the second call, which may read from it.
        table.setSource(source);
        table.initialize();
        
        return table;
    }
}
