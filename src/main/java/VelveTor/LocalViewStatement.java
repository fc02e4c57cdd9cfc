package VelveTor;

class LocalViewStatement
	extends StatementExecutor
{
	@Override
	protected void validate()
		throws Exception
	{
		super.validate();
		// Local view statements need provider capability 4096; other statements only get the base
		// checks.
		if( localView )
		{
			if( !super.provider.hasCapability( 4096 ) )
			{
				// The statement kind is looked up only to name it in the error message.
				String statementName = "Unknown";
				if( statement.getCreateView() != null )
					statementName = "CREATE LOCAL VIEW";
				else if( statement.getAlterView() != null )
					statementName = "ALTER LOCAL VIEW";
				else if( statement.getDropTarget() != null && Utils.equalsIgnoreCase( statement.getDropTarget().getObjectType(), "LOCAL VIEW" ) )
					statementName = "DROP LOCAL VIEW";

				throw ErrorFactory.create( "UpdateViewStatement", "The provider does not allow the \"{0}\" operation.", new Object[]
				{
					statementName
				} );
			}
		}
	}

	@Override
	protected QueryResult execute()
		throws Exception
	{
		// Runs through the select path: the compiled query is kept on the executor before it runs.
		SelectPlan expressions = new SelectPlan( super.statement, super.parameters, null, null );
		Selector sel = super.getSelector();
		super.compiledQuery = sel.prepare( expressions );
		return sel.run( super.compiledQuery, super.session, super.settings );
	}
}
