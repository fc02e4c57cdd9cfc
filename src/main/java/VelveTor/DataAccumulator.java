package VelveTor;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Accumulates the bytes of a segment into a SHA-256 digest.
 */
class DataAccumulator
{
    private final MessageDigest digest;

    public DataAccumulator()
    {
        try
        {
            // Every Java platform must offer SHA-256, so this catch is not expected to run.
            digest = MessageDigest.getInstance("SHA-256");
        }
        catch (NoSuchAlgorithmException ex)
        {
            throw new ProcessingException(ex);
        }
    }

    public void update(int b)
    {
        // Only the low eight bits of b are added.
        digest.update((byte) b);
    }

    public void update(byte[] buffer, int offset, int length)
    {
        digest.update(buffer, offset, length);
    }

    public void reset()
    {
        digest.reset();
    }

    /**
     * The digest of the bytes since the last reset.
     */
    public byte[] result()
    {
        // digest() also resets, so the next bytes start a new digest.
        return digest.digest();
    }
}
