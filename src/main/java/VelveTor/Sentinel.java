package VelveTor;

/**
 * Subclass of SentinelBase with no members of its own.
 */
class Sentinel extends SentinelBase
{
}
