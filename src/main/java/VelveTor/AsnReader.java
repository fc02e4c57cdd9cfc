package VelveTor;

/**
 * Reads DER headers in place.
 */
class AsnReader
{
    private AsnReader()
    {
    }

    /**
     * Counts the whole elements that start at offset and end before limit (or the buffer's end).
     */
    public static int readCount(byte[] buffer, int offset, int limit)
    {
        int end = Math.min(limit, buffer.length);
        int count = 0;
        // A header needs at least the tag and one length byte.
        while (offset + 2 <= end)
        {
            int l = buffer[offset + 1] & 0xff;
            int header = 2;
            int length = l;
            if ((l & 0x80) != 0)
            {
                // Long form: the low seven bits count the length bytes; 0x81 0xC8 gives 200
                // content bytes behind a three-byte header.
                header += l & 0x7f;
                if (offset + header > end)
                    break;
                length = 0;
                for (int i = 2; i < header; i++)
                    length = (length << 8) | (buffer[offset + i] & 0xff);
            }
            // An element cut off in its header or content ends the count and is not counted.
            if (offset + header + length > end)
                break;
            offset += header + length;
            count++;
        }
        return count;
    }
}
