package VelveTor;

/**
 * The system table sys_procedureparameters.
 */
class SysProcedureParametersTable extends SystemTable
{
    SysProcedureParametersTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_procedureparameters");
    }
}
