package VelveTor;

/**
 * Where a segment lies in its store and how many bytes it holds.
 */
class SegmentInfo
{
    /**
     * size is in bytes, and location is a byte offset in the store.
     */
    public long size;
    public long location;

    public SegmentInfo(long size, long location)
    {
        this.size = size;
        this.location = location;
    }
}
