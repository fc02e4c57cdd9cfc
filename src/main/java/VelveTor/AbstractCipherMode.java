package VelveTor;

/**
 * Implements abstract cipher mode functions
 */
public abstract class AbstractCipherMode implements CipherMode
{
    protected SymmetricCipher cipher;
    protected CipherTransform engine;
    protected boolean encrypting;

    @Override
    public byte[] decrypt(byte[] input,
                          int offset,
                          int count,
                          boolean updateOnly) throws Exception
    {
        byte[] result;
        if (updateOnly)
        {
            // The updateOnly flag is true on the final call: it runs doFinal and may return more
            // or fewer bytes than count.
            result = this.engine.doFinal(input, offset, count);
        }
        else
        {
            result = new byte[count];
            // The output buffer is sized to count; when update emits fewer bytes (for example 16
            // in, 0 out), the result is trimmed to c.
            int c = this.engine.update(input, offset, count, result, 0);
            if (c != count)
            {
                byte[] resultTmp = new byte[c];
                System.arraycopy(result, 0, resultTmp, 0, c);
                result = resultTmp;
            }
        }
        return result;
    }

    @Override
    public byte[] encrypt(byte[] input,
                          int offset,
                          int count,
                          boolean updateOnly) throws Exception
    {
        byte[] result;
        if (updateOnly)
        {
            // Same finalizing path as decrypt; see there.
            result = this.engine.doFinal(input, offset, count);
        }
        else
        {
            result = new byte[count];
            int c = this.engine.update(input, offset, count, result, 0);
            if (c != count)
            {
                byte[] resultTmp = new byte[c];
                System.arraycopy(result, 0, resultTmp, 0, c);
                result = resultTmp;
            }
        }
        return result;
    }

    @Override
    public void init(byte[] key, int macSize, byte[] initialVector) throws CryptoException
    {
        // An empty key keeps the key set earlier, so only the IV and tag size change.
        if (key.length > 0)
        {
            if (this.cipher instanceof ExtendedCipher)
            {
                ((ExtendedCipher)this.cipher).setKeyData(key);
            }
            else
            {
                this.cipher.setKey(key);
            }
        }
        ((AeadCipher)this.cipher).setTagSize(macSize * 8);
        ((AeadCipher)this.cipher).setIv(initialVector);
        // The engine is rebuilt on every init, so the direction is fixed by encrypting at that
        // point.
        if (this.encrypting)
        {
            this.engine = this.cipher.createEncryptor();
        }
        else
        {
            this.engine = this.cipher.createDecryptor();
        }
    }

    @Override
    public byte[] encryptAndTag(byte[] input,
                                int offset,
                                int count,
                                boolean updateOnly) throws Exception
    {
        byte[] result;
        if (updateOnly)
        {
            result = this.engine.doFinal(input, offset, count);
            byte[] tag = ((AuthenticatedTransform)this.engine).getTag();
            // The tag is appended after the final ciphertext: 10 bytes of data plus a 16-byte tag
            // give 26 bytes.
            byte[] resultTmp = new byte[result.length + tag.length];
            System.arraycopy(result, 0, resultTmp, 0, result.length);
            System.arraycopy(tag, 0, resultTmp, result.length, tag.length);
            result = resultTmp;
        }
        else
        {
            result = new byte[count];
            int c = this.engine.update(input, offset, count, result, 0);
            if (c != count)
            {
                byte[] resultTmp = new byte[c];
                System.arraycopy(result, 0, resultTmp, 0, c);
                result = resultTmp;
            }
        }
        return result;
    }

    @Override
    public byte[] decryptAndVerify(byte[] input,
                                   int offset,
                                   int count,
                                   boolean updateOnly) throws Exception
    {
        byte[] result;
        if (updateOnly)
        {
            // The tag size is in bits, so 128 gives a 16-byte tag taken from the end of the input.
            byte[] mac = new byte[((AeadCipher)this.cipher).getTagSize() / 8];
            System.arraycopy(input, offset + count - mac.length, mac, 0, mac.length);
            ((AuthenticatedTransform)this.engine).setTag(mac);
            // Only the bytes before the tag are decrypted. The input must hold at least the tag
            // length, or arraycopy throws.
            result = this.engine.doFinal(input, offset, count - mac.length);
        }
        else
        {
            result = new byte[count];
            int c = this.engine.update(input, offset, count, result, 0);
            if (c != count)
            {
                byte[] resultTmp = new byte[c];
                System.arraycopy(result, 0, resultTmp, 0, c);
                result = resultTmp;
            }
        }
        return result;
    }
}
