package VelveTor;

/**
 * A named value that goes into a request's path or query string.
 */
public class QueryParameter
{
  /**
   * Both fields are fixed when the parameter is made.
   */
  public final String name;
  public final String value;

  public QueryParameter(String name, String value)
  {
    this.name = name;
    this.value = value;
  }
}
