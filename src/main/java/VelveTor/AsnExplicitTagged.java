package VelveTor;

class AsnExplicitTagged extends AsnElement
{
    AsnElement inner = null;

    public AsnExplicitTagged()
    {
        super();
        // 160 is a context-specific constructed tag with number 0.
        tag = 160;
    }

    /**
     * This constructor sets the tag after the implicit super() call, so it is not overwritten.
     */
    public AsnExplicitTagged(int tag)
    {
        this.tag = tag;
    }

    @Override
    public void encode(AsnWriter buffer) throws ProcessingException
    {
        AsnWriter wrtr = new AsnWriter();
        this.inner.encode(wrtr);
        wrtr.wrapWithTag(tag);
        buffer.write(wrtr.toByteArray());
    }

    @Override
    public int decode(byte[] buffer, int offset) throws ProcessingException
    {
        if (complete)
            return offset;

        offset = super.decode(buffer, offset);
        // Without a preset inner element a generic AsnElement is used, so the content is not
        // typed.
        if (inner == null)
            inner = new AsnElement();

        offset = inner.decode(buffer, offset);
        if (!inner.complete)
            return offset;

        offset = this.decodeTrailer(buffer, offset);
        return offset;
    }

    public int decodeWith(byte[] buffer, int offset, AsnElement obj) throws ProcessingException
    {
        // The header is decoded again on every call, unlike decode, which returns at once when
        // complete.
        offset = super.decode(buffer, offset);
        if (inner == null)
            inner = obj;

        // A partially decoded inner element is resumed on the next call.
        if (!inner.complete)
        {
            offset = inner.decode(buffer, offset);
            if (!inner.complete)
                return offset;
        }
        offset = this.decodeTrailer(buffer, offset);
        return offset;
    }

    @Override
    protected int decodeContent(byte[] buffer, int offset)
    {
        // The content is decoded through inner, so nothing is consumed here.
        return offset;
    }
}
