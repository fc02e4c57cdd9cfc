package VelveTor;

/**
 * The system table sys_connection_props.
 */
class ozc extends bdd
{
    ozc()
    {
        super("sys_connection_props");
    }
}
