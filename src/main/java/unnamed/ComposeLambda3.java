/*
 * Implements a two-argument function whose behaviour is set by the type code given at
 * construction. Most codes take a Composer and an int change mask: codes 0, 20 and 21 call
 * empty-state or preview composables, code 22 draws a back icon button, code 25 draws a
 * bottom-sheet drag handle, and codes 27, 28 and every other code emit nothing. Code 18 instead
 * takes an index and a SelectableOption and returns the option's variant. Each Composer branch
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.material.BottomSheetValue;

import com.melronix.messenger.R;
import com.melronix.messenger.reactions.activity.component.ActivityComponentsKt;

import java.util.Set;
import kotlin.Unit;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ComposeLambda3 implements Function2 {
    /**
     * Selects the branch taken in invoke; it is final, so one instance always behaves the same
     * way.
     */
    public final int type;

    public ComposeLambda3(int type) {
        this.type = type;
        return;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result;
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The incoming mask is only null-checked by the getClass call above and is not
                // forwarded; updateChangedFlags(1) is passed instead, as in codes 20 and 21.
                ActivityComponentsKt.EmptyState(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                result = Unit.INSTANCE;
                break;
            }
            case 18: {
                ((Integer) first).getClass();
                SelectableOption option = (SelectableOption) second;
                // getClass throws NullPointerException on a null option before getVariant runs;
                // the Integer first argument is only checked the same way and otherwise ignored.
                option.getClass();
                result = option.getVariant();
                break;
            }
            case 20: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                AuthScreenComposables.DialogPreview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                result = Unit.INSTANCE;
                break;
            }
            case 21: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                AuthScreenComposables.ThemedPreview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                result = Unit.INSTANCE;
                break;
            }
            case 22: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // changed is false only when the low two bits of the mask are exactly 2. Example:
                // flags 2 gives false, while flags 0, 1 or 3 give true.
                boolean changed = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                // shouldExecute combines changed with bit 0 of the mask to decide whether to emit.
                // When it declines, skipToGroupEnd has to run so the composer moves past this
                // group's recorded content.
                if (impl.shouldExecute(changed, flags & 1)) {
                    var trace = ComposeDefaults.TRACE;
                    // The tint depends on DarkThemeCheck.isDark, so the button follows the current
                    // theme. The painter and the label are Android resources looked up through the
                    // composer.
                    IconButtons.IconButton(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_slim_left, impl, 0), StringResources.stringResource(R.string.activity, impl), null,
                            DarkThemeCheck.isDark(impl) ? ColorTokens2.iconTintDark : ColorTokens2.iconTint, impl, 8, 4);
                } else {
                    impl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 25: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                boolean changed = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, flags & 1)) {
                    var trace = ComposeDefaults.TRACE;
                    // Draws the handle in the DRAG_HANDLE colour with default values for the other
                    // arguments; the trailing ints go to the callee unchanged.
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0F, 0.0F, null, ColorTokens2.DRAG_HANDLE, impl, 196608, 15);
                } else {
                    impl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 27: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                boolean changed = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                // Codes 27, 28 and the default use the same skip protocol but emit no content when
                // they execute.
                if (impl.shouldExecute(changed, flags & 1)) {
                    var trace = ComposeDefaults.TRACE;
                } else {
                    impl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 28: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                boolean changed = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, flags & 1)) {
                    var trace = ComposeDefaults.TRACE;
                } else {
                    impl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            default: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                boolean changed = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, flags & 1)) {
                    var trace = ComposeDefaults.TRACE;
                } else {
                    impl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
