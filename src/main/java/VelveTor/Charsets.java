package VelveTor;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The character sets of the library's files.
 */
class Charsets {
  /**
   * The library's files are read and written in UTF-8.
   */
  public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
