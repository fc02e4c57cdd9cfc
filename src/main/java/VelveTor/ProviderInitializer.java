package VelveTor;

/**
 * Sets up a security provider for the runtime and keeps its loader.
 */
public abstract class ProviderInitializer
{
	/**
	 * Nothing in this class assigns it; subclasses do.
	 */
	protected SecurityProviderLoader provider;

	public abstract void initialize( String runtimeInfo )
		throws CryptoException;
}
