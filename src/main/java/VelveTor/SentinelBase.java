package VelveTor;

/**
 * Base of the sentinel objects.
 */
class SentinelBase
{
}
