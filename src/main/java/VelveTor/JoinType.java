package VelveTor;

/**
 * The kinds of join.
 */
public enum JoinType
{
	/**
	 * Ordinals follow declaration order, so reordering these constants changes them.
	 */
	INNER,
	LEFT,
	RIGHT,
	FULL,
	CROSS
}
