/*
 * Wraps an attribute iterator and yields only keys that start with data- and are longer than that
 * prefix; each is returned with the prefix stripped and the same value.
 */
package unnamed;

import java.util.Iterator;

import org.jsoup.nodes.Attribute;

public final class DataAttributeIterator implements Iterator
{
    public Iterator iterator;
    public Attribute current;
    public DataAttributeSet owner;

    @Override
    public final boolean hasNext()
    {
        // hasNext does the advancing and leaves the match in current. next only reads current, so
        // each next call must be preceded by exactly one hasNext.
        while (iterator.hasNext())
        {
            current = (Attribute)iterator.next();
            if (current.getKey().startsWith("data-") && current.getKey().length() > "data-".length())
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object next()
    {
        Attribute next = current;
        // For data-user-id the result is a new attribute keyed user-id.
        String keySuffix = current.getKey().substring("data-".length());
        return new Attribute(keySuffix, next.getValue());
    }

    @Override
    public final void remove()
    {
        DataAttributeSet parentAttributes = this.owner;
        String key = current.getKey();
        // Removes the entry by its full prefixed key from the owner's dataset attributes.
        parentAttributes.dataset.attributes.remove(key);
    }
}
