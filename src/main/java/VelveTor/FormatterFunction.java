package VelveTor;

/**
 * A formatter: turns attribute values into one string, guided by its arguments.
 */
public interface FormatterFunction {

    /**
     * Failures come back as the checked DriverException, which callers must handle.
     */
    String format(String[] values, String[] args) throws DriverException;
}
