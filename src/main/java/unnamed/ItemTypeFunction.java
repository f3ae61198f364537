package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * LazyColumn content type of a list's item (index -> type), chosen by label. 23 and 24: the one-to-one
 * new-chat sheet's member rows (ChatScopeBuilder): all rows of a section are one kind of row, the
 * item's class.
 */
public final class ItemTypeFunction implements Function1 {
    public final int label;
    public List items;

    public ItemTypeFunction(int label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object index) {
        switch (label) {
            case 23:
            case 24:
                return items.get((Integer) index).getClass().getName();
            default:
                throw new IllegalStateException("ItemTypeFunction: no case " + label);
        }
    }
}
