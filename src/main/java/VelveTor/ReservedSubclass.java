package VelveTor;

/**
 * Adds no members; behaves exactly as ExtensionBase.
 */
class ReservedSubclass
	extends ExtensionBase
{
}
