package VelveTor;

/**
 * Where a node stands in rewriting.
 */
public enum NodeState
{
	/**
	 * Ordinals follow declaration order, so NEW compares before REWRITTEN.
	 */
	NEW,
	REWRITTEN
}
