package VelveTor;

/**
 * The system table sys_schema_files.
 */
class SysSchemaFilesTable extends SystemTable
{
    SysSchemaFilesTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_schema_files");
    }
}
