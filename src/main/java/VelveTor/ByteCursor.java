package VelveTor;

class ByteCursor
{
	/**
	 * Bytes being read, with index as the next position to read.
	 */
	byte[] buffer;
	int index = 0;
}
