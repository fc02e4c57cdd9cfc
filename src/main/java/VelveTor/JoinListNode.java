package VelveTor;

/**
 * A comma-separated list of relations in FROM.
 */
public class JoinListNode
	extends ExpressionNode
	implements RelationExpression
{
	private NodeList<ExpressionNode> relations;

	public JoinListNode( NodeList<ExpressionNode> relations )
	{
		this.relations = relations;
	}

	public NodeList getRelations()
	{
		return relations;
	}

	public void setRelations( NodeList relations )
	{
		this.relations = relations;
	}

	/**
	 * Hands each relation of the list to the rewriter.
	 */
	public void accept( ExpressionRewriter rewriter )
		throws Exception
	{
		// Nodes are visited in list order with no context. JoinOperandRewriter is the rewriter
		// that supplies its own.
		for( ExpressionNode node : relations )
			rewriter.rewrite( node, null );
	}
}
