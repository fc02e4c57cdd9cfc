package VelveTor;

/**
 * One pass of a cipher over data given in parts.
 */
public interface CipherTransform
{
    /**
     * Writes at most count bytes to output and returns how many it wrote.
     */
    int update(byte[] input, int offset, int count, byte[] output, int outputOffset) throws Exception;

    /**
     * Finishes the pass with the last input and returns the bytes still to write.
     */
    byte[] doFinal(byte[] input, int offset, int count) throws Exception;
}
