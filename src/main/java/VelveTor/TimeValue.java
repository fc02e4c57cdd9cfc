package VelveTor;

import java.time.LocalTime;
import java.time.format.DateTimeParseException;

/**
 * A time of day without a date, formatted with the patterns of DateTimeValue.
 */
class TimeValue {
 private final LocalTime value;

 TimeValue(LocalTime value) {
  this.value = value;
 }

 /**
  * Reads HH:mm, HH:mm:ss or HH:mm:ss with a fraction.
  */
 static TimeValue parse(String text) throws DriverException {
  try {
   // Trimmed first, as LocalTime.parse rejects surrounding spaces.
   return new TimeValue(LocalTime.parse(text.trim()));
  } catch (DateTimeParseException e) {
   // The message shows the text as given, before trimming.
   throw ErrorFactory.create("Time", "The value '{0}' is not a valid time.", text);
  }
 }

 /**
  * The nanoseconds past the second.
  */
 int getFraction() {
  // From 0 to 999,999,999; for example 10:15:30.5 gives 500,000,000.
  return value.getNano();
 }

 String format(String pattern) {
  return DateTimeValue.formatter(pattern).format(value);
 }
}
