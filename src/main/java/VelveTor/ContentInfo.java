package VelveTor;

/**
 * A content info: a DER SEQUENCE whose content bytes are kept as they are.
 */
class ContentInfo extends AsnElement
{
    public ContentInfo()
    {
        this(new byte[0]);
    }

    public ContentInfo(byte[] content)
    {
        // 48 is 0x30, the DER SEQUENCE tag.
        super(48, content);
    }
}
