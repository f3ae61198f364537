/*
 * A map from ListKey keys to List values. On the first freeze it wraps each value in an
 * unmodifiable list, then delegates to the parent freeze.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImmutableListMap
    extends AbstractSimpleMap
{

    public ImmutableListMap()
    {
        super(null);
    }

    @Override
    public final void freeze()
    {
        // Skipped once frozen, so values are not wrapped a second time.
        if (!frozen)
        {
            for (int i = 0; i < size; i++)
            {
                ListEntry entry = entryAt(i);

                ListKey listKey = (ListKey) entry.key;
                List vector = (List) entry.value;

                // getClass() throws NullPointerException for a null key, which aborts the freeze.
                listKey.getClass();
                entry.setValue(Collections.unmodifiableList(vector));
            }

            // A second pass applies the same wrapping through the entrySet view.
            for (Map.Entry entry : (Set<Map.Entry>) entrySet())
            {
                ListKey listKey = (ListKey) entry.getKey();
                List vector = (List) entry.getValue();

                listKey.getClass();
                entry.setValue(Collections.unmodifiableList(vector));
            }
        }

        super.freeze();
    }
}
