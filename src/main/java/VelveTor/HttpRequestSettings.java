package VelveTor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The request an HttpExecutor sends: its URL and headers, the command's settings and the
 * connection's options.
 */
public class HttpRequestSettings
{
	/**
	 * Insertion order is kept, with one value per name, so calling a setter again replaces the
	 * earlier value.
	 */
	final Map<String, String> headers = new LinkedHashMap<String, String>();
	final PropertyMap settings;
	final ConnectionOptions options;
	/**
	 * Null until setUrl is called; HttpExecutor needs it before sending.
	 */
	String url;

	public HttpRequestSettings( PropertyMap settings, ConnectionOptions options )
	{
		this.settings = settings;
		this.options = options;
	}

	public void setAuthorization( String value )
	{
		headers.put( "Authorization", value );
	}

	public void setAccept( String value )
	{
		headers.put( "Accept", value );
	}

	public void setContentType( String value )
	{
		headers.put( "Content-Type", value );
	}

	public void setUrl( String url )
	{
		this.url = url;
	}
}
