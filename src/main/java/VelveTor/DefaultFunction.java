package VelveTor;

/**
 * Subclass of DefaultFunctionBase with no members of its own.
 */
class DefaultFunction extends DefaultFunctionBase
{
}
