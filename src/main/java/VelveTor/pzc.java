package VelveTor;

/**
 * The system table sys_foreignkeys.
 */
class pzc extends bdd
{
    pzc()
    {
        super("sys_foreignkeys");
    }
}
