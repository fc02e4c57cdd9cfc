package VelveTor;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;

/**
 * A date-time with its zone offset. Patterns use yyyy, MM, dd, HH, mm, ss, fff for milliseconds
 * and zzz for the offset, with quoted literals such as 'T'.
 */
public class DateTimeValue implements Comparable<DateTimeValue> {
  private static final DateTimeFormatter PARSER = new DateTimeFormatterBuilder()
      .appendPattern("uuuu-MM-dd")
      .optionalStart()
      .optionalStart().appendLiteral('T').optionalEnd()
      .optionalStart().appendLiteral(' ').optionalEnd()
      .appendPattern("HH:mm")
      .optionalStart().appendPattern(":ss").optionalEnd()
      .optionalStart().appendFraction(ChronoField.NANO_OF_SECOND, 1, 9, true).optionalEnd()
      .optionalEnd()
      .optionalStart().appendOffset("+HH:MM", "Z").optionalEnd()
      .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
      .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
      .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
      .toFormatter();

  private LocalDateTime value;
  private final ZoneOffset offset;

  /**
   * The current date and time.
   */
  public DateTimeValue() {
    this(System.currentTimeMillis());
  }

  public DateTimeValue(long millis) {
    Instant instant = Instant.ofEpochMilli(millis);
    // The machine zone's offset at that instant, so daylight saving is taken into account.
    this.offset = ZoneId.systemDefault().getRules().getOffset(instant);
    this.value = LocalDateTime.ofInstant(instant, offset);
  }

  public DateTimeValue(int year, int month, int day, int hour, int minute, int second, int millisecond) {
    // Milliseconds become nanoseconds, 250 giving 250000000; the value is always in UTC.
    this(LocalDateTime.of(year, month, day, hour, minute, second, millisecond * 1000000), ZoneOffset.UTC);
  }

  private DateTimeValue(LocalDateTime value, ZoneOffset offset) {
    this.value = value;
    this.offset = offset;
  }

  /**
   * Reads a date, or a date and time with optional seconds, fraction and offset; without an offset
   * the time is taken as UTC.
   */
  public static DateTimeValue parse(String text) throws DriverException {
    try {
      // Trimmed first; null text fails at trim and is reported like text that does not parse.
      TemporalAccessor t = PARSER.parse(text.trim());
      // Fields are read one by one because the time part may be absent.
      LocalDateTime local = LocalDate.from(t).atTime(t.get(ChronoField.HOUR_OF_DAY),
          t.get(ChronoField.MINUTE_OF_HOUR), t.get(ChronoField.SECOND_OF_MINUTE),
          t.isSupported(ChronoField.NANO_OF_SECOND) ? t.get(ChronoField.NANO_OF_SECOND) : 0);
      return new DateTimeValue(local,
          t.isSupported(ChronoField.OFFSET_SECONDS) ? ZoneOffset.from(t) : ZoneOffset.UTC);
    } catch (DateTimeParseException | NullPointerException e) {
      throw ErrorFactory.create("DateTime", "The value '{0}' is not a valid date-time.", text);
    }
  }

  /**
   * Reads a date-time as parse does; text without an offset is in this machine's zone when local
   * is set, else in UTC. Text that is no date-time fails when required, else gives null.
   */
  public static DateTimeValue parse(String text, boolean local, boolean required) throws DriverException {
    DateTimeValue v;
    try {
      v = parse(text);
    } catch (DriverException e) {
      if (required) {
        throw e;
      }
      return null;
    }
    // Checks the text itself, since parse gives UTC both for text ending in Z and for text with no
    // offset.
    if (local && !text.trim().matches(".*([Zz]|[+-]\\d\\d:\\d\\d)$")) {
      // The wall time stays; only the offset becomes this machine's offset for that time.
      return new DateTimeValue(v.value, ZoneId.systemDefault().getRules().getOffset(v.value));
    }
    return v;
  }

  public void addSeconds(int seconds) {
    // Moves the wall time; the offset stays, even across a daylight saving change.
    value = value.plusSeconds(seconds);
  }

  public void addDays(int days) {
    value = value.plusDays(days);
  }

  public int getYear() {
    return value.getYear();
  }

  /**
   * The nanoseconds past the second.
   */
  public int getFraction() {
    // Nanoseconds, not milliseconds: a fraction of .5 gives 500000000.
    return value.getNano();
  }

  public String format(String pattern) {
    return formatter(pattern).format(OffsetDateTime.of(value, offset));
  }

  /**
   * Formats in this machine's zone when local is set, else in the value's own offset.
   */
  public String format(String pattern, boolean local) {
    OffsetDateTime t = OffsetDateTime.of(value, offset);
    // The same instant shown in the machine zone; the value itself is unchanged.
    return formatter(pattern).format(local ? t.atZoneSameInstant(ZoneId.systemDefault()) : t);
  }

  static DateTimeFormatter formatter(String pattern) {
    // fff becomes SSS, milliseconds; zzz becomes xxx, an offset like +01:00, with +00:00 for UTC.
    return DateTimeFormatter.ofPattern(pattern.replace("fff", "SSS").replace("zzz", "xxx"));
  }

  @Override
  public int compareTo(DateTimeValue other) {
    // Orders by instant first; the same instant in two offsets is then ordered by local time, so
    // it does not give 0.
    return OffsetDateTime.of(value, offset).compareTo(OffsetDateTime.of(other.value, other.offset));
  }

  @Override
  public String toString() {
    // In the value's own offset; digits below the millisecond are cut off.
    return format("yyyy-MM-dd HH:mm:ss.fff");
  }
}
