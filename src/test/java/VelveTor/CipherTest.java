package VelveTor;

import static org.junit.jupiter.api.Assertions.*;

import java.security.Security;
import java.util.Arrays;
import java.util.HexFormat;
import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.jupiter.api.Test;

class CipherTest {
  private static final HexFormat HEX = HexFormat.of();

  private static byte[] concat(byte[]... parts) {
    byte[] r = new byte[0];
    for (byte[] p : parts) {
      int n = r.length;
      r = Arrays.copyOf(r, n + p.length);
      System.arraycopy(p, 0, r, n, p.length);
    }
    return r;
  }

  @Test
  void aesGcmEncryptsWithTagAndVerifies() throws Exception {
    byte[] key = HEX.parseHex("000102030405060708090a0b0c0d0e0f");
    byte[] iv = HEX.parseHex("cafebabefacedbaddecaf888");
    byte[] plain = "twenty-five bytes of text".getBytes();

    GcmCipherMode enc = new GcmCipherMode(true);
    // The second argument is the tag length in bytes. 16 gives a 128-bit tag.
    enc.init(key, 16, iv);
    // Encrypting in pieces of 10, 10 and 5 must match a single pass. Only the last piece sets the
    // final flag and emits the tag.
    byte[] sealed = concat(enc.encrypt(plain, 0, 10, false), enc.encrypt(plain, 10, 10, false),
        enc.encryptAndTag(plain, 20, 5, true));
    // The 16-byte tag is appended: 25 + 16 = 41 bytes.
    assertEquals(plain.length + 16, sealed.length);

    Cipher jdk = Cipher.getInstance("AES/GCM/NoPadding");
    jdk.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new javax.crypto.spec.GCMParameterSpec(128, iv));
    // The JDK's own AES/GCM must accept the result.
    assertArrayEquals(plain, jdk.doFinal(sealed));

    GcmCipherMode dec = new GcmCipherMode(false);
    dec.init(key, 16, iv);
    // The split for decryption need not match the split used for encryption.
    byte[] opened = concat(dec.decrypt(sealed, 0, 8, false), dec.decryptAndVerify(sealed, 8, sealed.length - 8, true));
    assertArrayEquals(plain, opened);

    // Flipping one ciphertext bit must make tag verification fail.
    sealed[3] ^= 1;
    dec.init(new byte[0], 16, iv);
    assertThrows(AEADBadTagException.class, () -> dec.decryptAndVerify(sealed, 0, sealed.length, true));

    byte[] iv2 = HEX.parseHex("000000000000000000000001");
    enc.init(new byte[0], 12, iv2);
    byte[] shortTag = enc.encryptAndTag(plain, 0, plain.length, true);
    // A 12-byte tag corresponds to GCMParameterSpec(96).
    jdk.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new javax.crypto.spec.GCMParameterSpec(96, iv2));
    assertArrayEquals(plain, jdk.doFinal(shortTag));
  }

  @Test
  void cast128MatchesRfc2144AndBcfips() throws Exception {
    byte[] plain = HEX.parseHex("0123456789abcdef");
    String[][] vectors = {
        {"0123456712345678234567893456789a", "238b4fe5847e44b2"},
        {"01234567123456782345", "eb6a711a2c02271b"},
        {"0123456712", "7ac816d16e9b302e"}};
    for (String[] v : vectors) {
      byte[] key = HEX.parseHex(v[0]);
      StreamCipherSession ecb = new StreamCipherSession(key, null, 1, 0, 0);
      // Chaining off makes each 8-byte block independent, so no IV is needed.
      ecb.usesChaining = false;
      assertEquals(v[1], HEX.formatHex(ecb.transform(plain)));
      StreamCipherSession back = new StreamCipherSession(key, null, 3, 0, 0);
      back.usesChaining = false;
      assertArrayEquals(plain, back.transform(HEX.parseHex(v[1])));
    }

    byte[] key = HEX.parseHex("0123456712345678234567893456789a");
    byte[] iv = HEX.parseHex("1122334455667788");
    // 24 bytes is three 8-byte blocks, which NoPadding requires.
    byte[] text = "three blocks of twenty-four bytes".substring(0, 24).getBytes();
    byte[] cbc = new StreamCipherSession(key, iv, 1, 0, 0).transform(text);
    assertArrayEquals(text, new StreamCipherSession(key, iv, 4, 0, 0).transform(cbc));

    new FipsProviderInitializer().initialize("test");
    Cipher bc = Cipher.getInstance("CAST5/CBC/NoPadding", "BCFIPS");
    bc.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "CAST5"), new IvParameterSpec(iv));
    // The independent BCFIPS CAST5/CBC result must match, byte for byte.
    assertArrayEquals(bc.doFinal(text), cbc);
  }

  @Test
  void fipsProviderIsRegisteredOnce() throws Exception {
    FipsProviderInitializer init = new FipsProviderInitializer();
    init.initialize("test");
    // Calling initialize twice must not add a second BCFIPS entry.
    init.initialize("test");
    assertNotNull(Security.getProvider("BCFIPS"));
    assertEquals(1, Arrays.stream(Security.getProviders()).filter(p -> p.getName().equals("BCFIPS")).count());
    Cipher c = Cipher.getInstance("AES/CBC/NoPadding", "BCFIPS");
    c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(new byte[16], "AES"), new IvParameterSpec(new byte[16]));
    assertEquals("66e94bd4ef8a2c3b884cfa59ca342b2e", HEX.formatHex(c.doFinal(new byte[16])));
  }
}
