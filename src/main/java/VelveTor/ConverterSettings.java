package VelveTor;

import java.util.TimeZone;

/**
 * Settings of a value converter: the zone of values that carry none.
 */
class ConverterSettings {
 /**
  * Fixed to UTC; nothing here changes it.
  */
 private final TimeZone timeZone = TimeZone.getTimeZone("UTC");

 TimeZone getTimeZone() {
  return timeZone;
 }
}
