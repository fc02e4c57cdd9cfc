package VelveTor;

import java.io.ByteArrayOutputStream;

/**
 * A DER element. Decoding is incremental: each call gets the next bytes of the input, a call that
 * runs short leaves the element incomplete, and the next call resumes where it stopped. The plain
 * element keeps its content bytes as they are.
 */
class AsnElement
{
    int tag;
    boolean complete = false;
    boolean headerRead = false;
    /**
     * Where the content ends, counted in the buffer of the current call; past its end when the
     * content goes on in a later call.
     */
    int limit;
    /**
     * Empty until the whole content has been read.
     */
    byte[] value = new byte[0];

    private ByteArrayOutputStream header = new ByteArrayOutputStream();
    private ByteArrayOutputStream content = new ByteArrayOutputStream();
    private int remaining;

    public AsnElement()
    {
    }

    public AsnElement(int tag, byte[] value)
    {
        this.tag = tag;
        this.value = value;
    }

    public void encode(AsnWriter buffer) throws ProcessingException
    {
        AsnWriter wrtr = new AsnWriter();
        wrtr.write(value);
        wrtr.wrapWithTag(tag);
        buffer.write(wrtr.toByteArray());
    }

    public int decode(byte[] buffer, int offset) throws ProcessingException
    {
        // A complete element takes no more bytes, so the caller can pass on to the next one.
        if (complete)
            return offset;
        if (!headerRead)
        {
            // Header bytes are gathered one at a time, so a header split across calls still reads.
            while (offset < buffer.length && !headerDone())
                header.write(buffer[offset++]);
            if (!headerDone())
                return offset;
            byte[] h = header.toByteArray();
            // Single-byte tags only: the first header byte is the tag.
            tag = h[0] & 0xff;
            // Short form: the byte is the length. Long form, as in 0x82 0x01 0x00: two length
            // bytes follow, giving 256.
            remaining = h[1] & 0xff;
            if ((remaining & 0x80) != 0)
            {
                remaining = 0;
                for (int i = 2; i < h.length; i++)
                    remaining = (remaining << 8) | (h[i] & 0xff);
            }
            headerRead = true;
        }
        // Set anew on each call, relative to this buffer's offset.
        limit = offset + remaining;
        int end = decodeContent(buffer, offset);
        // What is left for later calls; with 300 remaining and 100 read now, 200 are left.
        remaining -= end - offset;
        return end;
    }

    private boolean headerDone()
    {
        byte[] h = header.toByteArray();
        // Needs the tag and first length byte; in long form also as many length bytes as its low
        // seven bits say.
        return h.length >= 2 && ((h[1] & 0x80) == 0 || h.length >= 2 + (h[1] & 0x7f));
    }

    /**
     * Reads content bytes up to the limit; the plain element keeps them as its value.
     */
    protected int decodeContent(byte[] buffer, int offset)
    {
        int end = Math.min(limit, buffer.length);
        content.write(buffer, offset, end - offset);
        // The content goes on in a later call, so value keeps its old bytes.
        if (end < limit)
            return end;
        value = content.toByteArray();
        return decodeTrailer(buffer, end);
    }

    /**
     * Completes the element; a definite-length DER element has no trailer bytes to read.
     */
    protected int decodeTrailer(byte[] buffer, int offset)
    {
        complete = true;
        return offset;
    }
}
