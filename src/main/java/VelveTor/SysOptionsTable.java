package VelveTor;

/**
 * The system table sys_options.
 */
class SysOptionsTable extends SystemTable
{
    SysOptionsTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_options");
    }
}
