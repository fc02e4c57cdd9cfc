package VelveTor;

/**
 * Maps a system-table name to its implementation; unknown names throw.
 */
class SystemTableFactory
{
    /**
     * Each returned table has been given source and then initialised, in that order.
     */
    public bdd createTable(String schemaUri, String schemaPath, String tableName, ddd source) throws Exception
    {
        bdd table = null;
        
        // Names are compared through Utils.equalsIgnoreCase, the same helper used for case-insensitive comparisons
        // elsewhere.
        if (Utils.equalsIgnoreCase("sys_catalogs", tableName))
            table = new mzc();
        else if (Utils.equalsIgnoreCase("sys_schemas", tableName))
            table = new aad();
        else if (Utils.equalsIgnoreCase("sys_tables", tableName))
            table = new ead();
        else if (Utils.equalsIgnoreCase("sys_procedures", tableName))
            table = new xzc();
        else if (Utils.equalsIgnoreCase("sys_tablecolumns", tableName))
            table = new fad();
        else if (Utils.equalsIgnoreCase("sys_keycolumns", tableName))
            table = new tzc();
        else if (Utils.equalsIgnoreCase("sys_primarykeys", tableName))
            table = new wzc();
        else if (Utils.equalsIgnoreCase("sys_foreignkeys", tableName))
            table = new pzc();
        else if (Utils.equalsIgnoreCase("sys_procedureparameters", tableName))
            table = new yzc();
        else if (Utils.equalsIgnoreCase("sys_indexes", tableName))
            table = new rzc();
        else if (Utils.equalsIgnoreCase("sys_connection_properties", tableName) || Utils.equalsIgnoreCase("sys_connection_props", tableName))
            table = new ozc();
        else if (Utils.equalsIgnoreCase("sys_tableTypes", tableName))
            table = new gad();
        else if (Utils.equalsIgnoreCase("sys_sqlinfo", tableName))
            table = new cad();
        else if (Utils.equalsIgnoreCase("sys_querystats", tableName))
            table = new zzc();
        else if (Utils.equalsIgnoreCase("sys_syncstatus", tableName))
            table = new dad();
        else if (Utils.equalsIgnoreCase("sys_identity", tableName))
            table = new qzc();
        else if (Utils.equalsIgnoreCase("sys_options", tableName))
            table = new vzc();
        else if (Utils.equalsIgnoreCase("sys_information", tableName))
            table = new szc();
        else if (Utils.equalsIgnoreCase("sys_schema_files", tableName))
            table = new bad();
        else if (Utils.equalsIgnoreCase("sys_connection_hierarchy", tableName))
            table = new nzc();
		else if (Utils.equalsIgnoreCase("sys_lastresultinfo", tableName))
            table = new uzc();
		else
            throw new DriverException("", ErrorFactory.format("The table [{0}] does not exist.", new Object[]{tableName}));

        // The source must be set before the second call, which may read from it.
        table.a(source);
        table.a();
        
        return table;
    }
}
