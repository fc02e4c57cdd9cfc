package VelveTor;

/**
 * What a collected relation is taken as.
 */
public enum SourceKind
{
	/**
	 * The only kind: each collected relation is taken as a table.
	 */
	TABLE
}
