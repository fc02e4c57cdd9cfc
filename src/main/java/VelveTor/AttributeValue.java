package VelveTor;

/**
 * An attribute value of a SET OF: any DER element, kept with its own tag.
 */
class AttributeValue extends AsnElement
{
    public AttributeValue()
    {
    }

    /**
     * The tag is kept as given, so any element type can be a value.
     */
    public AttributeValue(int tag, byte[] value)
    {
        super(tag, value);
    }
}
