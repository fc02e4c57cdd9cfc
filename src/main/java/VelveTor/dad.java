package VelveTor;

/**
 * The system table sys_syncstatus.
 */
class dad extends bdd
{
    dad()
    {
        super("sys_syncstatus");
    }
}
