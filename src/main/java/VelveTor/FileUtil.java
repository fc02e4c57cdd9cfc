package VelveTor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

/**
 * Reads and writes the library's text files.
 */
class FileUtil {
  /**
   * Writes text to a file, replacing it, or adding to its end when append is set. The mode is
   * kept for callers that pass one; the file is always written whole.
   */
  public static void saveText(Charset charset, String text, String path, int mode, boolean append)
      throws DriverException {
    try {
      // CREATE makes a missing file. Without append, TRUNCATE_EXISTING empties an existing file
      // first, so the text replaces it whole.
      Files.write(Paths.get(path), text.getBytes(charset), StandardOpenOption.CREATE,
          append ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING,
          StandardOpenOption.WRITE);
    } catch (IOException e) {
      // The IOException goes last so that it becomes the cause; the message uses only {0} and {1}.
      throw ErrorFactory.create("File", "Unable to write the file {0}: {1}", path, Utils.getMessage(e), e);
    }
  }
}
