package VelveTor;

/**
 * A cipher mode run in parts: each call with updateOnly false passes a part through, and the call
 * with updateOnly true finishes.
 */
public interface CipherMode
{
    /**
     * Comes before the first part of a pass.
     */
    void init(byte[] key, int macSize, byte[] initialVector) throws CryptoException;

    /**
     * Parts go in order, and the finishing call comes last.
     */
    byte[] encrypt(byte[] input, int offset, int count, boolean updateOnly) throws Exception;

    byte[] decrypt(byte[] input, int offset, int count, boolean updateOnly) throws Exception;

    /**
     * Like encrypt; the finishing call appends the authentication tag.
     */
    byte[] encryptAndTag(byte[] input, int offset, int count, boolean updateOnly) throws Exception;

    /**
     * Like decrypt; the finishing call takes the tag from the end of its input and verifies it.
     */
    byte[] decryptAndVerify(byte[] input, int offset, int count, boolean updateOnly) throws Exception;
}
