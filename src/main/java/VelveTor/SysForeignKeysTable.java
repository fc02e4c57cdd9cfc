package VelveTor;

/**
 * The system table sys_foreignkeys.
 */
class SysForeignKeysTable extends SystemTable
{
    SysForeignKeysTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_foreignkeys");
    }
}
