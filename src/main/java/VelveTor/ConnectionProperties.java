package VelveTor;

import java.util.Map;
import java.util.TreeMap;

/**
 * A connection: its properties, read by name without regard to case.
 */
class ConnectionProperties
{
	/**
	 * Names match without regard to case, so SupportEnhancedSql and supportenhancedsql are one
	 * property.
	 */
	private final Map<String, String> properties = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

	public void set(String name, String value)
	{
		properties.put(name, value);
	}

	public boolean getBoolean(String name, boolean defaultValue)
	{
		return Utils.toBoolean(properties.get(name), defaultValue);
	}
}
