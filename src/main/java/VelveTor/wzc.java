package VelveTor;

/**
 * The system table sys_primarykeys.
 */
class wzc extends bdd
{
    wzc()
    {
        super("sys_primarykeys");
    }
}
