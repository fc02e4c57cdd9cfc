package VelveTor;

/**
 * The system table sys_tablecolumns.
 */
class SysTableColumnsTable extends SystemTable
{
    SysTableColumnsTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_tablecolumns");
    }
}
