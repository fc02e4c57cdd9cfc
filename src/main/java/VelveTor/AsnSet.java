package VelveTor;

class AsnSet extends AsnCollection
{
    byte[] rlen = null;

    public AsnSet()
    {
        super();
        // 49 is the universal SET tag with the constructed bit set.
        tag = 49;
    }

    @Override
    public int decode(byte[] buffer, int offset) throws ProcessingException
    {
        int result = super.decode(buffer, offset);
        // The raw header is captured once, on the first decode that finishes the header, and later
        // resumptions keep it.
        if (this.headerRead)
        {
            if (this.rlen == null)
            {
                // keep the raw tag and length bytes of the header
                int l = buffer[1 + offset] & 0xff;
                // In the long form the low seven bits count the length bytes: 0x82 gives 2 + 2 = 4
                // header bytes.
                if ((l & 0x80) > 0)
                {
                    this.rlen = new byte[2 + (l & ~0x80)];
                    for (int i = 0; i < rlen.length; i++)
                        this.rlen[i] = buffer[i + offset];
                }
                else
                {
                    this.rlen = new byte[2];
                    this.rlen[0] = buffer[offset];
                    this.rlen[1] = buffer[1 + offset];
                }
            }
        }
        return result;
    }

    @Override
    public void encode(AsnWriter buffer) throws ProcessingException
    {
        AsnWriter wrtr = new AsnWriter();

        for (int i = 0; i < items.size(); i++)
        {
            // Every item must be an AttributeValue; one wrong item fails the whole encode before
            // anything is written to buffer.
            if ( !(items.get(i) instanceof AttributeValue))
            {
                throw new ProcessingException(222, "Type validation error in SetOfAttributeValues.");
            }
            items.get(i).encode(wrtr);
        }

        wrtr.wrapWithTag(tag);
        buffer.write(wrtr.toByteArray());
    }

    @Override
    protected int decodeContent(byte[] buffer, int offset)
    {
        // The element count is read before the base class decodes the items.
        this.count = AsnReader.readCount(buffer, offset, this.limit);

        return super.decodeContent(buffer, offset);
    }

    @Override
    protected AsnElement newElement()
    {
        return new AttributeValue();
    }
}
