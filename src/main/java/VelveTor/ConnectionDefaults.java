package VelveTor;

/**
 * The values connection properties take when the connection string gives none.
 */
public class ConnectionDefaults {
  private ConnectionDefaults() {
  }

  /**
   * Schema is V3 and SupportEnhancedSql true unless set.
   */
  public static void apply(ExecutionContext context, PropertyMap props) {
    // An empty value counts as unset, so an empty Schema also becomes V3.
    if (Utils.isNullOrEmpty(props.get("Schema"))) {
      props.set("Schema", "V3");
    }
    if (Utils.isNullOrEmpty(props.get("SupportEnhancedSql"))) {
      props.set("SupportEnhancedSql", "true");
    }
  }
}
