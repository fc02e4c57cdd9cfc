package VelveTor;

import java.io.DataInputStream;
import java.io.IOException;

import org.tukaani.xz.CorruptedInputException;

/**
 * Range decoder over a chunk buffered whole in memory; the five header bytes are read separately,
 * so the buffer holds the rest.
 */
public final class RangeDecoder extends org.tukaani.xz.rangecoder.RangeDecoder {

    private final byte[] buffer;

    private int inPos = 0;

    private int inLimit = 0;

    private int range = 0;

    private int code = 0;

    public RangeDecoder(int length) {
        // The first five bytes of each chunk never enter the buffer, so capacity is length minus
        // 5.
        buffer = new byte[length - 5];
    }

    public void init(DataInputStream in, int size) throws IOException {
        // Five bytes are the minimum: one zero byte plus the four-byte initial code.
        if (size < 5)
            throw new CorruptedInputException();

        // First stream byte must be zero
        if (in.readUnsignedByte() != 0)
            throw new CorruptedInputException();

        code = in.readInt();
        // All bits set, the full 32-bit range treated as unsigned.
        range = -1;
        inPos = 0;
        inLimit = size - 5;
        // Reads exactly size - 5 bytes; a short stream fails here rather than during decoding.
        in.readFully(buffer, 0, inLimit);
    }

    public boolean hasInput() {
        // True even at inPos == inLimit, since one more normalize may still be pending.
        return inPos <= inLimit;
    }

    public boolean isFinished() {
        // A clean end needs every buffered byte consumed and the code drained to zero.
        return (inPos == inLimit) && (code == 0);
    }

    public void normalize() throws IOException {
        // Shifts in one byte whenever the top byte of range is zero, keeping at least 24 bits of
        // precision.
        if ((range & 0xff000000) == 0) {
            try {
                code = (code << 8) | (buffer[inPos++] & 0xff);
            } catch (ArrayIndexOutOfBoundsException e) {
                // We didn't have enough input data.
                throw new CorruptedInputException();
            }
            range <<= 8;
        }
    }

    public int decodeBit(short[] probs, int index) throws IOException {
        normalize();

        int prob = probs[index];
        // Probabilities are 11-bit (0..2048), so range is scaled down by 2^11 before multiplying.
        int bound = (range >>> 11) * prob;

        // Flipping the sign bit turns signed int comparison into unsigned comparison.
        if ((code ^ 0x80000000) < (bound ^ 0x80000000)) {
            range = bound;
            // Moves prob toward 2048 by 1/32 of the gap; e.g. prob 1024 becomes 1056.
            probs[index] = (short) (prob + ((2048 - prob) >>> 5));
            return 0;
        }
        else {
            range -= bound;
            code -= bound;
            // Moves prob toward 0 by 1/32; e.g. prob 1024 becomes 992.
            probs[index] = (short) (prob - (prob >>> 5));
            return 1;
        }
    }

    /**
     * probs.length must be a power of two; the result is the low bits, e.g. length 8 yields 0..7.
     */
    public int decodeBitTree(short[] probs) throws IOException {
        int index = 1;

        do {
            index = (index << 1) | decodeBit(probs, index);
        } while (index < probs.length);

        return index - probs.length;
    }

    /**
     * Like decodeBitTree but the first decoded bit is the least significant of the symbol.
     */
    public int decodeReverseBitTree(short[] probs) throws IOException {
        int index = 1;
        int i = 0;
        int symbol = 0;

        do {
            int bit = decodeBit(probs, index);
            index = (index << 1) | bit;
            symbol |= (bit << i++);
        } while (index < probs.length);

        return symbol;
    }

    /**
     * count must be at least 1; zero would loop through about 2^32 iterations.
     */
    public int decodeDirectBits(int count) throws IOException {
        int result = 0;

        do {
            normalize();

            range >>>= 1;
            // t is 1 when code < range (unsigned sense via sign bit), meaning the decoded bit is
            // 0.
            int t = (code - range) >>> 31;
            // t - 1 is all ones when the bit is 1, so range is subtracted only then.
            code -= (range & (t - 1));
            result = (result << 1) | (1 - t);
        } while (--count != 0);

        return result;
    }
}
