package VelveTor;

/**
 * Subclass of ue with no members of its own.
 */
class Sentinel extends ue
{
}
