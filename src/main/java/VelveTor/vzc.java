package VelveTor;

/**
 * The system table sys_options.
 */
class vzc extends bdd
{
    vzc()
    {
        super("sys_options");
    }
}
