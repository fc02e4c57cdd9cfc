package VelveTor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SmallPartsTest {

  @Test
  void fileListingEntryParsesByHeader() {
    // Values split on ';' and spaces and pair with header names by position; the two filetime
    // parts rejoin with a space.
    FileListingEntry e = new FileListingEntry("filename;filesize filetime filetime");
    e.parseValues("report.txt;1024 2024-05-01 10:30");
    assertEquals("report.txt", e.getFileName());
    assertEquals(1024L, e.getFileSize());
    assertEquals("2024-05-01 10:30", e.getFileTime());
    assertThrows(NumberFormatException.class, () -> e.parseValues("a.txt big"));
  }

  @Test
  void feedWrapperCloneSharesFeed() throws Exception {
    FeedWrapper w = new FeedWrapper();
    assertEquals("feed", w.getFeed().getName());
    // The clone shares the feed object rather than copying it.
    assertSame(w.getFeed(), ((FeedWrapper) w.clone()).getFeed());
  }

  @Test
  void jtdsDescriptorNamesItsDriver() {
    JtdsDriverDescriptor d = new JtdsDriverDescriptor();
    assertEquals("net.sourceforge.jtds.jdbc.Driver", d.getDriverClassName());
    DriverInfo copy = d.newInstance();
    assertNotSame(d, copy);
    assertEquals("net.sourceforge.jtds.jdbc.Driver", copy.getDriverClassName());
  }
}
