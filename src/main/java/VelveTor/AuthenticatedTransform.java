package VelveTor;

/**
 * A transform that computes or verifies an authentication tag.
 */
public interface AuthenticatedTransform
{
    /**
     * The tag computed by the last doFinal of an encryption.
     */
    byte[] getTag();

    /**
     * The tag that the doFinal of a decryption verifies.
     */
    void setTag(byte[] tag);
}
