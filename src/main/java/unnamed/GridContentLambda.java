package unnamed;

import com.melronix.chat.presentation.component.ChatScreenComponents;

import java.util.List;

/**
 * Compose lambda that passes its stored fields to EmojiPickerGrid in a fixed order; all fields
 * must be set before invoke.
 */
public final class GridContentLambda implements bd5 {
    public List items;
    public List keys;
    public boolean selected;
    public PickerState state;
    public androidx.compose.foundation.lazy.grid.b gridState;
    public Callback3 onItemClick;
    public Callback3 onItemLongClick;
    public Callback3 onItemDrag;
    public NoArgFunction layoutInfo;
    public Modifier2 modifier;
    @Override public final Object invoke(Object o, Object o2) {
        List items = this.items;
        List keys = this.keys;
        boolean isLightBackground = selected;
        PickerState textLength = state;
        androidx.compose.foundation.lazy.grid.b isMentionFieldFocused = gridState;
        Callback3 onClick = onItemClick;
        Callback3 onLongClick = onItemLongClick;
        Callback3 onMove = onItemDrag;
        NoArgFunction lazyListState = layoutInfo;
        Modifier2 messageListState = modifier;
        j92 composer = (j92) o;
        ((java.lang.Integer) o2).intValue();
        // The changed flags are fixed at ChangedFlags.update(1); the boxed Integer argument is
        // ignored.
        ChatScreenComponents.EmojiPickerGrid(items, keys, isLightBackground, textLength, isMentionFieldFocused, onClick, onLongClick, onMove, lazyListState, messageListState, composer, ChangedFlags.update(1));
        return cxd.a;
    }
}
