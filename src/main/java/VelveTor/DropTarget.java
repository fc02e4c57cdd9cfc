package VelveTor;

/**
 * What a DROP statement drops: the kind of object and its name.
 */
public class DropTarget
{
	/**
	 * Both values are fixed at construction and kept as given, unchecked.
	 */
	private final String objectType;
	private final String name;

	public DropTarget( String objectType, String name )
	{
		this.objectType = objectType;
		this.name = name;
	}

	public String getObjectType()
	{
		return objectType;
	}

	public String getName()
	{
		return name;
	}
}
