package VelveTor;

import java.io.IOException;
import java.io.InputStream;

class LimitedInputStream extends InputStream
{
  private InputStream source;
  private long remaining;
  private IOException skipError = null;
  private boolean closeSource = true;

  /**
   * The skip happens right away; a short or failed skip is kept and thrown on the first read, not
   * here.
   */
  LimitedInputStream(InputStream source, long offset, long limit, boolean closeSource)
  {
    this.source = source;
    try
    {
      if (source.skip(offset) != offset)
      {
        this.skipError = new IOException();
      }
    }
    catch (IOException ioe)
    {
      this.skipError = ioe;
    }
    // A limit of -1 means no limit; reads then pass straight through.
    this.remaining = limit;
    this.closeSource = closeSource;
  }

  @Override
  public int read() throws IOException
  {
    if (this.skipError != null)
    {
      throw this.skipError;
    }

    if (this.remaining == -1L)
    {
      return this.source.read();
    }
    // Once the limit is used up, reads return -1 even if the source has more data.
    if (this.remaining > 0L)
    {
      this.remaining -= 1L;
      return this.source.read();
    }

    return -1;
  }

  @Override
  public void close()
    throws IOException
  {
    if (this.closeSource)
      this.source.close();
  }
}
