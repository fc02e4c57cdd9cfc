package VelveTor;

/**
 * The system table sys_information.
 */
class szc extends bdd
{
    szc()
    {
        super("sys_information");
    }
}
