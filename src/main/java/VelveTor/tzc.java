package VelveTor;

/**
 * The system table sys_keycolumns.
 */
class tzc extends bdd
{
    tzc()
    {
        super("sys_keycolumns");
    }
}
