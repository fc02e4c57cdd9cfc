package VelveTor;

/**
 * A formatter computed from its arguments alone; the attribute values are not read.
 */
public abstract class ParameterFunction implements FormatterFunction {

    public abstract String evaluate(String[] params) throws DriverException;

    @Override
    public String format(String[] values, String[] args) throws DriverException {
        // The attribute values are ignored, and only the arguments reach evaluate.
        return evaluate(args);
    }
}
