package VelveTor;

/**
 * A local view as CREATE or ALTER LOCAL VIEW gives it: a name and its query, whose ? markers take
 * the statement's parameters.
 */
public class ViewDefinition
{
	private final String name;
	private final String query;

	/**
	 * Neither name nor query is checked; the ? markers stay in the query text.
	 */
	public ViewDefinition( String name, String query )
	{
		this.name = name;
		this.query = query;
	}

	public String getName()
	{
		return name;
	}

	public String getQuery()
	{
		return query;
	}
}
