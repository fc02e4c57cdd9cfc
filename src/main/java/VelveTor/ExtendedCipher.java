package VelveTor;

/**
 * A cipher that takes its key as raw key data rather than through setKey.
 */
public interface ExtendedCipher
{
    void setKeyData(byte[] keyData);
}
