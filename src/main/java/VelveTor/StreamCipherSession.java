package VelveTor;

class StreamCipherSession
	extends CipherSession
{
	private int[] workingKey;
	private byte[] iv;
	private int rounds;

	StreamCipherSession( byte[] key, byte[] initVector, int schemeType, int algorithmType, int hashSize )
	{
		// Block size and step both 8.
		super( initVector, 8, 8, schemeType, algorithmType, hashSize );
		workingKey = new int[16];
		rounds = 16;
		iv = new byte[16];
		// The rounds value set just above is overwritten by what setupKey returns; setupKey also
		// fills the key schedule and iv.
		rounds = CipherCore.setupKey( key, workingKey, iv );
		usesIv = true;
		usesChaining = true;
	}

	@Override
	protected void process()
		throws Exception
	{
		// Scheme types 3 and 4 run the reverse transform; all others run the forward one.
		if( super.schemeType == 4 || super.schemeType == 3 )
			CipherCore.transformReverse( super.data, workingKey, iv, rounds );
		else
			CipherCore.transformForward( super.data, workingKey, iv, rounds );
	}
}
