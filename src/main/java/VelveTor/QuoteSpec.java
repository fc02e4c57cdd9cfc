package VelveTor;

/**
 * How a dialect quotes names: a format pattern with %s for the name, the parameter marker, and
 * the dialect's quoting options.
 */
public class QuoteSpec
{
  private final String pattern;
  private final String parameterMarker;
  private final boolean[] options;

  public QuoteSpec(String pattern, String parameterMarker, boolean... options)
  {
    this.pattern = pattern;
    this.parameterMarker = parameterMarker;
    // parameterMarker and options are only stored here.
    this.options = options;
  }

  public String quote(String name)
  {
    // The name goes in unchanged: pattern "[%s]" with "Orders" gives "[Orders]".
    return String.format(pattern, name);
  }
}
