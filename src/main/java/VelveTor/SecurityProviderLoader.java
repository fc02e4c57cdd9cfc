package VelveTor;

import java.security.Provider;
import java.security.Security;
import org.bouncycastle.jcajce.provider.BouncyCastleFipsProvider;

/**
 * Registers a named security provider with the JVM once; BCFIPS comes from bc-fips.
 */
public class SecurityProviderLoader
{
	private final String runtimeInfo;
	private final String name;

	public SecurityProviderLoader( String runtimeInfo, String name )
	{
		this.runtimeInfo = runtimeInfo;
		this.name = name;
	}

	/**
	 * This is synchronized so that two threads cannot both create and add the provider.
	 */
	public synchronized Provider load()
		throws CryptoException
	{
		// A provider already registered under this name is reused, whoever added it.
		Provider loaded = Security.getProvider( name );
		if( loaded != null )
			return loaded;
		// Only BCFIPS can be created here. Any other name must already be registered.
		if( !"BCFIPS".equals( name ) )
			throw new CryptoException( ErrorFactory.format( "The {0} security provider is not available on {1}.", name, runtimeInfo ), null );
		loaded = new BouncyCastleFipsProvider();
		// addProvider puts it after the providers already registered, at the lowest preference.
		Security.addProvider( loaded );
		return loaded;
	}
}
