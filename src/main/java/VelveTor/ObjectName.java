package VelveTor;

/**
 * A name of parts: catalog, schema and table, in that order, and any further parts after them. A
 * name of fewer parts fills from the table backwards, so a single part is the table.
 */
public class ObjectName
{
  private final String[] parts;

  public ObjectName(String... parts)
  {
    if (parts.length >= 3)
    {
      // The array is cloned, so later changes to the caller's array do not reach the name.
      this.parts = parts.clone();
    }
    else
    {
      this.parts = new String[3];
      // Parts fill from the end and leave the leading slots null. For example, ("s", "t") becomes
      // {null, "s", "t"}.
      System.arraycopy(parts, 0, this.parts, 3 - parts.length, parts.length);
    }
  }

  public String[] getParts()
  {
    return parts.clone();
  }

  public String getTableName()
  {
    return parts[2];
  }
}
