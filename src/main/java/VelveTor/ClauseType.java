package VelveTor;

/**
 * The clause of a statement that a rejected expression stood in.
 */
public enum ClauseType
{
  /**
   * Where is the only clause named.
   */
  Where
}
