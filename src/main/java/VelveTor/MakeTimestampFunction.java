package VelveTor;

/**
 * Makes timestamp value from supplied string arguments.
 */
public class MakeTimestampFunction extends ParameterFunction 
    implements FormatterFunction {

    /**
     * Gets function evaluation result.
     * 
     * @param params Additional parameters.
     * @throws DriverException if function fails or parameters are invalid.
     */
    @Override
    public String evaluate(String[] params)
            throws DriverException {
        // The order is year, month, day, hour, minutes, seconds, milliseconds.
        if (params.length != 7) {
            throw ErrorFactory.create(Utils.getName(this),
                    "You must set seven parameters.",
                    new Object[] {});
        }

        int year;
        try {
            // Only parsing is checked here; ranges such as month 13 are left to DateTimeValue.
            year = Integer.parseInt(params[0]);
        }
        catch(Exception ex) {
            throw ErrorFactory.create(Utils.getName(this),
                    "Year is not a valid value.",
                    new Object[] {});
        }

        int month; 
        try {
            month = Integer.parseInt(params[1]);
        }
        catch(Exception ex) {
            throw ErrorFactory.create(Utils.getName(this),
                    "Month is not a valid value.",
                    new Object[] {});
        }

        int day;
        try {
            day = Integer.parseInt(params[2]);
        }
        catch(Exception ex) {
            throw ErrorFactory.create(Utils.getName(this),
                    "Day is not a valid value.",
                    new Object[] {});
        }

        int hour;
        try {
            hour = Integer.parseInt(params[3]);
        } catch(Exception ex) {
            throw ErrorFactory.create(Utils.getName(this),
                    "Hour is not a valid value.",
                    new Object[] {});
        }

        int minutes;
        try {
            minutes = Integer.parseInt(params[4]);
        }
        catch(Exception ex) {
            throw ErrorFactory.create(Utils.getName(this),
                    "Minutes is not a valid value.",
                    new Object[] {});
        }

        int seconds;
        try {
            seconds = Integer.parseInt(params[5]);
        }
        catch(Exception ex) {
            throw ErrorFactory.create(Utils.getName(this),
                    "Seconds is not a valid value.",
                    new Object[] {});
        }

        int milliseconds;
        try {
            milliseconds = Integer.parseInt(params[6]);
        }
        catch(Exception ex) {
            throw ErrorFactory.create(Utils.getName(this),
                    "Milliseconds are not a valid value.",
                    new Object[] {});
        }

        DateTimeValue dt = new DateTimeValue(
                year, month, day, hour, minutes, seconds, milliseconds
        );

        // For 2020,1,2,3,4,5,6 the result is "2020-01-02 03:04:05.006", if fff means zero-padded
        // milliseconds.
        return dt.format("yyyy-MM-dd HH:mm:ss.fff");
    }

}
