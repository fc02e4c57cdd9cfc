package VelveTor;

/**
 * The system table sys_tablecolumns.
 */
class fad extends bdd
{
    fad()
    {
        super("sys_tablecolumns");
    }
}
