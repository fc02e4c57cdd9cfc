package VelveTor;

import java.sql.Types;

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
    // Types without a size get bare names; NUMERIC and DECIMAL both take size and scale, so 10 and
    // 2 give DECIMAL(10,2).
    switch (type)
    {
      case Types.CHAR: return "CHAR(" + size + ")";
      case Types.VARCHAR: return "VARCHAR(" + size + ")";
      case Types.NVARCHAR: return "NVARCHAR(" + size + ")";
      case Types.NUMERIC: case Types.DECIMAL: return "DECIMAL(" + size + "," + scale + ")";
      case Types.BIT: case Types.BOOLEAN: return "BIT";
      case Types.TINYINT: return "TINYINT";
      case Types.SMALLINT: return "SMALLINT";
      case Types.INTEGER: return "INTEGER";
      case Types.BIGINT: return "BIGINT";
      case Types.FLOAT: case Types.DOUBLE: return "FLOAT";
      case Types.REAL: return "REAL";
      case Types.DATE: return "DATE";
      case Types.TIME: return "TIME";
      // TIMESTAMP is written as DATETIME.
      case Types.TIMESTAMP: return "DATETIME";
      case Types.BINARY: return "BINARY(" + size + ")";
      case Types.VARBINARY: return "VARBINARY(" + size + ")";
      // Any code not listed above falls back to TEXT.
      default: return "TEXT";
    }
  }
}
