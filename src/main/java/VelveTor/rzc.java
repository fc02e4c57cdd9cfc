package VelveTor;

/**
 * The system table sys_indexes.
 */
class rzc extends bdd
{
    rzc()
    {
        super("sys_indexes");
    }
}
