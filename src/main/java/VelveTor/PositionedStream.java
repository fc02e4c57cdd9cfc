package VelveTor;

import java.io.OutputStream;

/**
 * A stream that keeps a position and counts the bytes written through it.
 */
interface PositionedStream
{
    long getPosition();

    void setPosition(long value);

    /**
     * Writes go through this stream, and getTotalBytes counts them.
     */
    OutputStream getStream();

    long getTotalBytes();
}
