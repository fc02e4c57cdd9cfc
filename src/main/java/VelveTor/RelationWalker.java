package VelveTor;

/**
 * Walks relations depth first: a join's left then right side, a wrapped relation's inside.
 */
public abstract class RelationWalker
{
	protected SourceKind sourceKind;

	protected void visitRelations( NodeList relations )
		throws Exception
	{
		// The list is raw, and items that are not RelationNode are skipped.
		for( Object node : relations )
			if( node instanceof RelationNode )
				visitRelation( (RelationNode) node );
	}

	protected RelationNode visitRelation( RelationNode node )
		throws Exception
	{
		if( node.isComposite() )
		{
			visitRelation( node.getLeft() );
			visitRelation( node.getRight() );
		}
		else if( node.getInner() != null )
			visitRelation( node.getInner() );
		// The results of the recursive calls are not used, and the given node is returned.
		return node;
	}
}
