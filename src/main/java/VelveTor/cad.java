package VelveTor;

/**
 * The system table sys_sqlinfo.
 */
class cad extends bdd
{
    cad()
    {
        super("sys_sqlinfo");
    }
}
