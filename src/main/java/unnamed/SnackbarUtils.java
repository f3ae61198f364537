/*
 * Provides a composable that shows a themed snackbar popup for a host state and type, and a helper
 * that attaches a phone-number actions sheet to an activity's window. ShowSnackbar records which
 * arguments changed and fills in defaults. It then picks colors and an icon from the type and
 * theme, remembers a dismiss callback tied to the host state, and registers a restart block so it
 * can be recomposed on its own. showPhoneNumberActionsSheet scans the decor view's direct children
 * for a tagged host view and adds a new full-screen ComposeView only when none is found.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.material3.SnackbarHostState;

import com.melronix.components.SnackbarType;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Triple;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;

public abstract class SnackbarUtils {
    public static final ComposableLambda cachedLambda = ComposableLambdaKt.composableLambdaInstance(-833168304, false, new ComposableBlock(26));

    /**
     * changed packs three bits per parameter, starting at bit 1 for snackbarHostState. Bit 2 of
     * defaults selects the default type WARNING, and bit 4 selects the default dismissible value
     * true.
     */
    public static final void ShowSnackbar(SnackbarHostState snackbarHostState, SnackbarType snackbarType, boolean dismissible, Composer composer, int changed, int defaults) {
        Integer doneIcon = R.drawable.ic_done_solid;
        Integer warningIcon = R.drawable.ic_warning_circle_outline;
        Triple triple;
        SnackbarType type;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1456912415);
        // Collect which parameters changed since the last composition
        int dirty;
        // When the caller gives no answer, the composer is asked: 4 marks the host state as
        // changed and 2 as unchanged. The same scheme is shifted by 3 bits for the type (32/16)
        // and by 6 bits for dismissible (256/128).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(snackbarHostState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int typeDefault = defaults & 2;
        if (typeDefault != 0) {
            // A defaulted parameter sets both bits of its slot and is not compared by the
            // composer.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(snackbarType != null ? snackbarType.ordinal() : -1) ? 32 : 16;
        }
        int dismissibleDefault = defaults & 4;
        if (dismissibleDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(dismissible) ? 256 : 128;
        }
        // 147 keeps bit 0 and the low bit of each slot. 146 (2 | 16 | 128) is the pattern where
        // every argument reported unchanged, so the body runs when any argument may have changed;
        // otherwise the result goes to shouldExecute together with bit 0.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (typeDefault != 0) {
                type = SnackbarType.WARNING;
            } else {
                type = snackbarType;
            }
            if (dismissibleDefault != 0) {
                dismissible = true;
            }
            Modifier.Companion composeTag = Modifier.Companion;
            boolean darkTheme = ThemeCheck.isDarkTheme(composerImpl);
            // Container color, content color and icon for each snackbar type
            switch (type.ordinal()) {
                // Ordinals 0 and 1 share neutral colors that swap between light and dark themes
                // and differ only in icon. Ordinal 2 uses alert colors whose container depends on
                // the theme, and ordinal 3 uses fixed report colors in both themes.
                case 0:
                    if (darkTheme) {
                        triple = new Triple(Color2.box(ColorTokens2.neutralLight), Color2.box(ColorTokens2.neutralDark), warningIcon);
                    } else {
                        triple = new Triple(Color2.box(ColorTokens2.neutralDark), Color2.box(ColorTokens2.neutralLight), warningIcon);
                    }
                    break;
                case 1:
                    if (darkTheme) {
                        triple = new Triple(Color2.box(ColorTokens2.neutralLight), Color2.box(ColorTokens2.neutralDark), doneIcon);
                    } else {
                        triple = new Triple(Color2.box(ColorTokens2.neutralDark), Color2.box(ColorTokens2.neutralLight), doneIcon);
                    }
                    break;
                case 2:
                    if (darkTheme) {
                        triple = new Triple(Color2.box(ColorTokens2.alertContainerDark), Color2.box(ColorTokens2.onAlertContainer), warningIcon);
                    } else {
                        triple = new Triple(Color2.box(ColorTokens2.alertContainerLight), Color2.box(ColorTokens2.onAlertContainer), warningIcon);
                    }
                    break;
                case 3:
                    triple = new Triple(Color2.box(ColorTokens2.reportContainer), Color2.box(ColorTokens2.onReportContainer), R.drawable.ic_report);
                    break;
                default:
                    // An ordinal outside 0..3 ends in the no-branch failure, and nothing is drawn.
                    Failures.noWhenBranchMatched();
                    return;
            }
            // The colors travel through the Triple boxed and are unboxed to their packed long form
            // here.
            long containerColor = ((Color2) triple.getFirst()).packedValue;
            long contentColor = ((Color2) triple.getSecond()).packedValue;
            int icon = ((Number) triple.getThird()).intValue();
            // A first slot equal to 4 means the host state changed, which forces the dismiss
            // callback to be rebuilt around the new state. The callback is also built on first
            // composition, when nothing is remembered yet.
            boolean hostStateChanged = (dirty & 14) == 4;
            Object remembered = composerImpl.rememberedValue();
            if (hostStateChanged || remembered == Composer.Companion.getEmpty()) {
                SnackbarHostStateHolder snackbarHostStateHolder = new SnackbarHostStateHolder(0);
                remembered = snackbarHostStateHolder;
                snackbarHostStateHolder.hostState = snackbarHostState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 dismissRequest = (Function0) remembered;
            // The content lambda captures the resolved colors, icon, dismissible flag and host
            // state. It is wrapped under a fixed key and handed to a top-center popup together
            // with the dismiss callback.
            SnackbarContentLambda contentLambda = new SnackbarContentLambda(0);
            contentLambda.containerColor = containerColor;
            contentLambda.contentColor = contentColor;
            contentLambda.dismissible = dismissible;
            contentLambda.icon = icon;
            contentLambda.hostState = snackbarHostState;
            VarHandle.storeStoreFence();
            ComposableLambda content = ComposableLambdas.rememberComposableLambda(1359657732, contentLambda, composerImpl);
            SnackbarPopups.SnackbarPopup(Alignments.topCenter, dismissRequest, (kotlin.jvm.functions.Function2) content, composerImpl, 390);
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the raw argument is kept, so the restart block receives
            // what the caller passed.
            type = snackbarType;
        }
        // A non-null scope means this call can be recomposed on its own. The restart block replays
        // it with the original changed and defaults, so defaults are resolved the same way again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ShowSnackbarRestart restart = new ShowSnackbarRestart();
            restart.hostState = snackbarHostState;
            restart.type = type;
            restart.dismissible = dismissible;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Does nothing if the window already holds a view tagged PhoneNumberActionsSheetHostView. Only
     * the decor view's direct children are searched, and the decor view must be a ViewGroup.
     */
    public static void showPhoneNumberActionsSheet(FragmentActivity activity, String phoneNumber) {
        View decorView = activity.getWindow().getDecorView();
        ViewGroup viewGroup = (ViewGroup) decorView;
        // Snapshot of the current children, taken before any new view is added.
        IntRange intRange = RangesKt.until(0, viewGroup.getChildCount());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        Iterator iterator = intRange.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            arrayList.add(viewGroup.getChildAt(((IntIterator) iterator).nextInt()));
        }
        // Only one sheet host view is attached at a time
        Iterator childIterator = arrayList.iterator();
        Object existing;
        while (true) {
            if (!childIterator.hasNext()) {
                existing = null;
                break;
            }
            existing = childIterator.next();
            if (Intrinsics.areEqual(((View) existing).getTag(), "PhoneNumberActionsSheetHostView")) {
                break;
            }
        }
        if ((View) existing != null) {
            return;
        }
        // The new host is tagged so that later calls find it, and its content captures the phone
        // number, the decor view and the host itself.
        ComposeView composeView = new ComposeView(activity, null, 6);
        composeView.setTag("PhoneNumberActionsSheetHostView");
        ComposableSlot slot = new ComposableSlot(23);
        slot.capturedD = phoneNumber;
        slot.capturedC = viewGroup;
        slot.capturedB = composeView;
        VarHandle.storeStoreFence();
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-794416811, true, slot));
        // Added with MATCH_PARENT in both directions, so the host covers the whole decor view.
        viewGroup.addView(composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
