package VelveTor;

/**
 * The system table sys_catalogs.
 */
class SysCatalogsTable extends SystemTable
{
    SysCatalogsTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_catalogs");
    }
}
