package VelveTor;

/**
 * Two relation expressions joined explicitly.
 */
public class JoinPairNode
	extends ExpressionNode
	implements RelationExpression
{
	/**
	 * Both sides are fixed at construction and may be any node, including another pair.
	 */
	private final ExpressionNode left;
	private final ExpressionNode right;

	public JoinPairNode( ExpressionNode left, ExpressionNode right )
	{
		this.left = left;
		this.right = right;
	}

	public ExpressionNode getLeft()
	{
		return left;
	}

	public ExpressionNode getRight()
	{
		return right;
	}
}
