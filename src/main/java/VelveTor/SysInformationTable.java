package VelveTor;

/**
 * The system table sys_information.
 */
class SysInformationTable extends SystemTable
{
    SysInformationTable()
    {
        // The name given here is the key initialize reads rows under.
        super("sys_information");
    }
}
