package VelveTor;

/**
 * The system table sys_sqlinfo.
 */
class SysSqlInfoTable extends SystemTable
{
    SysSqlInfoTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_sqlinfo");
    }
}
