package VelveTor;

public class FipsProviderInitializer
	extends ProviderInitializer
{
	@Override
	public void initialize( String runtimeInfo )
		throws CryptoException
	{
		// Loads the BCFIPS security provider for the given runtime info and stores it in the
		// inherited field.
		super.provider = new SecurityProviderLoader( runtimeInfo, "BCFIPS" );
		super.provider.load();
	}
}
