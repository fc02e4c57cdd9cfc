package VelveTor;

/**
 * The body part of a composite record: a DER OCTET STRING.
 */
class BodyElement extends DataElement
{
}
