package VelveTor;

/**
 * The system table sys_lastresultinfo.
 */
class uzc extends bdd
{
    uzc()
    {
        super("sys_lastresultinfo");
    }
}
