/*
 * Handles an action on a tag. If the tag is selected and either is already in items or items holds
 * fewer than maxCount entries, it clears state to an empty string and passes the tag id to
 * onRemove. An unselected tag, or a new one when the list is full, does nothing.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class RemoveUnusedTagAction implements Function0 {

    public TagItem item;
    public List items;
    public int maxCount;
    public Function1 onRemove;
    public MutableState state;

    @Override
    public final Object invoke() {
        List items = this.items;
        TagItem item = this.item;
        boolean selected = item.selected;
        String itemId = item.id;

        if (selected) {
            Iterable iterable = (Iterable)items;
            boolean alreadyInList = false;
            // An empty collection skips the scan. Any other iterable is scanned until an item with
            // the same id is found.
            if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                alreadyInList = false;
            } else {
                for (Object o : iterable) {
                    if (TextUtils2.safeEquals(((TagItem)o).id, itemId)) {
                        alreadyInList = true;
                        break;
                    }
                }
            }
            if (alreadyInList) {
                state.setValue("");
                onRemove.invoke(itemId);
            } else {
                int count = items.size();
                // The cap applies only to tags not yet in items. With maxCount 5, four items let
                // the tag through, and five items block it.
                if (count < maxCount) {
                    state.setValue("");
                    onRemove.invoke(itemId);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
