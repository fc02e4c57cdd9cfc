package VelveTor;

/**
 * The capability flags of a data provider, one bit each.
 */
public class ProviderCapabilities
{
	private final int flags;

	public ProviderCapabilities( int flags )
	{
		this.flags = flags;
	}

	public boolean hasCapability( int capability )
	{
		// Every bit of capability must be set. Flags 0b0110 with capability 0b0011 give false, and
		// capability 0 always gives true.
		return ( flags & capability ) == capability;
	}
}
