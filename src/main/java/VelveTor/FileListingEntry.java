package VelveTor;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * One listing line: the header text names the columns, and parseValues fills the fields by
 * position.
 */
class FileListingEntry
{
  private String[] columnNames = null;
  private String text = null;
  private boolean ready = false;
  private long fileSize = 0L;
  private String fileTime = "";
  private String fileName = "";

  FileListingEntry(String text)
  {
    setText(text);
  }

  public String getText()
  {
    return this.text;
  }

  public void setText(String text)
  {
    Vector values = new Vector();
    // Spaces and semicolons both split the header, so "filename;filesize" gives two columns.
    StringTokenizer st = new StringTokenizer(text, " ;");
    while (st.hasMoreTokens())
      values.add(st.nextToken().trim());
    this.columnNames = ((String[])(String[])values.toArray(new String[0]));

    this.text = text;
  }

  public boolean isReady()
  {
    return this.ready;
  }

  public long getFileSize()
  {
    return this.fileSize;
  }

  public String getFileTime()
  {
    return this.fileTime;
  }

  public String getFileName()
  {
    return this.fileName;
  }

  /**
   * Extra values past the column count, or missing ones, are ignored without error.
   */
  public void parseValues(String values)
  {
    StringTokenizer st = new StringTokenizer(values, " ;");
    for (int i = 0; (i < this.columnNames.length) && 
      (st.hasMoreTokens()); i++) {
      String val = st.nextToken();
      String name = this.columnNames[i];
      if (name.equalsIgnoreCase("filename")) {
        this.fileName = val;
      } else
      {
        if (name.equalsIgnoreCase("filetime")) {
          // Several filetime columns are joined with single spaces, such as a date and a time.
          if (this.fileTime.length() > 0) {
            this.fileTime += " ";
          }
          this.fileTime += val;
        } else {
          if (!name.equalsIgnoreCase("filesize"))
            continue;
          // A non-numeric filesize value throws NumberFormatException.
          this.fileSize = Long.parseLong(val);
        }
      }
    }
  }
}
