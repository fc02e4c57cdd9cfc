package VelveTor;

public class PublishCommand
	implements Command
{
	@Override
	public void execute( CommandContext connection )
		throws DriverException
	{
		String endPoint = connection.getParameter( "BaseUrl" );
		String authToken = connection.getParameter( "accesstoken" );
		String projectId = connection.getParameter( "ProjectId" );
		if( !Utils.isNullOrEmpty( projectId ) )
		{
			// BaseUrl is joined as is, so it must end with a slash for the path to form.
			String apiUrl = endPoint + "projects/" + projectId + "/publish";
			String authType = "Bearer ";
			// Without an access token, falls back to Basic authentication with base64 of
			// "username:password".
			if( Utils.isNullOrEmpty( authToken ) )
			{
				authToken = Utils.encodeBase64( connection.getParameter( "username" ) + ":" + connection.getParameter( "password" ) );
				authType = "Basic ";
			}

			HttpRequestSettings agent = new HttpRequestSettings( connection.getSettings(), ConnectionOptions.fromContext( connection ) );
			agent.setAuthorization( authType + authToken );
			agent.setAccept( "application/json" );
			agent.setContentType( "application/json" );
			agent.setUrl( apiUrl );
			HttpExecutor executor = new HttpExecutor( agent );
			ResponseCollector handler = new ResponseCollector();
			executor.setHandler( handler );
			executor.execute();
			String contentType = executor.getContentType();
			// A missing content type passes; only a present non-JSON type is rejected.
			if( contentType != null && !contentType.contains( "json" ) )
				throw ErrorFactory.create( "500", "Invalid JSON markup. Expected json, but instead found [{0}].", contentType );

			connection.setParameter( "result", handler.getResult() );
		}
		else
			throw ErrorFactory.create( "500", "Parameter {0} is required in the connection string", "ProjectId" );
	}

	@Override
	public String getName()
	{
		// Returns null as its name.
		return null;
	}
}
