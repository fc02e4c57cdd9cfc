package VelveTor;

/**
 * Tells whether a join list can be folded into nested joins.
 */
public class JoinAnalyzer
{
	private JoinAnalyzer()
	{
	}

	/**
	 * A list merges when it holds two relations or more and nothing else.
	 */
	public static boolean canMerge( JoinListNode list )
	{
		NodeList relations = list.getRelations();
		// An empty list, or a list of one relation, has nothing to fold.
		if( relations.size() < 2 )
			return false;
		// Any other node, such as a JoinPairNode, prevents merging.
		for( Object node : relations )
			if( !( node instanceof RelationNode ) )
				return false;
		return true;
	}
}
