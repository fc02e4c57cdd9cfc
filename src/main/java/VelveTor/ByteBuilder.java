package VelveTor;

import java.util.Arrays;

/**
 * Growable byte buffer.
 */
class ByteBuilder
{
	private byte[] data = new byte[64];
	private int length = 0;

	public void appendByte( byte b )
	{
		ensure( 1 );
		data[length++] = b;
	}

	public void appendBytes( byte[] bytes, int offset, int count )
	{
		ensure( count );
		System.arraycopy( bytes, offset, data, length, count );
		length += count;
	}

	public byte[] toArray()
	{
		return Arrays.copyOf( data, length );
	}

	public void clear()
	{
		// Keeps the array; later appends overwrite the old bytes.
		length = 0;
	}

	private void ensure( int count )
	{
		if( length + count > data.length )
			data = Arrays.copyOf( data, Math.max( data.length * 2, length + count ) );
	}
}
