package VelveTor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import org.junit.jupiter.api.Test;
import org.tukaani.xz.CorruptedInputException;

class ByteStreamsTest {

  static byte[] bytes(int... values) {
    byte[] b = new byte[values.length];
    for (int i = 0; i < values.length; i++)
      b[i] = (byte) values[i];
    return b;
  }

  private static String readAll(LimitedInputStream in) throws IOException {
    StringBuilder sb = new StringBuilder();
    for (int c; (c = in.read()) != -1; )
      sb.append((char) c);
    return sb.toString();
  }

  @Test
  void limitedInputStreamReadsAWindow() throws IOException {
    byte[] data = "abcdefgh".getBytes();
    // Skips 2 bytes and reads 3, so "abcdefgh" gives "cde". A length of -1 reads to the end.
    assertEquals("cde", readAll(new LimitedInputStream(new ByteArrayInputStream(data), 2, 3, true)));
    assertEquals("fgh", readAll(new LimitedInputStream(new ByteArrayInputStream(data), 5, -1, true)));
    LimitedInputStream past = new LimitedInputStream(new ByteArrayInputStream(data), 20, 3, true);
    // An offset past the end of the data fails on the first read instead of returning -1.
    assertThrows(IOException.class, past::read);
  }

  @Test
  void byteReaderReadsBothByteOrders() {
    ByteReader r = new ByteReader(bytes(0xFF, 0x12, 0x34, 0x34, 0x12, 0x01, 0x02, 0x03,
        0xFF, 0xFF, 0xFF, 0xFE, 0x04, 0x03, 0x02, 0x01, 1, 0, 0, 0, 0, 0, 0, 0x80, 9, 7, 8), 0, 27);
    assertEquals(255, r.readUnsignedByte());
    assertEquals(0x1234, r.readUnsignedShortBE());
    assertEquals(0x1234, r.readUnsignedShortLE());
    assertEquals(0x010203, r.readUnsignedMediumBE());
    // FF FF FF FE read big-endian is -2.
    assertEquals(-2, r.readIntBE());
    assertEquals(0x01020304, r.readIntLE());
    // 01 followed by six zeros and then 80, read little-endian, sets both the lowest and the
    // highest bit.
    assertEquals(0x8000000000000001L, r.readLongLE());
    r.skip(1);
    assertArrayEquals(bytes(7, 8), r.readBytes(2));
    // Skip and readBytes both advance the position: 24 + 1 + 2 = 27.
    assertEquals(27, r.getPosition());
  }

  @Test
  void bufferOutputStreamCollectsUntilClosed() throws IOException {
    BufferOutputStream out = new BufferOutputStream();
    // Only the low byte of the int is kept, so 0x1FF writes 0xFF.
    out.write(0x1FF);
    out.write(bytes(1, 2, 3, 4), 1, 2);
    assertArrayEquals(bytes(0xFF, 2, 3), out.toByteArray());
    out.close();
    // Writes after close are refused.
    assertThrows(IOException.class, () -> out.write(1));
  }

  private static RangeDecoder decoder(int... chunk) throws IOException {
    RangeDecoder rc = new RangeDecoder(16);
    rc.init(new DataInputStream(new ByteArrayInputStream(bytes(chunk))), chunk.length);
    return rc;
  }

  @Test
  void rangeDecoderDecodesMadeChunks() throws IOException {
    // A chunk needs at least five bytes, and its first byte must be zero.
    assertThrows(CorruptedInputException.class, () -> decoder(0, 0, 0, 0));
    assertThrows(CorruptedInputException.class, () -> decoder(1, 0, 0, 0, 0));

    RangeDecoder zero = decoder(0, 0, 0, 0, 0);
    short[] probs = {1024, 1024};
    assertEquals(0, zero.decodeBit(probs, 1));
    // Decoding a 0 raises the probability by (2048 - 1024) >> 5 = 32, from 1024 to 1056.
    assertEquals(1056, probs[1]);
    // All code bytes were used, so the decoder reports finished.
    assertTrue(zero.isFinished());

    short[] tree = new short[8];
    java.util.Arrays.fill(tree, (short) 1024);
    assertEquals(7, decoder(0, 0xF0, 0, 0, 0).decodeBitTree(tree));
    // The first decoded bit was 1, so node 1 drops by 1024 >> 5 = 32 to 992.
    assertEquals(992, tree[1]);

    RangeDecoder direct = decoder(0, 0xA0, 0, 0, 0);
    assertEquals(5, direct.decodeDirectBits(3));
    assertFalse(direct.isFinished());
  }
}
