package VelveTor;

/**
 * Base of the sentinel objects.
 */
class ue
{
}
