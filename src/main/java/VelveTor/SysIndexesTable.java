package VelveTor;

/**
 * The system table sys_indexes.
 */
class SysIndexesTable extends SystemTable
{
    SysIndexesTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_indexes");
    }
}
