package VelveTor;

/**
 * Data bytes: a DER OCTET STRING.
 */
class DataElement extends AsnElement
{
    public DataElement()
    {
        this(new byte[0]);
    }

    public DataElement(byte[] data)
    {
        // 4 is the DER OCTET STRING tag.
        super(4, data);
    }
}
