package VelveTor;

/**
 * Interface for all classes, that provides their size.
 */
public interface SizedValue {
    
    /**
     * Returns the size of the value.
     * 
     * @return Size of the value.
     */
    public int size();
    
}
