package VelveTor;

import java.util.Hashtable;

class CachedSchemaResolver {
  /**
   * The cache is static, so entries are shared by all instances and kept for the life of the
   * class.
   */
  private static Hashtable<String, SchemaEntry> cache
    = new Hashtable<String, SchemaEntry>();
  protected String name;
  protected DataContext context;
  /**
   * constructor
   */
  public CachedSchemaResolver(String name, DataContext context) {
    this.name = name;
    this.context = context;
  }

  /**
   * resolve schema - either from cache, or create a new entry
   * and put it into the cache
   */
  protected SchemaEntry resolve() {
    String ident = Utils.normalizeName(name, true);
    SchemaEntry cs;

    // The table locks on itself, so holding it makes the lookup and the put one step.
    synchronized (cache) {
      if (cache.containsKey(ident)) {
        cs = cache.get(ident);
      }
      else {
        // The key is the normalized name, so names that differ only in the way normalizeName folds
        // them share one entry.
        cs = new SchemaEntry(0, ident);
        cache.put(ident, cs);
      }
    }

    return cs;
  }
}
