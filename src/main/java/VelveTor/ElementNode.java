package VelveTor;

/**
 * A named element of a document tree.
 */
public class ElementNode
{
  /**
   * Null until setName is called; the name is kept as given.
   */
  private String name;

  public String getName()
  {
    return this.name;
  }

  public void setName(String name)
  {
    this.name = name;
  }
}
