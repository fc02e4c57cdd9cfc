package VelveTor;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * The source that system tables are read from: rows kept under each table's name, without regard
 * to case.
 */
class SystemTableSource
{
    private final Hashtable<String, List<Object[]>> rows = new Hashtable<String, List<Object[]>>();

    public void add(String tableName, Object... row)
    {
        // Keys are lower-cased so add and getRows match in any case; the row array itself is
        // stored.
        rows.computeIfAbsent(tableName.toLowerCase(), k -> new ArrayList<Object[]>()).add(row);
    }

    /**
     * The rows of the named table; none for a table the source does not hold.
     */
    public List<Object[]> getRows(String tableName)
    {
        // The default is a fresh list that is not stored, so adding to it changes nothing in the
        // source.
        return rows.getOrDefault(tableName.toLowerCase(), new ArrayList<Object[]>());
    }
}
