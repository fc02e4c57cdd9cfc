package VelveTor;

/**
 * The system table sys_connection_hierarchy.
 */
class SysConnectionHierarchyTable extends SystemTable
{
    SysConnectionHierarchyTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_connection_hierarchy");
    }
}
