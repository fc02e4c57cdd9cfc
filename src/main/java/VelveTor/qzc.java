package VelveTor;

/**
 * The system table sys_identity.
 */
class qzc extends bdd
{
    qzc()
    {
        super("sys_identity");
    }
}
