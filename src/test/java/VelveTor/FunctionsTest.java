package VelveTor;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.sql.Timestamp;
import org.junit.jupiter.api.Test;

class FunctionsTest {
  private static final String[] NONE = new String[0];
  private final EvaluationContext ctx = new EvaluationContext();

  private static String[] s(String... v) {
    return v;
  }

  private Object eval(SqlFunction f, Object... args) throws Exception {
    return f.evaluate(ctx, args);
  }

  @Test
  void formattersFormatOneValue() throws Exception {
    assertEquals("2.5", new AbsFunction().format(s("-2.5"), NONE));
    // Text that is not a number formats as "0". Exactly one value is required.
    assertEquals("0", new AbsFunction().format(s("abc"), NONE));
    assertThrows(DriverException.class, () -> new AbsFunction().format(s("1", "2"), NONE));
    assertThrows(DriverException.class, () -> new AbsFunction().format(NONE, NONE));

    // Three padding characters are split two on the left and one on the right. Without a pad
    // character, spaces are used.
    assertEquals("**ab*", new PadFunction().format(s("ab"), s("5", "*")));
    assertEquals("  ab  ", new PadFunction().format(s("ab"), s("6")));
    DriverException e = assertThrows(DriverException.class, () -> new PadFunction().format(s("ab"), NONE));
    assertEquals("You must set one parameter.", e.getMessage());

    assertEquals("2", new CeilFunction().format(s("1.2"), NONE));
    // Ceiling rounds toward positive infinity, so -1.5 becomes -1.
    assertEquals("-1", new CeilFunction().format(s("-1.5"), NONE));
  }

  @Test
  void parameterFunctionsComputeFromArguments() throws Exception {
    // Atan reads its number from the parameters, not the values.
    assertEquals(String.valueOf(Math.atan(1)), new AtanFunction().format(NONE, s("1")));
    assertEquals("0.0", new AtanFunction().format(NONE, s("0")));
    assertThrows(DriverException.class, () -> new AtanFunction().format(NONE, s("one")));
    assertThrows(DriverException.class, () -> new AtanFunction().format(NONE, s("1", "2")));

    MakeTimestampFunction make = new MakeTimestampFunction();
    // The seventh part is milliseconds, printed with three digits.
    assertEquals("2020-01-02 03:04:05.006", make.format(NONE, s("2020", "1", "2", "3", "4", "5", "6")));
    assertEquals("1999-12-31 23:59:58.999", make.format(NONE, s("1999", "12", "31", "23", "59", "58", "999")));
    DriverException e = assertThrows(DriverException.class, () -> make.format(NONE, s("2020", "x", "2", "3", "4", "5", "6")));
    assertEquals("Month is not a valid value.", e.getMessage());
  }

  @Test
  void numericFunctions() throws Exception {
    long before = System.currentTimeMillis();
    Timestamp now = (Timestamp) eval(new GetDateFunction());
    assertTrue(now.getTime() >= before && now.getTime() <= System.currentTimeMillis());
    assertThrows(DriverException.class, () -> eval(new GetDateFunction(), 1));

    assertEquals(2.0, eval(new Log10Function(), 100));
    assertEquals(-1.0, eval(new Log10Function(), "0.1"));
    // A null argument gives null, not an error.
    assertNull(eval(new Log10Function(), (Object) null));

    assertEquals(0.0, eval(new SinFunction(), 0));
    assertEquals(1.0, (Double) eval(new SinFunction(), Math.PI / 2), 1e-12);
    assertNull(eval(new SinFunction(), (Object) null));
    assertThrows(DriverException.class, () -> eval(new SinFunction(), 1, 2));

    assertEquals(1, eval(new LeastFunction(), 3, 1, 2));
    assertEquals("a", eval(new LeastFunction(), "b", "a", "c"));
    // Any null argument makes the result null.
    assertNull(eval(new LeastFunction(), 3, null));

    TruncFunction trunc = new TruncFunction();
    assertEquals(new BigDecimal("2.78"), eval(trunc, "2.789", 2));
    assertEquals(new BigDecimal("-2.78"), eval(trunc, -2.789, 2));
    // A negative digit count truncates left of the point. compareTo is used because the scale of
    // 1200 differs.
    assertEquals(0, new BigDecimal("1200").compareTo((BigDecimal) eval(trunc, 1234, -2)));
    assertEquals(new BigDecimal("7"), eval(trunc, "7.9"));
    // 0.29 stays 0.29, not 0.28, because truncation goes through the decimal text of the double.
    assertEquals(new BigDecimal("0.29"), eval(trunc, 0.29, 2));
    // The float 0.7 also gives exactly 0.7.
    assertEquals(new BigDecimal("0.7"), eval(trunc, 0.7f, 1));
    assertThrows(DriverException.class, () -> eval(trunc, Boolean.TRUE));
  }

  @Test
  void textFunctions() throws Exception {
    // Tabs count as leading whitespace, and trailing spaces are kept.
    assertEquals("ab  ", eval(new LtrimFunction(), "  \tab  "));
    assertEquals("12", eval(new LtrimFunction(), 12));

    assertEquals("R163", eval(new SoundexFunction(), "Robert"));
    assertEquals("T522", eval(new SoundexFunction(), "tymczak"));
    // An empty string gives "0000".
    assertEquals("0000", eval(new SoundexFunction(), ""));
    assertEquals("J250", eval(new SoundexFunction(), "Jackson"));
    // H between letters with the same code does not separate them, so s and c count once: A261.
    assertEquals("A261", eval(new SoundexFunction(), "Ashcraft"));
    // A second letter with the same code as the first letter is skipped: P236.
    assertEquals("P236", eval(new SoundexFunction(), "Pfister"));
    assertEquals("G362", eval(new SoundexFunction(), "Gutierrez"));

    // Keeps the first 2 and last 3 characters and masks the 5 between them.
    assertEquals("12*****890", eval(new MaskFunction(), "1234567890", "*", 2, 3));
    assertEquals("####", eval(new MaskFunction(), "abcd", "#"));
    // When the kept parts cover the whole text, it is returned unchanged.
    assertEquals("abc", eval(new MaskFunction(), "abc", "*", 2, 1));
    assertThrows(DriverException.class, () -> eval(new MaskFunction(), "abc", "*", -1));
    assertThrows(DriverException.class, () -> eval(new MaskFunction(), "abc", "*", 0, -1));
    // The mask must be a single character.
    assertThrows(DriverException.class, () -> eval(new MaskFunction(), "abc", "**"));

    assertEquals("ababab", eval(new ReplicateFunction(), "ab", 3));
    assertEquals("xx", eval(new ReplicateFunction(), "x", "2"));
    // A count of 0 gives null. A null string gives "".
    assertNull(eval(new ReplicateFunction(), "ab", 0));
    assertEquals("", eval(new ReplicateFunction(), null, 2));
  }

  @Test
  void yearAndIsNull() throws Exception {
    assertEquals(2021, eval(new YearFunction(), "2021-06-30 10:00:00"));
    assertEquals(1999, eval(new YearFunction(), new DateTimeValue(1999, 1, 2, 0, 0, 0, 0)));
    assertNull(eval(new YearFunction(), (Object) null));

    assertEquals("x", eval(new IsNullFunction(), null, "x"));
    // An empty string counts as null.
    assertEquals("x", eval(new IsNullFunction(), "", "x"));
    assertEquals("a", eval(new IsNullFunction(), "a", "x"));
    // The column info in the context decides the result type: "42" becomes the integer 42, and
    // "1.5" becomes 1.50 with scale 2.
    assertEquals(42, new IsNullFunction().evaluate(new EvaluationContext(new ColumnInfo(4, 0)), new Object[] {"", "42"}));
    assertEquals(new BigDecimal("1.50"),
        new IsNullFunction().evaluate(new EvaluationContext(new ColumnInfo(3, 2)), new Object[] {"1.5", "0"}));
    assertThrows(DriverException.class, () -> eval(new IsNullFunction(), "a"));
  }
}
