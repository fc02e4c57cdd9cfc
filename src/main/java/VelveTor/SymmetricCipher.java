package VelveTor;

/**
 * A symmetric cipher with a key, making transforms for each direction.
 */
public abstract class SymmetricCipher
{
    protected byte[] key;

    public void setKey(byte[] key)
    {
        // Copied, so later changes to the caller's array leave the key as it was; null fails.
        this.key = key.clone();
    }

    public abstract CipherTransform createEncryptor() throws CryptoException;

    public abstract CipherTransform createDecryptor() throws CryptoException;
}
