package VelveTor;

/**
 * Joins two relations into one.
 */
public class JoinBuilder
{
	private JoinBuilder()
	{
	}

	/**
	 * The natural and using flags ask for a NATURAL or USING join; neither takes a condition.
	 */
	public static RelationNode join( RelationNode left, RelationNode right, JoinType type, boolean natural, boolean using, Expression condition )
	{
		// The condition is dropped whenever natural or using is set, even when one is given.
		return new RelationNode( left, right, type, natural || using ? null : condition );
	}
}
