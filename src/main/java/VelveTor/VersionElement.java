package VelveTor;

import java.math.BigInteger;

/**
 * A version number: a DER INTEGER.
 */
class VersionElement extends AsnElement
{
    public VersionElement()
    {
        this(0);
    }

    public VersionElement(int version)
    {
        // Tag 2 is the DER INTEGER; toByteArray gives the shortest two's complement, so 300 gives
        // 01 2C.
        super(2, BigInteger.valueOf(version).toByteArray());
    }

    public int getValue()
    {
        return new BigInteger(value).intValue();
    }
}
