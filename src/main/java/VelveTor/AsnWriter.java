package VelveTor;

import java.io.ByteArrayOutputStream;

/**
 * Collects DER bytes; wrapWithTag puts a tag and a DER length in front of all that was written.
 */
class AsnWriter
{
    private ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void write(byte[] bytes)
    {
        out.writeBytes(bytes);
    }

    public void wrapWithTag(int tag)
    {
        byte[] content = out.toByteArray();
        // Starts afresh so tag and length come before the content; wrapping again nests it.
        out = new ByteArrayOutputStream();
        out.write(tag);
        int length = content.length;
        if (length < 0x80)
        {
            // short form: the length itself
            out.write(length);
        }
        else
        {
            // long form: 0x80 plus the count of length bytes, then the length big-endian
            int n = 0;
            // Counts the length bytes: 300 needs two, written 0x82 0x01 0x2C.
            for (int l = length; l > 0; l >>>= 8)
                n++;
            out.write(0x80 | n);
            for (int i = n - 1; i >= 0; i--)
                out.write(length >>> (8 * i));
        }
        out.writeBytes(content);
    }

    public byte[] toByteArray()
    {
        return out.toByteArray();
    }
}
