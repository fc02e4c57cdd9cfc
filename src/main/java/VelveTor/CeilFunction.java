package VelveTor;

/**
 * Rounds supplied number up to the nearest integer.
 */
public class CeilFunction extends AbstractFormatter 
    implements FormatterFunction {

    /**
     * Gets function evaluation result.
     * 
     * @param value Value to round up.
     * @param params Additional parameters (empty for this function).
     * @throws DriverException if function fails or parameters are invalid.
     */
    @Override
    public String formatValue(String value, String[] params)
            throws DriverException {
        // Unparsable input is treated as 0, so "abc" gives the formatted 0.
        double v = Utils.toDouble(value, 0.0);
        v = Math.ceil(v);
        return Utils.formatNumber(v);
    }

}
