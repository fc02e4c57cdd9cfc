package VelveTor;

import java.util.Arrays;

/**
 * Runs a block cipher over data block by block, in CBC when it chains. Scheme types 3 and 4
 * decrypt; the others encrypt. Each block is put into data, and process transforms it in place.
 */
abstract class CipherSession
{
	protected byte[] data;
	protected boolean usesIv = false;
	protected boolean usesChaining = false;
	protected final int blockSize;
	protected final int step;
	protected final int schemeType;
	protected final int algorithmType;
	protected final int hashSize;
	private final byte[] initVector;
	private byte[] chain;

	protected CipherSession( byte[] initVector, int blockSize, int step, int schemeType, int algorithmType, int hashSize )
	{
		this.initVector = initVector;
		this.blockSize = blockSize;
		this.step = step;
		this.schemeType = schemeType;
		this.algorithmType = algorithmType;
		this.hashSize = hashSize;
	}

	protected abstract void process()
		throws Exception;

	/**
	 * Transforms the whole blocks of input; the chain goes on into the next call.
	 */
	public byte[] transform( byte[] input )
		throws Exception
	{
		// Types 3 and 4 decrypt; the chaining step differs by direction.
		boolean decrypting = schemeType == 3 || schemeType == 4;
		if( chain == null )
			chain = usesIv && initVector != null ? initVector.clone() : new byte[blockSize];
		// Whole steps only: 37 bytes with step 16 give 32, and the last 5 are dropped.
		byte[] output = new byte[input.length / step * step];
		for( int pos = 0; pos + blockSize <= input.length; pos += step )
		{
			byte[] block = Arrays.copyOfRange( input, pos, pos + blockSize );
			data = block.clone();
			// CBC encryption XORs the chain into the plain block before the cipher.
			if( usesChaining && !decrypting )
				xor( data, chain );
			process();
			// CBC decryption XORs the chain into the deciphered block.
			if( usesChaining && decrypting )
				xor( data, chain );
			// The next chain is the cipher block: the input when decrypting, the output when
			// encrypting.
			chain = decrypting ? block : data.clone();
			System.arraycopy( data, 0, output, pos, blockSize );
		}
		return output;
	}

	private static void xor( byte[] target, byte[] mask )
	{
		for( int i = 0; i < target.length; i++ )
			target[i] ^= mask[i];
	}
}
