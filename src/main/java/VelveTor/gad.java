package VelveTor;

/**
 * The system table sys_tabletypes.
 */
class gad extends bdd
{
    gad()
    {
        super("sys_tabletypes");
    }
}
