package VelveTor;

/**
 * The system table sys_identity.
 */
class SysIdentityTable extends SystemTable
{
    SysIdentityTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_identity");
    }
}
