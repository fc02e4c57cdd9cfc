package VelveTor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

/**
 * Converts function operands to the Java values that the functions compute with.
 */
public class OperandConverter {

    public String asString(Object value, String def) {
        if (value == null)
            return def;
        if (value instanceof DateTimeValue)
            return ((DateTimeValue) value).format("yyyy-MM-dd HH:mm:ss.fff");
        // Double and Float go through formatNumber. Other numbers use toString.
        if (value instanceof Double || value instanceof Float)
            return Utils.formatNumber(((Number) value).doubleValue());
        return value.toString();
    }

    public int asInt(Object value, int def) {
        if (value instanceof Number)
            return ((Number) value).intValue();
        // Text is parsed as a long and then cast to int, so a value outside the int range wraps.
        return (int) Utils.toLong(asString(value, null), def);
    }

    public double asDouble(Object value, double def) {
        if (value instanceof Number)
            return ((Number) value).doubleValue();
        return Utils.toDouble(asString(value, null), def);
    }

    public DateTimeValue asDateTime(Object value, DateTimeValue def) {
        if (value instanceof DateTimeValue)
            return (DateTimeValue) value;
        if (value instanceof Date)
            return new DateTimeValue(((Date) value).getTime());
        try {
            // Null gives the default, and so does text that DateTimeValue.parse rejects.
            return value == null ? def : DateTimeValue.parse(value.toString());
        } catch (DriverException e) {
            return def;
        }
    }

    /**
     * Converts a value to a java.sql.Types type; a scale of zero or more rounds decimals to it.
     * Types it does not know keep the value as it is. No caller gives a format, and none is applied.
     */
    public Object convert(Object value, int type, int scale, String format) throws DriverException {
        if (value == null)
            return null;
        String text = asString(value, null);
        try {
            switch (type) {
                // These are CHAR, VARCHAR, LONGVARCHAR, NVARCHAR, NCHAR and LONGNVARCHAR, and they
                // keep the text form.
                case 1: case 12: case -1: case -9: case -15: case -16:
                    return text;
                // These are TINYINT, SMALLINT and INTEGER. intValue drops any fraction, so 2.9
                // becomes 2.
                case -6: case 5: case 4:
                    return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(text.trim());
                // This is BIGINT.
                case -5:
                    return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(text.trim());
                // These are FLOAT, REAL and DOUBLE.
                case 6: case 7: case 8:
                    return value instanceof Number ? ((Number) value).doubleValue() : Double.valueOf(text.trim());
                // These are NUMERIC and DECIMAL. A non-negative scale rounds half up, so 2.345 at
                // scale 2 becomes 2.35. A negative scale keeps the digits as parsed.
                case 2: case 3:
                    BigDecimal d = new BigDecimal(text.trim());
                    return scale >= 0 ? d.setScale(scale, RoundingMode.HALF_UP) : d;
                // These are BIT and BOOLEAN.
                case -7: case 16:
                    return Utils.toBoolean(text, false);
                // These are DATE and TIMESTAMP. TIME is handled below by TemporalParser.
                case 91: case 93:
                    return DateTimeValue.parse(text);
                case 92:
                    return new TemporalParser().parse(text, null, -1);
                default:
                    return value;
            }
        } catch (NumberFormatException e) {
            throw ErrorFactory.create("Function", "Cannot convert '{0}' to type {1}.", text, type);
        }
    }
}
