package VelveTor;

/**
 * The system table sys_querystats.
 */
class SysQueryStatsTable extends SystemTable
{
    SysQueryStatsTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_querystats");
    }
}
