package VelveTor;

/**
 * SQL type names for java.sql.Types codes.
 */
public class SqlTypes
{
  private SqlTypes()
  {
  }

  /**
   * The type's name with its size, or its size and scale, where the type takes them.
   */
  public static String formatType(int type, int size, int scale)
  {
    switch (type)
    {
      case 1: return "CHAR(" + size + ")";
      case 12: return "VARCHAR(" + size + ")";
      case -9: return "NVARCHAR(" + size + ")";
      case 2: case 3: return "DECIMAL(" + size + "," + scale + ")";
      case -7: case 16: return "BIT";
      case -6: return "TINYINT";
      case 5: return "SMALLINT";
      case 4: return "INTEGER";
      case -5: return "BIGINT";
      case 6: case 8: return "FLOAT";
      case 7: return "REAL";
      case 91: return "DATE";
      case 92: return "TIME";
      case 93: return "DATETIME";
      case -2: return "BINARY(" + size + ")";
      case -3: return "VARBINARY(" + size + ")";
      default: return "TEXT";
    }
  }
}
