package VelveTor;

/**
 * A statement with its parameters, ready to be prepared; an outer plan and a scope may be given.
 */
public class SelectPlan
{
	final ViewStatement statement;
	final Object[] parameters;
	final SelectPlan outer;
	final QueryScope scope;

	public SelectPlan( ViewStatement statement, Object[] parameters, SelectPlan outer, QueryScope scope )
	{
		this.statement = statement;
		// These fill the query's ? markers in order. Null counts as none, so the first marker then
		// fails.
		this.parameters = parameters;
		this.outer = outer;
		this.scope = scope;
	}
}
