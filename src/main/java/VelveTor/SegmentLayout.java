package VelveTor;

/**
 * The order in which the segments of a store are written.
 */
class SegmentLayout
{
    public final Order order;

    public SegmentLayout(int... segments)
    {
        this.order = new Order(segments);
    }

    /**
     * Segment numbers in writing order.
     */
    static class Order
    {
        private final int[] segments;

        Order(int[] segments)
        {
            // The array is kept as given.
            this.segments = segments;
        }

        public int count()
        {
            return segments.length;
        }

        public int get(int i)
        {
            // An index outside 0 to count() - 1 throws ArrayIndexOutOfBoundsException.
            return segments[i];
        }
    }
}
