package VelveTor;

/**
 * The comparisons a ValueComparator can test.
 */
public enum CompareOperation
{
	/**
	 * SMALLER is the only comparison listed.
	 */
	SMALLER
}
