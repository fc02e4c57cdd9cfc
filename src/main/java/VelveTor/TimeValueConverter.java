package VelveTor;

import java.sql.Types;

class TimeValueConverter extends ValueConverter {

 @Override
 public Object convert(String val, int type, int format) throws
   DriverException {
  // Only a VARCHAR target is handled here; all other types go to the base converter.
  if (type == Types.VARCHAR) {
   if (this.passThrough) {
    return val;
   }

   //get the value into a time object regardless of type
   Object nativeTime = this.parser.parse(val, this.settings.getTimeZone(), format);

   String timeFormat = "HH:mm:ss";

   // Fractional seconds are shown only when nonzero, so 10:00:00.0 prints as 10:00:00.
   if (((nativeTime instanceof DateTimeValue)) && (((DateTimeValue)nativeTime).getFraction() > 0)) {
    timeFormat = timeFormat + ".fff";
   }
   else if (((nativeTime instanceof TimeValue)) && (((TimeValue)nativeTime).getFraction() > 0)) {
    timeFormat = timeFormat + ".fff";
   }

   return this.formatter.format(nativeTime, timeFormat);
  }

  return super.convert(val, type, format);
 }
}
