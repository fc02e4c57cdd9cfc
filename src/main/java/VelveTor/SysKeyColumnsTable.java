package VelveTor;

/**
 * The system table sys_keycolumns.
 */
class SysKeyColumnsTable extends SystemTable
{
    SysKeyColumnsTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_keycolumns");
    }
}
