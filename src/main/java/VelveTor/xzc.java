package VelveTor;

/**
 * The system table sys_procedures.
 */
class xzc extends bdd
{
    xzc()
    {
        super("sys_procedures");
    }
}
