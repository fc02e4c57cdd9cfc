package VelveTor;

import java.util.Map;
import java.util.Properties;

/**
 * Runs one statement: validate checks it, execute runs it. It keeps the statement and its
 * parameters, the provider's capabilities, the session's local views and the settings.
 */
abstract class StatementExecutor
{
	protected ViewStatement statement;
	protected Object[] parameters;
	protected ProviderCapabilities provider;
	protected Map<String, String> session;
	protected Properties settings;
	protected ViewStatement compiledQuery;
	/**
	 * True when the statement is on a local view.
	 */
	protected boolean localView;

	protected void init( ViewStatement statement, Object[] parameters, ProviderCapabilities provider, Map<String, String> session, Properties settings )
	{
		this.statement = statement;
		this.parameters = parameters;
		this.provider = provider;
		this.session = session;
		this.settings = settings;
		// && binds tighter than ||, so the LOCAL VIEW type test applies to a DROP only; a set
		// create or alter part always counts as a local view. The type is matched in any case.
		this.localView = statement != null && ( statement.getCreateView() != null || statement.getAlterView() != null
			|| statement.getDropTarget() != null && Utils.equalsIgnoreCase( statement.getDropTarget().getObjectType(), "LOCAL VIEW" ) );
	}

	protected void validate()
		throws Exception
	{
		// Fails before execute when init was given no statement.
		if( statement == null )
			throw ErrorFactory.create( "Statement", "There is no statement to run." );
	}

	protected abstract QueryResult execute()
		throws Exception;

	protected Selector getSelector()
	{
		// A new Selector on each call; none is kept.
		return new Selector();
	}
}
