package VelveTor;

/**
 * The system table sys_catalogs.
 */
class mzc extends bdd
{
    mzc()
    {
        super("sys_catalogs");
    }
}
