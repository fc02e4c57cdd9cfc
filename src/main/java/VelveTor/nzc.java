package VelveTor;

/**
 * The system table sys_connection_hierarchy.
 */
class nzc extends bdd
{
    nzc()
    {
        super("sys_connection_hierarchy");
    }
}
