package VelveTor;

/**
 * Subclass of fsa with no members of its own.
 */
class DefaultFunction extends fsa
{
}
