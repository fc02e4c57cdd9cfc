package VelveTor;

/**
 * Helper class containing feed information.
 */
public class FeedWrapper extends CloneableObject
{
  /**
   * These paging fields are copied by clone with the object's own fields.
   */
  private int startIndex = 0;
  private int endIndex = 0;
  private int pageSize = 0;
  private int pageIndex = 0;
  private ElementNode feed = null;

  /** feed enabled switch */
  public boolean enabled = false;

  /**
   * constructor
   */
  public FeedWrapper()
  {
    this.feed = new ElementNode();
    this.feed.setName("feed");
  }

  /**
   * returns associated feed
   */
  public ElementNode getFeed()
  {
    return this.feed;
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    // The field copy is shallow, so a clone shares the same feed node with the original.
    return super.clone();
  }
}
