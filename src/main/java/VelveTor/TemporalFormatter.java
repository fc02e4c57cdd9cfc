package VelveTor;

/**
 * Writes date-times and times with DateTimeValue's patterns.
 */
class TemporalFormatter {
 String format(Object value, String pattern) {
  if (value instanceof TimeValue) {
   return ((TimeValue) value).format(pattern);
  }
  // Anything that is not a TimeValue is cast, so other types throw ClassCastException.
  return ((DateTimeValue) value).format(pattern);
 }
}
