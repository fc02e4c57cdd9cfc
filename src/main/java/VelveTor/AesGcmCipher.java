package VelveTor;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in GCM through the JDK's provider.
 */
public class AesGcmCipher extends SymmetricCipher implements AeadCipher
{
    /**
     * In bits; doFinal splits off tagSize / 8 bytes, so it must be a multiple of 8. With 128, 16
     * bytes.
     */
    private int tagSize = 128;
    private byte[] iv;

    @Override
    public int getTagSize()
    {
        return tagSize;
    }

    @Override
    public void setTagSize(int bits)
    {
        this.tagSize = bits;
    }

    @Override
    public void setIv(byte[] iv)
    {
        // Cloned, so later changes to the caller's array do not reach transforms made after this.
        this.iv = iv.clone();
    }

    @Override
    public CipherTransform createEncryptor() throws CryptoException
    {
        // Key and IV are read when the transform is made; a later setIv does not change it.
        return new Transform(Cipher.ENCRYPT_MODE);
    }

    @Override
    public CipherTransform createDecryptor() throws CryptoException
    {
        return new Transform(Cipher.DECRYPT_MODE);
    }

    /**
     * The JDK's GCM holds back bytes between updates; what it gives beyond a part's size waits for
     * the next call, so no update writes more bytes than it was given.
     */
    private class Transform implements CipherTransform, AuthenticatedTransform
    {
        private final Cipher jdk;
        private final int mode;
        private byte[] pending = new byte[0];
        private byte[] tag;

        Transform(int mode) throws CryptoException
        {
            this.mode = mode;
            try
            {
                jdk = Cipher.getInstance("AES/GCM/NoPadding");
                // A null or unusable iv or key fails here and is reported as CryptoException.
                jdk.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(tagSize, iv));
            }
            catch (GeneralSecurityException | RuntimeException ex)
            {
                throw new CryptoException("AES-GCM cannot be initialised: " + ex.getMessage(), ex);
            }
        }

        @Override
        public int update(byte[] input, int offset, int count, byte[] output, int outputOffset)
        {
            // May return null when GCM holds back everything it was given.
            byte[] produced = jdk.update(input, offset, count);
            byte[] all = concat(pending, produced == null ? new byte[0] : produced);
            // At most count bytes go out and the rest waits in pending. With 10 pending, 16
            // produced and count 16, 16 are written and 10 wait.
            int n = Math.min(count, all.length);
            System.arraycopy(all, 0, output, outputOffset, n);
            pending = Arrays.copyOfRange(all, n, all.length);
            return n;
        }

        @Override
        public byte[] doFinal(byte[] input, int offset, int count) throws GeneralSecurityException
        {
            byte[] data = Arrays.copyOfRange(input, offset, offset + count);
            // setTag must come first: the JDK wants the tag after the data, and a wrong tag fails
            // here.
            if (mode == Cipher.DECRYPT_MODE)
                return concat(pending, jdk.doFinal(concat(data, tag)));
            byte[] all = concat(pending, jdk.doFinal(data));
            // The JDK puts the tag at the end of the output; it is cut off and kept for getTag.
            int tagLength = tagSize / 8;
            tag = Arrays.copyOfRange(all, all.length - tagLength, all.length);
            return Arrays.copyOf(all, all.length - tagLength);
        }

        @Override
        public byte[] getTag()
        {
            return tag;
        }

        @Override
        public void setTag(byte[] tag)
        {
            this.tag = tag;
        }
    }

    private static byte[] concat(byte[] a, byte[] b)
    {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
