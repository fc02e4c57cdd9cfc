package VelveTor;

/**
 * The system table sys_syncstatus.
 */
class SysSyncStatusTable extends SystemTable
{
    SysSyncStatusTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_syncstatus");
    }
}
