package VelveTor;

/**
 * Reads values from a byte array.
 */
class ByteReader {

	/**
	 * Internal data.
	 */
	private final byte[] data;

	/**
	 * Current position for read.
	 */
	private int position;

	/**
	 * Data limit.
	 */
	private final int limit;

	/**
	 * Creates the reader.
	 *
	 * @param data Source data.
	 * @param position Starting position in source data.
	 * @param size Size of interesting data.
	 */
	protected ByteReader(byte[] data, int position, int size) {
		this.data = data;
		this.position = position;
		// limit is an end position, not a size: position 10 and size 5 give 15. None of the
		// readers check it.
		this.limit = this.position + size;
	}

	/**
	 * Moves to the new position.
	 *
	 * @param newPosition New position.
	 */
	protected void setPosition(int newPosition) {
		position = newPosition;
	}

	/**
	 * Returns current read position.
	 *
	 * @return Current read position.
	 */
	protected int getPosition() {
		return position;
	}

	/**
	 * Returns internal data buffer.
	 *
	 * @return Internal data buffer.
	 */
	protected byte[] getBytes() {
		return data;
	}

	/**
	 * Reads the next byte as an int.
	 *
	 * @return The byte value.
	 */
	protected int readUnsignedByte() {
			// The byte is masked to its unsigned value, so 0xFF reads as 255.
			return data[position++] & 0xff;
	}

	/**
	 * Reads unsigned big-endian short.
	 *
	 * @return Unsigned big-endian short.
	 */
	protected int readUnsignedShortBE() {
		// Bytes 0x12 0x34 give 0x1234 = 4660.
		int v = ((data[position] & 0xff) << 8) | (data[position + 1] & 0xff);
		position += 2;
		return v;
	}

	/**
	 * Reads unsigned little-endian short.
	 *
	 * @return Unsigned little-endian short.
	 */
	protected int readUnsignedShortLE() {
		// Bytes 0x34 0x12 give 0x1234 = 4660.
		int v = (data[position] & 0xff) | ((data[position + 1] & 0xff) << 8);
		position += 2;
		return v;
	}

	/**
	 * Reads unsigned big-endian 24-bit int.
	 *
	 * @return Unsigned big-endian 24-bit int.
	 */
	protected int readUnsignedMediumBE() {
		int v = ((data[position] & 0xff) << 16)
			| ((data[position + 1] & 0xff) << 8)
			| (data[position + 2] & 0xff);
		position += 3;
		return v;
	}

	/**
	 * Reads big-endian 32-bit int.
	 *
	 * @return Big-endian 32-bit int.
	 */
	protected int readIntBE() {
		// The result is signed: bytes FF FF FF FF give -1.
		int v = ((data[position] & 0xff) << 24) | ((data[position + 1] & 0xff) << 16)
			| ((data[position + 2] & 0xff) << 8) | (data[position + 3] & 0xff);
		this.position += 4;
		return v;
	}

	/**
	 * Reads little-endian 32-bit int.
	 *
	 * @return Little-endian 32-bit int.
	 */
	protected int readIntLE() {
		int v = (data[position] & 0xff) | ((data[position + 1] & 0xff) << 8)
			| ((data[position + 2] & 0xff) << 16) | ((data[position + 3] & 0xFF) << 24);
		position += 4;
		return v;
	}

	/**
	 * Reads little-endian 64-bit int.
	 *
	 * @return Little-endian 64-bit int.
	 */
	protected long readLongLE() {
		long v = 0;
		for (int i = 0; i < 8; ++i) {
			// The cast to long comes before the shift; an int shift would wrap for i of 4 and up.
			v |= (long) (data[position + i] & 0xFF) << (8 * i);
		}
		position += 8;
		return v;
	}

	/**
	 * Reads a byte from the buffer.
	 *
	 * @return byte.
	 */
	protected byte readByte() {
		return data[position++];
	}

	/**
	 * Reads byte array from the buffer.
	 *
	 * @param length Array length.
	 * @return Bytes from the data.
	 */
	protected byte[] readBytes(int length) {
		// Reading past the end throws from arraycopy, and then position is not advanced.
		byte[] buffer = new byte[length];
		System.arraycopy(data, position, buffer, 0, length);
		position += length;
		return buffer;
	}

	/**
	 * Moves the read pointer forward.
	 *
	 * @param count Data bytes count.
	 */
	protected void skip(int count) {
		// There is no bounds check, so the position may go past limit or below zero.
		position += count;
	}

}
