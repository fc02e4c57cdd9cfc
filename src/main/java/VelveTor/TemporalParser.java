package VelveTor;

import java.util.TimeZone;

/**
 * Reads date-times and times from text: a text with a date gives a DateTimeValue, a bare time a
 * TimeValue. Text without an offset is read as UTC, whatever zone is given.
 */
class TemporalParser {
 Object parse(String text, TimeZone zone, int format) throws DriverException {
  // A dash after the first character marks a date; a leading minus sign alone does not.
  if (text.trim().indexOf('-') > 0) {
   return DateTimeValue.parse(text);
  }
  return TimeValue.parse(text);
 }
}
