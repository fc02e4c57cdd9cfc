package VelveTor;

/**
 * A cipher with authenticated encryption: a tag size in bits and an IV.
 */
public interface AeadCipher
{
    /**
     * In bits; 128 gives a 16-byte tag.
     */
    int getTagSize();

    void setTagSize(int bits);

    void setIv(byte[] iv);
}
