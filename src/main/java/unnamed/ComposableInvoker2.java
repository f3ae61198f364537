/*
 * Function object that a Compose restart can invoke with a Composer and an int. For kind 0 it
 * calls EmojiList again with the stored list, position, callback and change flags. Any other kind
 * does nothing and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind selects which composable is called again: 0 for the emoji list (the only kind built; the
 * action-button restart of the default kind is in ComposableInvoker2Cases.java).
 */
public final class ComposableInvoker2 implements Function2 {
    public final int kind;
    /**
     * Change flags captured from the original call and passed on, with bit 1 forced on, when the
     * list is recomposed.
     */
    public int flags;
    public int position;
    public kotlin.Function block;
    public Object data;

    public ComposableInvoker2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        Unit unit;
        switch (this.kind) {
            case 0: {
                List items = (List) data;
                int i = this.position;
                Function1 callback = (Function1) block;
                int changed = flags;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // OR-ing with 1 sets the lowest bit before updateChangedFlags, so a stored value
                // of 4 goes in as 5.
                ComposeListUtils.EmojiList(items, i, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                unit = Unit.INSTANCE;
                break;
            }
            default:
                return Unit.INSTANCE;
        }

        return unit;
    }

}
