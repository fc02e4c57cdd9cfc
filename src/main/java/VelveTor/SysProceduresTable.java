package VelveTor;

/**
 * The system table sys_procedures.
 */
class SysProceduresTable extends SystemTable
{
    SysProceduresTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_procedures");
    }
}
