package VelveTor;

import java.util.List;

public class JoinRewriter
	extends ExpressionRewriter
{
	private JoinType joinType;

	public JoinRewriter( ExpressionRewriter previous, List<Exception> errors, JoinType joinType )
	{
		super( previous, errors );
		this.joinType = joinType;
	}

	@Override
	public void rewrite( ExpressionNode node, RewriteContext ctx )
		throws Exception
	{
		// Non-relation nodes are left untouched.
		if( !( node instanceof RelationExpression ) )
			return;
		else if( node instanceof JoinPairNode )
		{
			JoinPairNode exp = (JoinPairNode) node;
			// Pairs are rewritten by recursing into both sides.
			rewrite( exp.getLeft(), ctx );
			rewrite( exp.getRight(), ctx );
			return;
		}
		else
		{
			JoinListNode exp = (JoinListNode) node;
			// Operands are rewritten first, so the merge check sees their rewritten form.
			exp.accept( new JoinOperandRewriter( this, errors, ctx ) );
			if( !JoinAnalyzer.canMerge( exp ) )
				return;

			NodeList expressions = exp.getRelations();
			// State is saved here and restored after the list is replaced, so the rebuild does not
			// change it.
			NodeState state = node.getState();
			RelationNode last = (RelationNode) expressions.get( expressions.size() - 1 );
			// Folds right to left: for A, B, C this builds join(A, join(B, C)), leaving one
			// relation.
			for( int k = expressions.size() - 1; k >= 1; k-- )
			{
				RelationNode joined = (RelationNode) expressions.get( k - 1 );
				boolean flag = !( this.joinType == JoinType.LEFT || this.joinType == JoinType.RIGHT || this.joinType == JoinType.FULL );
				// outer joins wrap a composite right side before joining
				if( !last.isComposite() || flag )
					joined = JoinBuilder.join( joined, last, joinType, false, false, null );
				else
					joined = JoinBuilder.join( joined, new RelationNode( null, last ), joinType, false, false, null );

				last = joined;
			}

			expressions = new NodeList<>();
			expressions.add( last );
			exp.setRelations( expressions );
			exp.setState( state );
			return;
		}
	}
}
