// Library-internal cases moved out of unnamed.ComposeContentLambda8: another version's lambdas built on names that exist nowhere (ImageFilter, CallFactory/ResourceFactory, MutableValueState, Item, UserBase, EventItem, IdGenerator, ScopeUpdater2); no compiled code constructs them; they stay out of the build (README).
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

/**
 * Holds bodies keyed by an integer label. Each case reads arg1, arg2 and the shared unit, which
 * are not parameters of invoke, so they must hold the right values before invoke runs.
 */
final class ComposeContentLambda8Cases {
    /**
     * Dispatches on label. Compose cases return unit whether they ran or skipped, and the other
     * cases return their computed value.
     */
    Object invoke(int label) {
        switch (label) {
            // Label 24 (Compose saveable copy RetainedStateStore: entries read; RetainedStateStore.getEntries exists nowhere); nothing constructs it (sites only 2, 5)
            case 24: {
                Map entries = ((RetainedStateStore) arg2).getEntries();
                // An empty map is reported as null, so callers get either a non-empty map or null.
                return entries.isEmpty() ? null : entries;
            }
            case 6: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // The low two bits of changed equal 2 only in one case, and that case lets the
                // composer skip. For example, changed = 2 gives false, while 0, 1 or 3 give true.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 of changed is passed as the second argument. When shouldExecute declines,
                // skipToGroupEnd moves past the whole group so the slot table stays aligned.
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableKey key = ComposeDefaults.key;
                    // Draws the picture icon in a box with 20 dp padding on every side, tinted by
                    // a color filter built from the theme's title color. Cases 7 and 8 repeat this
                    // with only the drawable changed.
                    ComposeHelpers2.ComposeNodeBox(PainterResources.painter(R.drawable.ic_picture_outline, composerImpl, 0), null, SizeModifiers.paddingUniform(Modifier.Companion, 20.0F), null, null, 0.0F, ColorFilterFactory.createColorFilter(ImageFilter.Companion, NavigationUtils2.getThemeColor(R.color.title, composerImpl)), composerImpl, 440, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableKey key = ComposeDefaults.key;
                    // Same box as case 6, with the camera drawable.
                    ComposeHelpers2.ComposeNodeBox(PainterResources.painter(R.drawable.ic_camera_outline, composerImpl, 0), null, SizeModifiers.paddingUniform(Modifier.Companion, 20.0F), null, null, 0.0F, ColorFilterFactory.createColorFilter(ImageFilter.Companion, NavigationUtils2.getThemeColor(R.color.title, composerImpl)), composerImpl, 440, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableKey key = ComposeDefaults.key;
                    // Same box as case 6, with the delete drawable.
                    ComposeHelpers2.ComposeNodeBox(PainterResources.painter(R.drawable.delete_icon, composerImpl, 0), null, SizeModifiers.paddingUniform(Modifier.Companion, 20.0F), null, null, 0.0F, ColorFilterFactory.createColorFilter(ImageFilter.Companion, NavigationUtils2.getThemeColor(R.color.title, composerImpl)), composerImpl, 440, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Folds one keyed element into an accumulated value: arg1 is the accumulator and
                // arg2 is the element being added.
                ValueTransform valueTransform = (ValueTransform) arg1;
                KeyedItem keyedItem = (KeyedItem) arg2;
                ValueTransform result = keyedItem;
                // Any entry with the element's key is removed first, so the element replaces it
                // instead of duplicating it. If nothing else is left, the element alone is
                // returned.
                ValueTransform remaining = valueTransform.withFilter(keyedItem.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining != empty) {
                    ResourceFactory resourceFactory = ResourceFactory.KEY;
                    // Looks for the stage stored under ResourceFactory.KEY in what remains. When
                    // it is found, it is pulled out and placed in the outer position of the
                    // result.
                    CallFactory wrapStage = (CallFactory) remaining.wrapStage(resourceFactory);
                    if (wrapStage == null) {
                        // With no such stage, the element and the remainder are simply paired.
                        result = new CombinedContext(keyedItem, remaining);
                    } else {
                        ValueTransform left = remaining.withFilter(resourceFactory);
                        // The stage was the only thing left, so the result pairs the stage with
                        // the element.
                        if (left == empty) {
                            result = new CombinedContext(wrapStage, result);
                        } else {
                            // Otherwise the stage wraps a pair made of the element and everything
                            // except the stage.
                            result = new CombinedContext(wrapStage, new CombinedContext(keyedItem, left));
                        }
                    }
                }
                return result;
            }
            case 14:
                // Reads the drawer's current anchored value and returns it as a DrawerValue.
                return (DrawerValue) ((MutableValueState) ((DrawerStateHolder) arg2).anchoredState.currentValueState).getValue();
            case 15:
                return ((Item) arg2).getItems();
            case 16:
                return ((UserBase) arg2).getItems();
            case 18: {
                EventItem item = (EventItem) arg1;
                EventItem other = (EventItem) arg2;
                // Orders two events by start time. Both Dates become epoch milliseconds, and the
                // first event's time is passed first to TextUtils2.compareLongs.
                Date start = item.start;
                long time = start.getTime();
                Date otherStart = other.start;
                return TextUtils2.compareLongs(time, otherStart.getTime());
            }
            case 21: {
                // Each call draws a fresh id from IdGenerator with argument 1 and wraps it in a
                // new Holder.
                long value = IdGenerator.nextId(1);
                Holder holder = new Holder();
                holder.value = value;
                // The fence keeps the store to holder.value ahead of any later store that
                // publishes the holder. A thread that sees the holder therefore also sees its
                // value.
                VarHandle.storeStoreFence();
                return holder;
            }
            case 25:
                return ((Item) arg2).getItems();
            case 26: {
                Composer composer = (Composer) arg1;
                // Restarts the composable through ScopeUpdater.update. The changed flags passed
                // are derived from 1, the force bit.
                ScopeUpdater.update(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 27: {
                Composer composer = (Composer) arg1;
                // Same as case 26, through ScopeUpdater2.
                ScopeUpdater2.update(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 28:
                return ((Item) arg2).getItems();
        }
        // Any label without a case returns null.
        return null;
    }
}
