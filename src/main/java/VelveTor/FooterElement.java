package VelveTor;

/**
 * The footer part of a composite record: a DER OCTET STRING.
 */
class FooterElement extends DataElement
{
}
