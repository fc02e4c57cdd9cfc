package VelveTor;

/**
 * What a command runs with: the connection's parameters, which it may also set, and the settings
 * of its HTTP requests.
 */
public class CommandContext
{
	/**
	 * Kept apart; getSettings hands out the map itself, so callers change it in place.
	 */
	private final PropertyMap parameters = new PropertyMap();
	private final PropertyMap settings = new PropertyMap();

	public String getParameter( String name )
	{
		return parameters.get( name );
	}

	public void setParameter( String name, String value )
	{
		parameters.set( name, value );
	}

	public PropertyMap getSettings()
	{
		return settings;
	}
}
