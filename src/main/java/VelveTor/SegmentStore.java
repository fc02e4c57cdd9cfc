package VelveTor;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An in-memory container of segments: each segment's bytes are written at its location, and a
 * commit records the segment's check value. It has no stream of its own, so open gives none and
 * the data comes through writeData.
 */
class SegmentStore
{
    private byte[] container = new byte[0];
    /**
     * This holds the next write offset of each segment. open sets it and writeData advances it.
     */
    private final Map<Integer, Long> next = new HashMap<Integer, Long>();
    final List<Integer> committed = new ArrayList<Integer>();
    final Map<Integer, byte[]> results = new HashMap<Integer, byte[]>();

    public OutputStream open(int segment, long location)
    {
        next.put(segment, location);
        // Callers must write through writeData; no stream is given.
        return null;
    }

    public void writeData(int segment, byte[] bytes, int offset, int length)
    {
        // A segment that was never opened has no entry, and unboxing that null throws
        // NullPointerException.
        int at = next.get(segment).intValue();
        // The container grows to exactly the end of this write, so a write at 100 of 20 bytes
        // gives 120 bytes. Gaps read as zeros.
        if (at + length > container.length)
            container = Arrays.copyOf(container, at + length);
        System.arraycopy(bytes, offset, container, at, length);
        // Consecutive writes to a segment append to one another.
        next.put(segment, (long) at + length);
    }

    public void commit(int segment, byte[] result)
    {
        // Commit order is kept. Committing a segment twice lists it twice and replaces its result.
        committed.add(segment);
        results.put(segment, result);
    }

    public byte[] toByteArray()
    {
        // This is a copy, so later writes do not change it.
        return container.clone();
    }
}
