package VelveTor;

/**
 * The system table sys_tabletypes.
 */
class SysTableTypesTable extends SystemTable
{
    SysTableTypesTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_tabletypes");
    }
}
