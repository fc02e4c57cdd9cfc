package VelveTor;

import java.util.List;

/**
 * A system table: setSource gives it the source, and initialize reads its rows from there.
 */
abstract class SystemTable
{
    private final String name;
    protected SystemTableSource source;
    protected List<Object[]> rows;

    protected SystemTable(String name)
    {
        this.name = name;
    }

    public void setSource(SystemTableSource source)
    {
        this.source = source;
    }

    public void initialize() throws Exception
    {
        // Needs setSource first; rows stay null until this has run.
        rows = source.getRows(name);
    }

    public String getName()
    {
        return name;
    }

    /**
     * Null before initialize; after it, the list exactly as the source gave it.
     */
    public List<Object[]> getRows()
    {
        return rows;
    }
}
