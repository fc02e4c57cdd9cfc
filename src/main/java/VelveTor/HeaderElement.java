package VelveTor;

/**
 * The header part of a composite record: a DER OCTET STRING.
 */
class HeaderElement extends DataElement
{
}
