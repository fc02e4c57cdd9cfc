package VelveTor;

/**
 * The system table sys_procedureparameters.
 */
class yzc extends bdd
{
    yzc()
    {
        super("sys_procedureparameters");
    }
}
