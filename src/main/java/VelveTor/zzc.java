package VelveTor;

/**
 * The system table sys_querystats.
 */
class zzc extends bdd
{
    zzc()
    {
        super("sys_querystats");
    }
}
