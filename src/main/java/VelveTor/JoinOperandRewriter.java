package VelveTor;

import java.util.List;

/**
 * Rewrites each operand of a join list with the rewriter it came from, in that rewriter's context.
 */
public class JoinOperandRewriter
	extends ExpressionRewriter
{
	private final RewriteContext ctx;

	public JoinOperandRewriter( ExpressionRewriter previous, List<Exception> errors, RewriteContext ctx )
	{
		super( previous, errors );
		this.ctx = ctx;
	}

	@Override
	public void rewrite( ExpressionNode node, RewriteContext ignored )
		throws Exception
	{
		// The context passed in is ignored; the one fixed at construction is always used.
		previous.rewrite( node, ctx );
	}
}
