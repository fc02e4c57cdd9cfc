package VelveTor;

/**
 * Options of a connection's HTTP requests: the timeout in seconds, from the Timeout parameter
 * (60 when none is given).
 */
public class ConnectionOptions
{
	final int timeout;

	private ConnectionOptions( int timeout )
	{
		this.timeout = timeout;
	}

	public static ConnectionOptions fromContext( CommandContext context )
	{
		// Seconds, cast to int: a Timeout beyond int range wraps.
		return new ConnectionOptions( (int) Utils.toLong( context.getParameter( "Timeout" ), 60 ) );
	}
}
