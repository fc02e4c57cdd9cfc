package VelveTor;

import java.io.IOException;
import java.io.OutputStream;

class BufferOutputStream extends OutputStream
{
	private ByteBuilder buffer = new ByteBuilder();
	private boolean isClosed = false;

	@Override
	public void write( int i )
		throws IOException
	{
		if( this.isClosed )
			throw new IOException( "Output stream was already closed." );

		// Only the low eight bits of the int are kept, as the OutputStream contract requires;
		// 0x1FF is written as 0xFF.
		buffer.appendByte( (byte) ( i & 0xFF ) );
	}

	@Override
	public void write( byte[] bytes, int offset, int length )
		throws IOException
	{
		if( this.isClosed )
			throw new IOException( "Output stream was already closed." );

		buffer.appendBytes( bytes, offset, length );
	}

	@Override
	public void close()
		throws IOException
	{
		// Closing only blocks later writes; buffered bytes stay readable.
		this.isClosed = true;
	}

	public byte[] toByteArray()
	{
		// Reading drains the buffer, so a second call returns only bytes written after the first.
		byte[] by = buffer.toArray();
		buffer.clear();
		return by;
	}
}
