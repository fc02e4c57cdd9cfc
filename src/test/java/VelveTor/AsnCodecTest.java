package VelveTor;

import static VelveTor.ByteStreamsTest.bytes;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class AsnCodecTest {

  private static byte[] encode(AsnElement e) {
    AsnWriter w = new AsnWriter();
    e.encode(w);
    return w.toByteArray();
  }

  @Test
  void sequenceOfVersionAndData() {
    AsnSequence seq = new AsnSequence();
    seq.version = new VersionElement(1);
    seq.data = new DataElement(bytes(0xAA, 0xBB));
    byte[] der = encode(seq);
    // SEQUENCE tag 0x30, length 7: INTEGER 1 takes three bytes, the two-byte OCTET STRING four.
    assertArrayEquals(bytes(0x30, 7, 2, 1, 1, 4, 2, 0xAA, 0xBB), der);

    AsnSequence back = new AsnSequence();
    // decode returns the count of bytes read: all 9, header included.
    assertEquals(9, back.decode(der, 0));
    assertTrue(back.complete);
    assertEquals(1, back.version.getValue());
    assertArrayEquals(bytes(0xAA, 0xBB), back.data.value);
  }

  @Test
  void explicitTagWrapsAndUnwraps() {
    AsnExplicitTagged t = new AsnExplicitTagged();
    t.inner = new VersionElement(300);
    byte[] der = encode(t);
    // 300 is 0x012C, so the INTEGER takes 4 bytes inside the default context tag 0xA0.
    assertArrayEquals(bytes(0xA0, 4, 2, 2, 0x01, 0x2C), der);
    // The constructor argument sets the outer tag in place of 0xA0.
    AsnExplicitTagged other = new AsnExplicitTagged(0xA3);
    other.inner = new DataElement(bytes(7));
    assertArrayEquals(bytes(0xA3, 3, 4, 1, 7), encode(other));

    AsnExplicitTagged plain = new AsnExplicitTagged();
    // Without a given type the inner element is read raw, keeping its tag and value bytes.
    assertEquals(6, plain.decode(der, 0));
    assertTrue(plain.complete);
    assertEquals(2, plain.inner.tag);
    assertArrayEquals(bytes(0x01, 0x2C), plain.inner.value);

    AsnExplicitTagged typed = new AsnExplicitTagged();
    // decodeWith reads the inner element into the one given, so its value comes back typed.
    assertEquals(6, typed.decodeWith(der, 0, new VersionElement()));
    assertEquals(300, ((VersionElement) typed.inner).getValue());
  }

  @Test
  void setOfAttributeValuesKeepsItsHeader() {
    AsnSet set = new AsnSet();
    set.items.add(new AttributeValue(12, "ab".getBytes()));
    set.items.add(new AttributeValue(2, bytes(1)));
    byte[] der = encode(set);
    // SET tag 0x31; each item is tag, length and bytes, so 4 plus 3 makes the length 7.
    assertArrayEquals(bytes(0x31, 7, 12, 2, 'a', 'b', 2, 1, 1), der);
    AsnSet back = new AsnSet();
    back.decode(der, 0);
    assertEquals(2, back.count);
    assertEquals(2, back.items.size());
    assertArrayEquals("ab".getBytes(), back.items.get(0).value);
    // rlen keeps the header as it was read: tag and length bytes.
    assertArrayEquals(bytes(0x31, 7), back.rlen);

    AsnSet big = new AsnSet();
    big.items.add(new AttributeValue(4, new byte[200]));
    byte[] longForm = encode(big);
    // Lengths over 127 take the long form, 0x81 and one byte; 200 bytes plus a 3-byte item header
    // make 203.
    assertArrayEquals(bytes(0x31, 0x81, 203, 4, 0x81, 200), Arrays.copyOf(longForm, 6));
    AsnSet bigBack = new AsnSet();
    bigBack.decode(longForm, 0);
    assertArrayEquals(bytes(0x31, 0x81, 203), bigBack.rlen);
    assertEquals(200, bigBack.items.get(0).value.length);

    // A DataElement among the set's items makes encoding fail with code 222.
    set.items.add(new DataElement());
    ProcessingException e = assertThrows(ProcessingException.class, () -> encode(set));
    assertEquals(222, e.getCode());
  }

  @Test
  void contentInfosAreASequence() {
    ContentInfoSet infos = new ContentInfoSet();
    infos.items.add(new ContentInfo(bytes(6, 1, 42)));
    infos.items.add(new ContentInfo());
    byte[] der = encode(infos);
    // Each ContentInfo is its own SEQUENCE; an empty one encodes as 30 00.
    assertArrayEquals(bytes(0x30, 7, 0x30, 3, 6, 1, 42, 0x30, 0), der);
    ContentInfoSet back = new ContentInfoSet();
    assertEquals(9, back.decode(der, 0));
    assertTrue(back.items.get(1) instanceof ContentInfo);
    assertArrayEquals(bytes(6, 1, 42), back.items.get(0).value);

    infos.items.add(new AttributeValue(2, bytes(1)));
    // An item of another type fails here too, with the same code.
    assertEquals(222, assertThrows(ProcessingException.class, () -> encode(infos)).getCode());
  }

  @Test
  void compositeRecordResumesWhenCutShort() {
    CompositeRecordCodec rec = new CompositeRecordCodec();
    rec.headerPart.value = bytes(1, 2);
    rec.bodyPart.value = "body".getBytes();
    rec.footerPart.value = bytes(9);
    byte[] der = encode(rec);
    // Three OCTET STRINGs of 4, 6 and 3 bytes make the outer length 13.
    assertArrayEquals(bytes(0x30, 13, 4, 2, 1, 2, 4, 4, 'b', 'o', 'd', 'y', 4, 1, 9), der);

    CompositeRecordCodec back = new CompositeRecordCodec();
    // Cut after 9 bytes: the header part is read and the body part only begun, yet all 9 count as
    // read.
    assertEquals(9, back.decode(Arrays.copyOf(der, 9), 0));
    assertFalse(back.complete);
    assertTrue(back.headerPart.complete);
    assertFalse(back.bodyPart.complete);
    // The second call picks up the remaining 6 bytes where the first one stopped.
    assertEquals(6, back.decode(Arrays.copyOfRange(der, 9, der.length), 0));
    assertTrue(back.complete);
    assertArrayEquals("body".getBytes(), back.bodyPart.value);
    assertArrayEquals(bytes(9), back.footerPart.value);
  }
}
