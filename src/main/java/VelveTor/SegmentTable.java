package VelveTor;

/**
 * The segments of a store, numbered from zero.
 */
class SegmentTable
{
    private final SegmentInfo[] infos;

    public SegmentTable(SegmentInfo... infos)
    {
        this.infos = infos;
    }

    public SegmentInfo getInfo(int segment)
    {
        // Segments are indexed by number, and a number outside the table throws.
        return infos[segment];
    }
}
