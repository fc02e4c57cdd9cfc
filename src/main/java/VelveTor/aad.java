package VelveTor;

/**
 * The system table sys_schemas.
 */
class aad extends bdd
{
    aad()
    {
        super("sys_schemas");
    }
}
