package VelveTor;

import java.util.Map;
import java.util.Properties;

/**
 * Prepares a statement on a local view by binding its parameters, and runs it against the views
 * of a session.
 */
public class Selector
{
	/**
	 * The view statement with its query's ? markers replaced by the parameters as SQL literals.
	 */
	public ViewStatement prepare( SelectPlan plan )
		throws DriverException
	{
		ViewStatement s = plan.statement;
		// Only CREATE and ALTER carry a query to bind. Any other statement is returned unchanged.
		if( s.getCreateView() != null )
			return new ViewStatement( bind( s.getCreateView(), plan.parameters ), null, null );
		if( s.getAlterView() != null )
			return new ViewStatement( null, bind( s.getAlterView(), plan.parameters ), null );
		return s;
	}

	public QueryResult run( ViewStatement compiled, Map<String, String> session, Properties settings )
		throws DriverException
	{
		if( compiled.getCreateView() != null )
		{
			ViewDefinition v = compiled.getCreateView();
			if( session.containsKey( v.getName() ) )
				throw ErrorFactory.create( "CreateView", "The view '{0}' already exists.", v.getName() );
			session.put( v.getName(), v.getQuery() );
			return new QueryResult( v.getName(), v.getQuery(), 1 );
		}
		if( compiled.getAlterView() != null )
		{
			ViewDefinition v = compiled.getAlterView();
			if( !session.containsKey( v.getName() ) )
				throw ErrorFactory.create( "AlterView", "The view '{0}' does not exist.", v.getName() );
			session.put( v.getName(), v.getQuery() );
			return new QueryResult( v.getName(), v.getQuery(), 1 );
		}
		// Neither CREATE nor ALTER means a DROP. Dropping a missing view gives 0 affected rows and
		// no error.
		String name = compiled.getDropTarget().getName();
		String query = session.remove( name );
		return new QueryResult( name, query, query == null ? 0 : 1 );
	}

	private static ViewDefinition bind( ViewDefinition view, Object[] parameters )
		throws DriverException
	{
		StringBuilder sb = new StringBuilder();
		int next = 0;
		char quote = 0;
		String query = view.getQuery();
		for( int i = 0; i < query.length(); i++ )
		{
			char c = query.charAt( i );
			// A ? inside a quoted literal or name is text, not a marker.
			if( quote == 0 && ( c == '\'' || c == '"' ) )
				quote = c;
			else if( c == quote )
				quote = 0;
			// A doubled quote closes and reopens the literal, so in 'it''s ?' the ? stays text.
			if( c != '?' || quote != 0 )
			{
				sb.append( c );
				continue;
			}
			// Too few parameters fail, numbered from 1. Extra parameters are ignored.
			if( parameters == null || next >= parameters.length )
				throw ErrorFactory.create( "View", "No value for parameter {0}.", next + 1 );
			Object p = parameters[next++];
			// Numbers go in as their text. Other values are single-quoted with inner quotes
			// doubled, so O'Neil becomes 'O''Neil'.
			if( p == null )
				sb.append( "NULL" );
			else if( p instanceof Number )
				sb.append( p );
			else
				sb.append( '\'' ).append( p.toString().replace( "'", "''" ) ).append( '\'' );
		}
		// The view keeps its name, and only the query is bound.
		return new ViewDefinition( view.getName(), sb.toString() );
	}
}
