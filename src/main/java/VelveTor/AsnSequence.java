package VelveTor;

class AsnSequence extends AsnElement
{
    VersionElement version = new VersionElement();
    DataElement data = new DataElement();

    public AsnSequence()
    {
        super();
        // 48 is the universal SEQUENCE tag with the constructed bit set.
        tag = 48;
    }

    @Override
    public void encode(AsnWriter buffer) throws ProcessingException
    {
        AsnWriter wrtr = new AsnWriter();
        version.encode(wrtr);
        data.encode(wrtr);

        wrtr.wrapWithTag(tag);
        buffer.write(wrtr.toByteArray());
    }

    @Override
    protected int decodeContent(byte[] buffer, int offset)
    {
        // Each step stops early when its part is incomplete, so a later call resumes with the same
        // element.
        offset = this.version.decode(buffer, offset);
        if (!this.version.complete)
            return offset;

        offset = this.data.decode(buffer, offset);
        if (!this.data.complete)
            return offset;

        // The trailer is read only after both parts are complete.
        offset = this.decodeTrailer(buffer, offset);
        return offset;
    }
}
