package VelveTor;

import java.util.List;

/**
 * A system table: a(source) gives it the source, and a() initialises its rows from there.
 */
abstract class bdd
{
    private final String name;
    protected ddd source;
    protected List<Object[]> rows;

    protected bdd(String name)
    {
        this.name = name;
    }

    public void a(ddd source)
    {
        this.source = source;
    }

    public void a() throws Exception
    {
        rows = source.a(name);
    }

    public String getName()
    {
        return name;
    }

    public List<Object[]> getRows()
    {
        return rows;
    }
}
