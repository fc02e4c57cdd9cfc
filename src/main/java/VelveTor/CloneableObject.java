package VelveTor;

/**
 * Base of objects that may be cloned field by field.
 */
public class CloneableObject implements Cloneable
{
  @Override
  public Object clone() throws CloneNotSupportedException
  {
    // A shallow copy: fields that hold objects are shared with the clone.
    return super.clone();
  }
}
