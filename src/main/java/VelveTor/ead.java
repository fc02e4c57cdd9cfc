package VelveTor;

/**
 * The system table sys_tables.
 */
class ead extends bdd
{
    ead()
    {
        super("sys_tables");
    }
}
