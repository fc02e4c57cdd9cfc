package VelveTor;

/**
 * The system table sys_schemas.
 */
class SysSchemasTable extends SystemTable
{
    SysSchemasTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_schemas");
    }
}
