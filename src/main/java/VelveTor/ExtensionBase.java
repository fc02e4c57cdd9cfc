package VelveTor;

/**
 * Base of the extension classes.
 */
class ExtensionBase
{
}
