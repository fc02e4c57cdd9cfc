package VelveTor;

final class NodeRewriter
	extends RelationWalker
{
	private SourceCollector builder;

	public NodeRewriter( SourceCollector builder )
	{
		this.builder = builder;
	}

	public void collectSources( ExpressionNode node )
		throws Exception
	{
		// Resets the source kind before each walk so every relation is collected as a table.
		sourceKind = SourceKind.TABLE;
		if( node instanceof JoinListNode )
			visitRelations( ( (JoinListNode) node ).getRelations() );
		else if( node.getSource() != null )
			visitRelation( node.getSource() );
	}

	@Override
	protected RelationNode visitRelation( RelationNode node )
		throws Exception
	{
		// Registers the relation before descending, so outer relations are added ahead of nested
		// ones.
		builder.add( null, node );
		return super.visitRelation( node );
	}
}
