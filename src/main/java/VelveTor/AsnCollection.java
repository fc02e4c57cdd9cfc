package VelveTor;

import java.util.ArrayList;

/**
 * A constructed element whose content is a run of items of one kind.
 */
abstract class AsnCollection extends AsnElement
{
    ArrayList<AsnElement> items = new ArrayList<AsnElement>();
    /**
     * The number of whole items found in the content so far, where a subclass counts them.
     */
    int count = 0;

    protected abstract AsnElement newElement();

    @Override
    protected int decodeContent(byte[] buffer, int offset)
    {
        // Stops at the content's end, or at the buffer's end when the content goes on.
        while (offset < limit && offset < buffer.length)
        {
            AsnElement last = items.isEmpty() ? null : items.get(items.size() - 1);
            // A new item starts only after the last one is complete; an incomplete one resumes.
            if (last == null || last.complete)
            {
                last = newElement();
                items.add(last);
            }
            offset = last.decode(buffer, offset);
            // The buffer ran out inside an item, so the next call resumes it.
            if (!last.complete)
                return offset;
        }
        // The content goes on past this buffer, so the collection stays incomplete.
        if (offset < limit)
            return offset;
        return decodeTrailer(buffer, offset);
    }
}
