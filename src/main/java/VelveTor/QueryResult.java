package VelveTor;

/**
 * What a statement gave: the object it acted on, the query it holds and the rows affected.
 */
public class QueryResult
{
	private final String name;
	private final String query;
	/**
	 * For view statements this is 1 on success. It is 0 when a DROP found no view, and then query
	 * is null.
	 */
	private final int affectedRows;

	public QueryResult( String name, String query, int affectedRows )
	{
		this.name = name;
		this.query = query;
		this.affectedRows = affectedRows;
	}

	public String getName()
	{
		return name;
	}

	public String getQuery()
	{
		return query;
	}

	public int getAffectedRows()
	{
		return affectedRows;
	}
}
