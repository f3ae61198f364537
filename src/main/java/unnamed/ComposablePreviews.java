/*
 * Holds many small composable bodies in one class and picks one by the index given at
 * construction, so a single type can stand in for many two-argument composable lambdas. Each call
 * to invoke receives a Composer and an Integer of packed change flags. It reads the flags to
 * decide whether to emit its content or skip the group, and it returns Unit. Depending on the
 * index, the content is an icon, an image, a bottom-sheet drag handle, a circular progress
 * indicator, or a text label, and some indices emit nothing. The index never changes, so an
 * instance always takes the same branch, though branches that read the theme can still change
 * colour.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import com.melronix.messenger.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * A Function2 used with raw types, so the Composer and the flags both arrive as Object and are
 * cast inside invoke.
 */
public final class ComposablePreviews implements Function2 {
    /**
     * Chooses the switch branch in invoke. Indices 0–6, 9–22, 24 and 26–28 have their own branch,
     * and any other value, such as 7, 8, 23, 25, a negative number or anything above 28, falls to
     * the default text branch.
     */
    public final int index;

    /**
     * Stores the selector without a range check, so an out-of-range value is accepted and renders
     * the default text instead of failing.
     */
    public ComposablePreviews(int i) {
        this.index = i;
    }

    /**
     * Every branch has the same shape: cast the arguments, test the flags, then emit or
     * skipToGroupEnd, and return Unit. $composer must be a ComposerImpl and $changed an Integer,
     * or the casts throw ClassCastException before anything is composed.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Alignment topStart = Alignment.Companion.getTopStart();
        Object emptySlotMarker = Composer.Companion.getEmpty();
        // The one value every branch returns.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                // Only the low two bits count here. For changed = 2 or 6, (changed & 3) is 2, so
                // this is false and the composer may skip. For 0, 1 or 3 it is true and the
                // content runs.
                boolean shouldCompose = (changed & 3) != 2;
                // Bit 0 is passed on separately: changed = 3 gives force 1, and changed = 2 gives
                // force 0.
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute weighs both values, and when it returns false, nothing in this
                // group is emitted on this pass.
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_add_user_outline, composerImpl, 0), "Add Members Button", null, 0L, composerImpl, 56, 12);
                } else {
                    // A skipped group still has to be stepped over, so the composer moves to the
                    // group's end and keeps what was emitted before, leaving the slot table
                    // aligned.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // Fixes the image at 120 through ColorTheme.size, independent of its painter's
                    // intrinsic size.
                    Modifier modifier = ColorTheme.size(Modifier.Companion, 120.0f);
                    // The painter is loaded through painterResource on each execution, with the
                    // text given as the content description.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.image_error_color, composerImpl, 0), "Empty List Image", modifier, null, null, 0.0f, null, composerImpl, 440, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // This drag-handle call, with the same arguments, also appears in branches 4,
                    // 5, 10, 13, 14 and 15. A change to the handle's colour or shape has to be
                    // repeated in each of them.
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0f, 0.0f, null, ColorTokens2.DRAG_HANDLE, composerImpl, 196608, 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    androidx.compose.ui.graphics.painter.Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_close_circle_solid, composerImpl, 0);
                    // The tint is chosen from the theme at composition time: when isDark is true
                    // it is ICON_TINT_DARK, otherwise ICON_TINT_LIGHT. A theme switch therefore
                    // changes this icon's colour on the next execution.
                    long tint = DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.ICON_TINT_DARK : ColorTokens2.ICON_TINT_LIGHT;
                    // The icon is sized to 16 and labelled "Remove" for accessibility.
                    IconButtons.icon(icon, "Remove", ColorTheme.size(Modifier.Companion, 16.0f), tint, composerImpl, 440, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0f, 0.0f, null, ColorTokens2.DRAG_HANDLE, composerImpl, 196608, 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0f, 0.0f, null, ColorTokens2.DRAG_HANDLE, composerImpl, 196608, 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    // This branch emits nothing when it runs, so it only takes part in the skip
                    // bookkeeping.
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // Every argument is left at zero or null, so the indicator's look comes
                    // entirely from how ProgressIndicators.circular treats those values.
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 63);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0f, 0.0f, null, ColorTokens2.DRAG_HANDLE, composerImpl, 196608, 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // The content description comes from a string resource, so unlike the
                    // hard-coded labels in other branches it follows the device locale.
                    IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_close, composerImpl, 0), StringResources.stringResource(R.string.close, composerImpl), null, 0L, composerImpl, 8, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // The back icon's tint depends on the theme: NAV_ICON_DARK in dark mode and
                    // NAV_ICON_LIGHT otherwise.
                    IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_slim_left, composerImpl, 0), "App Bar back button", null,
                            DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.NAV_ICON_DARK : ColorTokens2.NAV_ICON_LIGHT, composerImpl, 56, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0f, 0.0f, null, ColorTokens2.DRAG_HANDLE, composerImpl, 196608, 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0f, 0.0f, null, ColorTokens2.DRAG_HANDLE, composerImpl, 196608, 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0f, 0.0f, null, ColorTokens2.DRAG_HANDLE, composerImpl, 196608, 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Six indices share one branch that emits nothing when executed. They differ from the
            // default only in that they show no text.
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // Gives the close icon a fixed size of 24, larger than the 16 used by the
                    // remove icon in branch 3.
                    Modifier modifier = ColorTheme.size(Modifier.Companion, 24.0f);
                    // The tint is always ICON_TINT_DARK here, so unlike branch 3 this icon does
                    // not change with the theme.
                    IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_close_circle_solid, composerImpl, 0), "Close Icon", modifier, ColorTokens2.ICON_TINT_DARK, composerImpl, 440, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // Adds padding of 16 in one direction and 0 in the other before the text is
                    // laid out.
                    Modifier it2 = PaddingModifiers.padding(Modifier.Companion, 16.0f, 0.0f, 2);
                    // The label comes from the share_with resource, and its colour is looked up
                    // from base_primary through the composer, so both follow the current
                    // configuration.
                    TextComposable.text(StringResources.stringResource(R.string.share_with, composerImpl), it2, NavigationUtils2.getThemeColor(R.color.base_primary, composerImpl), 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composerImpl, 48, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // Uses the same solid close-circle drawable as branches 3 and 22, but with
                    // null modifier and 0L tint and the label "Clear".
                    IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_close_circle_solid, composerImpl, 0), "Clear", null, 0L, composerImpl, 56, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    // Like branches 6 and 16–21, this emits no content, so an instance built with
                    // 27 renders an empty group.
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // The literal "Example" is shown as it is, not read from a resource, so it is
                    // never translated.
                    TextComposable.text("Example", null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                            6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Catches every index without a case of its own, including 7, 8, 23 and 25 and any
            // out-of-range value. For example, new ComposablePreviews(99) shows the about_lists
            // text.
            default: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // Renders the about_lists string, localized, with no modifier or styling
                    // passed.
                    TextComposable.text(StringResources.stringResource(R.string.about_lists, composerImpl), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    // Skipped like every other branch, so a default-index instance keeps its
                    // earlier text when the flags allow skipping.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
