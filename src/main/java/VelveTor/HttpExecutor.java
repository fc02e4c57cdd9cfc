package VelveTor;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Map;

/**
 * POSTs the request its settings describe through the JDK's HTTP client, with an empty body, and
 * hands the response body to its handler.
 */
public class HttpExecutor
{
	private final HttpRequestSettings settings;
	private ResponseCollector handler;
	private String contentType;

	public HttpExecutor( HttpRequestSettings settings )
	{
		this.settings = settings;
	}

	public void setHandler( ResponseCollector handler )
	{
		this.handler = handler;
	}

	public void execute()
		throws DriverException
	{
		try
		{
			// The URL must be set first: URI.create throws on null or on a malformed URL, and the
			// general catch reports that as a 500 error. options.timeout is in seconds.
			HttpRequest.Builder request = HttpRequest.newBuilder( URI.create( settings.url ) )
				.timeout( Duration.ofSeconds( settings.options.timeout ) )
				.POST( HttpRequest.BodyPublishers.noBody() );
			// Headers go out in the order they were first set, with one value per name.
			for( Map.Entry<String, String> h : settings.headers.entrySet() )
				request.header( h.getKey(), h.getValue() );
			HttpResponse<String> response = HttpClient.newHttpClient().send( request.build(), HttpResponse.BodyHandlers.ofString() );
			// A status of 400 or above becomes the error code. A 3xx response passes through,
			// because a default HttpClient does not follow redirects.
			if( response.statusCode() >= 400 )
				throw ErrorFactory.create( Integer.toString( response.statusCode() ), "{0} answered HTTP {1}: {2}", settings.url, response.statusCode(), response.body() );
			// Set only after a successful response, so a failed call leaves the value from an
			// earlier call.
			contentType = response.headers().firstValue( "Content-Type" ).orElse( null );
			// The handler must be set before execute; a null handler fails here and is reported as
			// a 500 error.
			handler.receive( response.body() );
		}
		catch( DriverException e )
		{
			// Rethrown as it is, so that status errors keep their own code instead of becoming
			// 500.
			throw e;
		}
		catch( Exception e )
		{
			throw ErrorFactory.create( "500", "Unable to send the request to {0}: {1}", settings.url, Utils.getMessage( e ), e );
		}
	}

	/**
	 * The content type of the response, or null where it gave none.
	 */
	public String getContentType()
	{
		return contentType;
	}
}
