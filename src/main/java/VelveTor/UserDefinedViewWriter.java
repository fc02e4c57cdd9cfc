package VelveTor;

/**
 * Gathers view definitions into one JSON object and writes it to the view file on close.
 */
class UserDefinedViewWriter extends CachedSchemaResolver
{
  StringBuilder jsonBuffer;

  public UserDefinedViewWriter(String viewFileLocation, SqlContext sqlCtx)
  {
    super(viewFileLocation, sqlCtx);
  }

  /**
   * Resets the buffer so each open starts a fresh object; writeEntry needs open called first or
   * jsonBuffer is null.
   */
  public void open() throws DriverException
  {
    resolve().begin();
    if (this.jsonBuffer == null)
      this.jsonBuffer = new StringBuilder();
    else
      this.jsonBuffer.setLength(0);
  }

  public void close() throws DriverException
  {
    // The closing brace is added only when something was written; an empty session deletes any
    // existing file.
    if ((this.jsonBuffer != null) && (this.jsonBuffer.length() > 0)) {
      this.jsonBuffer.append(Utils.NEWLINE).append("}");

      if (Utils.exists(this.name))
        Utils.deleteFile(this.name);
      try {
        FileUtil.saveText(Charsets.DEFAULT, this.jsonBuffer.toString(), this.name, 2, false);
      }
      catch (DriverException e) {
        if (this.context != null) {
          this.context.log(1, LogCategories.INSTANCE.get("UserDefinedViewWriter"), "Closing the user defined view failed. Error: {0}", new Object[] { 
            Utils.getMessage(e) });
        }

        // A failed save is logged and rethrown once the file is let go, so others can open it.
        resolve().end();
        throw e;
      }

      this.jsonBuffer.setLength(0);
    }
    else if (Utils.exists(this.name)) {
      Utils.deleteFile(this.name);
    }
    try
    {
      // A failure while ending is only logged, so close still finishes.
      resolve().end();
    } catch (DriverException e) {
      if (this.context != null)
        this.context.log(3, LogCategories.INSTANCE.get("UserDefinedViewWriter"), "Closing the user defined view failed. Error: {0}", new Object[] { 
          Utils.getMessage(e) });
    }
  }

  public void writeEntry(String viewName, String query)
  {
    // The first entry opens the object; later ones are set off with a comma.
    if (this.jsonBuffer.length() == 0)
    {
      this.jsonBuffer.append("{").append(Utils.NEWLINE);
    }
    else {
      this.jsonBuffer.append(",").append(Utils.NEWLINE);
    }

    this.jsonBuffer.append("\t").append(Utils.quote(viewName)).append(":{").append(Utils.NEWLINE);
    this.jsonBuffer.append("\t\t").append("\"query\":").append(Utils.quote(query)).append(Utils.NEWLINE);
    this.jsonBuffer.append("\t").append("}");
  }
}
