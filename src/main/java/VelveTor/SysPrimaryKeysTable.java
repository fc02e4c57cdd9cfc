package VelveTor;

/**
 * The system table sys_primarykeys.
 */
class SysPrimaryKeysTable extends SystemTable
{
    SysPrimaryKeysTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_primarykeys");
    }
}
