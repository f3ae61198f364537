/*
 * Compose callback that replays a captured emoji picker grid call. invoke takes the Composer from
 * its first argument and passes all ten fields, in declaration order, to
 * ChatScreenComponents.EmojiPickerGrid.
 */
package unnamed;

import com.melronix.chat.presentation.component.ChatScreenComponents;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class GridContentLambda implements Function2 {
    public List items;
    public List keys;
    public boolean selected;
    public PickerState state;
    public LazyGridState gridState;
    public Function1 onItemClick;
    public Function1 onItemLongClick;
    public Function1 onItemDrag;
    public Function0 layoutInfo;
    public Modifier modifier;
    /**
     * The fields are read fresh on each call without checks, so the creator must assign them
     * first, and later assignments show on the next invocation.
     */
    @Override public final Object invoke(Object o, Object o2) {
        List items = this.items;
        List keys = this.keys;
        boolean isLightBackground = selected;
        PickerState textLength = state;
        LazyGridState isMentionFieldFocused = gridState;
        Function1 onClick = onItemClick;
        Function1 onLongClick = onItemLongClick;
        Function1 onMove = onItemDrag;
        Function0 lazyListState = layoutInfo;
        Modifier messageListState = modifier;
        Composer composer = (Composer) o;
        ((java.lang.Integer) o2).intValue();
        ChatScreenComponents.EmojiPickerGrid(items, keys, isLightBackground, textLength, isMentionFieldFocused, onClick, onLongClick, onMove, lazyListState, messageListState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return cxd.a;
    }
}
