package VelveTor;

/**
 * Converts text values to the Java value of a java.sql.Types type. With passThrough on, a
 * subclass hands text back as it is.
 */
class ValueConverter {
 protected boolean passThrough = false;
 protected TemporalParser parser = new TemporalParser();
 protected ConverterSettings settings = new ConverterSettings();
 protected TemporalFormatter formatter = new TemporalFormatter();

 /**
  * The format code is for subclasses; this converter reads the value by its type alone.
  */
 public Object convert(String val, int type, int format) throws DriverException {
  // format is unused here; every value goes to SqlFunction's shared converter.
  return SqlFunction.converter.convert(val, type, -1, null);
 }
}
