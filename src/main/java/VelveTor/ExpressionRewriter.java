package VelveTor;

import java.util.List;

/**
 * A rewriting pass over query nodes; the previous pass and the error list are handed along.
 */
public abstract class ExpressionRewriter
{
	/**
	 * JoinOperandRewriter delegates every node to this pass, so it must not be null there.
	 */
	protected final ExpressionRewriter previous;
	/**
	 * This list is held as given, so all passes built on it add their errors to one list.
	 */
	protected final List<Exception> errors;

	protected ExpressionRewriter( ExpressionRewriter previous, List<Exception> errors )
	{
		this.previous = previous;
		this.errors = errors;
	}

	public abstract void rewrite( ExpressionNode node, RewriteContext ctx )
		throws Exception;
}
