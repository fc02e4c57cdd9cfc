package VelveTor;

/**
 * The system table sys_connection_props.
 */
class SysConnectionPropertiesTable extends SystemTable
{
    SysConnectionPropertiesTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_connection_props");
    }
}
