package VelveTor;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that distributes written data over the segments of a layout.
 */
class SegmentedOutputStream extends OutputStream implements PositionedStream
{
    private SegmentStore  segments = null;
    private SegmentLayout  layout = null;
    private SegmentTable   table = null;
    private DataAccumulator buffer = new DataAccumulator();

    private long position = 0;
    private int  segment = 0;
    private long bytes = 0;
    private long all = 0;
    private boolean started = false;
    private long     count = 0;
    private OutputStream stream = null;

    /**
     * Constructor for SegmentedOutputStream.
     */
    public SegmentedOutputStream(SegmentLayout layout, SegmentTable table, SegmentStore segments)
    {
        this.segments = segments;
        this.layout = layout;
        this.table = table;
    }

    /**
     * Writes supplied int to the output stream as single byte.
     */
    @Override
    public void write(int b) throws IOException
    {
        // The first byte lazily opens the first non-empty segment.
        if (!started)
        {
            this.skipEmptySegments();
            this.beginSegment();
        }
        if (this.stream != null)
            this.stream.write(b);
        // The store holds the segment's data, so a byte written alone reaches it as in a range.
        if (this.started)
            this.segments.writeData(this.layout.order.get(this.segment), new byte[] { (byte) b }, 0, 1);
        this.buffer.update(b);
        this.bytes++;
        this.all++;
        // Reaching the segment size commits the segment at once and moves on past any zero-size
        // segments that follow.
        if (this.bytes == this.count)
        {
            this.endSegment();
            this.skipEmptySegments();
        }
    }

    /**
     * Writes supplied bytes to the output stream.
     *
     * @param buffer Source for data to output.
     * @param offset Offset within buffer.
     * @param length Length of data to output.
     */
    @Override
    public void write(byte[] buffer, int offset, int length)
    {
        int o = offset;
        int l = length;

        // Data beyond the last segment is silently dropped, since the loop returns when the
        // segments run out.
        while (l != 0)
        {
            if (this.segment >= this.layout.order.count())
                return;

            if (this.started)
            {
                long c = this.count - this.bytes;
                // Each pass writes at most what remains in the current segment, so one call can
                // span several segments.
                long k = (l < c) ? l : c;

                if (stream != null)
                {
                    try { this.stream.write(buffer, o, (int)k); }
                    catch(IOException ex) { throw new ProcessingException(ex); }
                }

                this.buffer.update(buffer, o, (int)k);

                int s = this.layout.order.get(this.segment);
                // Like the single-byte write, this path writes through segments.writeData.
                this.segments.writeData(s, buffer, o, (int)k);

                o += k;
                this.bytes += k;
                this.all += k;

                c = c - k;
                l -= (int)k;

                if (c == 0)
                {
                    this.endSegment();
                    this.skipEmptySegments();
                }
            }
            else
            {
                // This branch only opens a segment and consumes nothing; the next pass of the loop
                // writes.
                this.skipEmptySegments();
                this.beginSegment();
            }
        }
    }

    /**
     * A new segment begins.
     */
    private void beginSegment()
    {
        this.bytes = 0;
        this.buffer.reset();

        // Past the last segment, started stays false and count stays at its previous value.
        if (this.segment >= this.layout.order.count())
            return;

        int s = this.layout.order.get(this.segment);
        SegmentInfo info = this.table.getInfo(s);

        this.count = info.size;
        this.stream = this.segments.open(s, info.location);

        this.started = true;
    }

    /**
     * Ends current segment.
     */
    private void endSegment()
    {
        int s = this.layout.order.get(this.segment);

        // The accumulated buffer result for the segment is committed before the state is cleared.
        this.segments.commit(s, this.buffer.result());

        this.stream = null;
        this.segment++;

        this.bytes = 0;
        this.count = 0;
        this.started = false;
    }

    /**
     * Skips empty segments.
     */
    private void skipEmptySegments()
    {
        while (this.segment < this.layout.order.count())
        {
            int s = this.layout.order.get(this.segment);
            SegmentInfo info = this.table.getInfo(s);

            // A zero-size segment is opened and committed with no data, so it still gets a commit.
            if (info.size != 0)
                break;

            this.beginSegment();
            this.endSegment();
        }
    }

    /**
     * Closes the stream and resets the segment state.
     */
    @Override
    public void close() throws ProcessingException
    {
        try { super.close(); }
        catch(IOException ex) { throw new ProcessingException(ex); }

        // Closing rewinds to the first segment but does not reset the total in all or the
        // position.
        this.stream = null;
        this.segment = 0;

        this.bytes = 0;
        this.count = 0;
        this.started = false;
    }

    /**
     * Gets current position within output stream.
     *
     * @return Current position value.
     */
    @Override
    public long getPosition()
    {
        return this.position;
    }

    /**
     * Changes current position in the output stream.
     */
    @Override
    public void setPosition(long value)
    {
        // The position is only stored; writes ignore it.
        this.position = value;
    }

    /**
     * Flushes stream buffers.
     */
    @Override
    public void flush()
    {
    }

    /**
     * Gets current associated raw output stream.
     *
     * @return This stream.
     */
    @Override
    public OutputStream getStream()
    {
        return this;
    }

    /**
     * Returns total amount of bytes written to the stream.
     *
     * @return Total number of written bytes.
     */
    @Override
    public long getTotalBytes()
    {
        return this.all;
    }
}
