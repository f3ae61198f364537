/*
 * Abstract base for a named group of items with an enabled flag; items is a read-only view, so
 * later changes to the passed list show through it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import androidx.media3.exoplayer.offline.FilterableManifest;

public abstract class NamedEmojiGroup implements FilterableManifest {
    public final boolean isEnabled;
    public final String name;
    public final List items;

    public NamedEmojiGroup(String name, List list, boolean isEnabled) {
        this.name = name;
        this.items = Collections.unmodifiableList(list);
        this.isEnabled = isEnabled;
    }
}
