/*
 * Bundles many two-argument functions behind one class, with the constructor's variant picking the
 * body that invoke runs. Variants 0 to 5 emit Compose content (a back icon, an overflow icon or a
 * text label) and return Unit. The rest are plain value functions that pick, compare, transform or
 * snapshot their arguments. Variants without their own case fall to the default branch, which
 * reads items from the second argument.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.DrawerValue;

import com.melronix.messenger.R;
import com.melronix.messenger.calendar.EventItem;

import java.lang.invoke.VarHandle;
import java.util.Date;
import java.util.Map;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.ranges.RangesKt;

public final class ComposeContentLambda8 implements Function2 {
    /**
     * Fixed at construction, it selects the body that invoke runs and so the types that arg1 and
     * arg2 must have.
     */
    public final int variant;

    public ComposeContentLambda8(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Cases 0 to 5 share this gate, where arg1 is the composer and arg2 the changed
                // bits. When the low two bits equal 2, shouldRun is false: changed 2 or 6 give
                // false, while 0 or 1 give true. When shouldExecute declines, skipToGroupEnd keeps
                // the previously emitted content.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableKey key = ComposeDefaults.key;
                    // Cases 0 and 4 both draw an icon padded by 24 with the iconTint color and
                    // flags 440. They differ only in drawable and label.
                    Modifier modifier = SizeModifiers.paddingUniform(Modifier.Companion, 24.0F);
                    IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_slim_left, composerImpl, 0), "Back", modifier, ColorTokens2.iconTint, composerImpl, 440, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableKey key = ComposeDefaults.key;
                    // Cases 1, 3 and 5 emit the same unpadded back icon with flags 56 and 12.
                    IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_slim_left, composerImpl, 0), "Back button", null, 0L, composerImpl, 56, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableKey key = ComposeDefaults.key;
                    // Case 2 shows the about_roles string as text, with null or zero for every
                    // other argument and mask 262142.
                    TextComposable.text(StringResources.getString(R.string.about_roles, composerImpl), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableKey key = ComposeDefaults.key;
                    IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_slim_left, composerImpl, 0), "Back button", null, 0L, composerImpl, 56, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableKey key = ComposeDefaults.key;
                    Modifier modifier = SizeModifiers.paddingUniform(Modifier.Companion, 24.0F);
                    IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_more_vertical, composerImpl, 0), "More", modifier, ColorTokens2.iconTint, composerImpl, 440, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableKey key = ComposeDefaults.key;
                    IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_slim_left, composerImpl, 0), "Back button", null, 0L, composerImpl, 56, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Boolean accumulated = (Boolean) arg1;
                // Returns the first argument unchanged and ignores the second.
                return accumulated;
            }
            case 11:
                // Cases 11 and 12 are identical: the first argument composes with the second.
                return ((ValueTransform) arg1).compose((KeyedItem) arg2);
            case 12:
                return ((ValueTransform) arg1).compose((KeyedItem) arg2);
            case 13:
                // Builds a three-element list from the pager in arg2: the current page, the offset
                // fraction clamped to -0.5..0.5, and the settled page. An offset of 0.7, for
                // example, is stored as 0.5.
                return CollectionUtilsKt.listOfArray(new Object[]{((PagerState) arg2).getCurrentPage(), RangesKt.coerceIn(((PagerState) arg2).getCurrentPageOffsetFraction(), -0.5f, 0.5f), ((PagerState) arg2).getSettledPage()});
            case 17:
                // Returns arg1 as an Integer and ignores arg2.
                return (Integer) arg1;
            case 19:
                // Reads the value field of arg2 and ignores arg1.
                return ((ValueHolder) arg2).value;
            case 20: {
                PlaybackState first = (PlaybackState) arg1;
                PlaybackState second = (PlaybackState) arg2;
                // Orders two playback states by timestamp as -1, 0 or 1. Timestamps 5 and 9 give
                // signum(-4) = -1, so the earlier one sorts first.
                return Long.signum(first.timestamp - second.timestamp);
            }
            case 22:
                // Cases 22 and 23 capture the first visible item index and its scroll offset from
                // a grid or list state, as a two-element list.
                return CollectionUtilsKt.listOfArray(new Integer[]{((androidx.compose.foundation.lazy.grid.LazyGridState) arg2).getFirstVisibleItemIndex(), ((androidx.compose.foundation.lazy.grid.LazyGridState) arg2).getFirstVisibleItemScrollOffset()});
            case 23:
                return CollectionUtilsKt.listOfArray(new Integer[]{((androidx.compose.foundation.lazy.LazyListState) arg2).getFirstVisibleItemIndex(), ((androidx.compose.foundation.lazy.LazyListState) arg2).getFirstVisibleItemScrollOffset()});
            default:
                // Every variant without its own case, such as 6 or 14, lands here and reads the
                // items of arg2.
                return ((Item) arg2).getItems();
        }
    }
}
