package VelveTor;

/**
 * The AES-GCM mode: encrypts with a tag, or decrypts and verifies one.
 */
public class GcmCipherMode extends AbstractCipherMode
{
    public GcmCipherMode(boolean encrypting)
    {
        // Each mode owns a new AesGcmCipher; the flag chooses encryption or decryption.
        this.cipher = new AesGcmCipher();
        this.encrypting = encrypting;
    }
}
