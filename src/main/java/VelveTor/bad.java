package VelveTor;

/**
 * The system table sys_schema_files.
 */
class bad extends bdd
{
    bad()
    {
        super("sys_schema_files");
    }
}
