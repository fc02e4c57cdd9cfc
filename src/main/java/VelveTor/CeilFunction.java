package VelveTor;

/**
 * Rounds supplied number up to the nearest integer.
 */
public class CeilFunction extends ValueFunction 
    implements FormatterFunction {

    /**
     * Gets function evaluation result.
     * 
     * @param value Value to round up.
     * @param params Additional parameters (empty for this function).
     * @throws ServiceException if function fails or parameters are invalid.
     */
    @Override
    public String evaluate(String value, String[] params)
            throws ServiceException {
        // Unparsable input is treated as 0, so "abc" gives the formatted 0.
        double v = Util.parseDouble(value, 0.0);
        v = Math.ceil(v);
        return Util.formatNumber(v);
    }

}
