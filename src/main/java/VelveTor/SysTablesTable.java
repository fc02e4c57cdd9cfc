package VelveTor;

/**
 * The system table sys_tables.
 */
class SysTablesTable extends SystemTable
{
    SysTablesTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_tables");
    }
}
