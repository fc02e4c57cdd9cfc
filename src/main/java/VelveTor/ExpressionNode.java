package VelveTor;

/**
 * A node of a parsed query: its rewriting state and the relation it reads from, if any.
 */
public class ExpressionNode
{
	/**
	 * Every node starts NEW, and rewriters move it on through setState.
	 */
	private NodeState state = NodeState.NEW;
	/**
	 * Null until set, as for nodes that read from no relation.
	 */
	private RelationNode source;

	public NodeState getState()
	{
		return state;
	}

	public void setState( NodeState state )
	{
		this.state = state;
	}

	public RelationNode getSource()
	{
		return source;
	}

	public void setSource( RelationNode source )
	{
		this.source = source;
	}
}
