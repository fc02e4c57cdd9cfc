package VelveTor;

import java.sql.Types;

/**
 * The schema type names (xs:type) and their java.sql.Types codes.
 */
public class TypeNames {
  /**
   * NAMES and TYPES are parallel arrays: a name's code sits at the same index.
   */
  private static final String[] NAMES = {"string", "boolean", "datetime", "date", "time", "int",
      "integer", "long", "double", "float", "decimal"};
  /**
   * int and integer both map to INTEGER, so getName returns the first of them, int.
   */
  private static final int[] TYPES = {Types.VARCHAR, Types.BOOLEAN, Types.TIMESTAMP, Types.DATE,
      Types.TIME, Types.INTEGER, Types.INTEGER, Types.BIGINT, Types.DOUBLE, Types.FLOAT, Types.DECIMAL};

  private TypeNames() {
  }

  /**
   * The type code of a name; unknown or missing names are strings.
   */
  public static int getType(String name) {
    for (int i = 0; i < NAMES.length; i++) {
      if (NAMES[i].equalsIgnoreCase(name)) {
        return TYPES[i];
      }
    }
    // A null name matches no entry and lands here too.
    return Types.VARCHAR;
  }

  /**
   * The name of a type code; unknown codes are strings.
   */
  public static String getName(int type) {
    for (int i = 0; i < TYPES.length; i++) {
      if (TYPES[i] == type) {
        return NAMES[i];
      }
    }
    return "string";
  }
}
