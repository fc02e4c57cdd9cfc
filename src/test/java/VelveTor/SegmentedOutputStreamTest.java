package VelveTor;

import static org.junit.jupiter.api.Assertions.*;

import java.security.MessageDigest;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class SegmentedOutputStreamTest {

  private static byte[] sha(String s) throws Exception {
    return MessageDigest.getInstance("SHA-256").digest(s.getBytes());
  }

  @Test
  void writesLandInLayoutOrder() throws Exception {
    // The first number in each SegmentInfo is its length: layout 2,0,1,3 takes 2+3+0+2 = 7 bytes.
    SegmentTable table = new SegmentTable(new SegmentInfo(3, 2), new SegmentInfo(0, 5),
        new SegmentInfo(2, 0), new SegmentInfo(2, 5));
    SegmentStore store = new SegmentStore();
    SegmentedOutputStream out = new SegmentedOutputStream(new SegmentLayout(2, 0, 1, 3), table, store);

    out.write('a');
    out.write("xbcdefx".getBytes(), 1, 5);
    out.write('g');
    // Past 7 bytes "hi" is dropped; empty segment 1 still commits the digest of nothing.
    out.write("hi".getBytes(), 0, 2);

    assertEquals("abcdefg", new String(store.toByteArray()));
    assertEquals(Arrays.asList(2, 0, 1, 3), store.committed);
    assertArrayEquals(sha("ab"), store.results.get(2));
    assertArrayEquals(sha("cde"), store.results.get(0));
    assertArrayEquals(sha(""), store.results.get(1));
    assertArrayEquals(sha("fg"), store.results.get(3));
    assertEquals(7, out.getTotalBytes());

    // After close, writes start again at segment 2 and commit it once more.
    out.close();
    out.write("XY".getBytes(), 0, 2);
    assertEquals("XYcdefg", new String(store.toByteArray()));
    assertEquals(Arrays.asList(2, 0, 1, 3, 2), store.committed);
    assertArrayEquals(sha("XY"), store.results.get(2));
  }
}
