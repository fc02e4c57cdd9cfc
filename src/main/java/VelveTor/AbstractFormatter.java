package VelveTor;

/**
 * Abstract formatter, that formats result to single string.
 */
public abstract class AbstractFormatter {

    /**
     * Formats a single input value.
     *
     * @param value Input value to be formatted.
     * @param args Arguments to the formatter.
     * @return Formatted string value.
     * @throws DriverException if formatting fails.
     */
    public abstract String formatValue(String value, String[] args)
            throws DriverException;

    /**
     * Formats resulting attribute value.
     *
     * @param values Values to be formatted (only single-valued attributes
     * can be handled by AbstractFormatter).
     * @param args Arguments to the formatter.
     * @return Formatted string value.
     * @throws DriverException if formatting fails.
     */
    public String format(String[] values, String[] args)
            throws DriverException {
        try {
            // Exactly one value is required; both the size check failure and any formatValue error
            // come out as a DriverException carrying only the message.
            if (values.length > 1) {
                throw new DriverException(Utils.getName(this),
                        "This formatter accepts only single valued attributes.");
            }
            else if (values.length < 1) {
                throw new DriverException(Utils.getName(this),
                        "Attribute value is required.");
            }

            return this.formatValue(values[0], args);
        }
        catch(Exception ex) {
            // Exceptions thrown above are caught here too and wrapped again under the same name.
            throw new DriverException(Utils.getName(this), Utils.getMessage(ex));
        }
    }

}
