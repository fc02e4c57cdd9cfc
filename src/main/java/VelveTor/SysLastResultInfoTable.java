package VelveTor;

/**
 * The system table sys_lastresultinfo.
 */
class SysLastResultInfoTable extends SystemTable
{
    SysLastResultInfoTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_lastresultinfo");
    }
}
