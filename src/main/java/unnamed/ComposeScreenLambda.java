/*
 * One Function3 serves as the body of three Compose content lambdas, and the branch is picked by
 * the kind given to the constructor. Each branch casts the four public capture fields to its own
 * types, so they must be set before invoke runs. invoke receives the slot scope, the Composer and
 * the changed bitmask. Kind 6 draws a loading screen inside scaffold padding. Kind 7 draws a
 * full-width Surface, and any other kind draws a "send it again" text button. In both of those
 * branches a remembered callback is rebuilt only when a captured value changes.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.melronix.chat.presentation.component.MessagePinnedActionsDismiss;
import com.melronix.components.MemberComponents;
import com.melronix.core.repository.cache.states.LoadingStates;
import com.melronix.messenger.R;
import com.melronix.messenger.signup.emailconfirm.EmailConfirmScreenKt;
import com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel;
import com.melronix.messenger.signup.pinconfirm.BottomSheetAction;
import com.melronix.messenger.signup.pinconfirm.PinConfirmViewModel;
import com.melronix.messenger.splash_screen.loading_screen.ui.components.LoadingScreenComponents;
import com.melronix.openmedia.presentation.component.OpenMediaComposables;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.SheetState;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;

public final class ComposeScreenLambda implements Function3 {
    /**
     * The four captures have no fixed meaning: kind 6 reads a snackbar host, loading state, bitmap
     * and retry callback from them, kind 7 reads list, avatar state, members and selection
     * callback, and the default branch reads visible state, view model, coroutine scope and sheet
     * state.
     */
    public Object firstCapture;
    public Object secondCapture;
    public Object thirdCapture;
    public Object fourthCapture;
    /**
     * Only 6 and 7 have their own branch; every other value, including 0 or a negative number,
     * falls into the pin-confirm button branch.
     */
    public final int kind;

    public ComposeScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object scheduler = null;
        // Bit 4 is recorded when the composer reports that the padding scope changed, and bit 2
        // when it did not.
        int changedBit = 4;
        // Sentinel returned by rememberedValue when a slot has never been written, which is how
        // the branches tell an empty slot from a cached object.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        boolean defaultFalse = false;
        switch (kind) {
            case 6:
                {
                    LoadingStates loadingState = (LoadingStates) this.secondCapture;
                    Bitmap bitmap = (Bitmap) this.thirdCapture;
                    Function0 onRetry = (Function0) fourthCapture;
                    SnackbarHostState snackbarHost = (SnackbarHostState) this.firstCapture;
                    PaddingValues scope = (PaddingValues) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // When the caller left the two low bits at zero, no change state came in for
                    // the scope, so it is asked of the composer here.
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerImpl) composer).changed(scope) ? 2 : changedBit;
                    }
                    // Only a mask whose bits 0x13 equal exactly 18 can skip: changed = 0x12 gives
                    // 18 and shouldRun false, while changed = 0x16 gives 0x12 & 0x13? no, 0x16 &
                    // 0x13 = 0x12, also false, and changed = 2 gives 2, so the body runs.
                    boolean shouldRun = (changed & 0x13) != 18 ? true : defaultFalse;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        Modifier.Companion tag = Modifier.Companion;
                        // The snackbar host is handed over only while the state is a LoadingError;
                        // in every other state null is passed.
                        LoadingScreenComponents.updatingInboxScreen(PaddingKt.padding(Modifier.Companion, scope),
                                loadingState, bitmap, onRetry,
                                loadingState instanceof LoadingStates.LoadingError ? snackbarHost : null, composerImpl, 0);
                    } else {
                        // Skipping keeps the output of the previous composition for this group.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    AvatarState avatarState = (AvatarState) this.secondCapture;
                    ArrayList members = (ArrayList) this.thirdCapture;
                    Function1 onSelect = (Function1) fourthCapture;
                    List selected = (List) this.firstCapture;
                    ColumnScope columnScope = (ColumnScope) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    // The column scope is never compared, so only bits 0x11 decide: changed = 0x10
                    // gives 16 and the body may be skipped, while changed = 0x11 gives 17 and it
                    // runs.
                    boolean shouldRun = (changed & 0x11) != 16 ? true : defaultFalse;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        Modifier.Companion tag = Modifier.Companion;
                        Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        // Single | instead of || makes all four checks run every time, so the
                        // composer's change tracking stays in step even when an earlier check is
                        // already true.
                        boolean capturesChanged = composerImpl.changedInstance(avatarState) | composerImpl.changedInstance(members)
                                | composerImpl.changed(onSelect) | composerImpl.changedInstance(selected);
                        Object remembered = composerImpl.rememberedValue();
                        // Leaving this labelled block early keeps the cached content lambda; it is
                        // left only when nothing changed and the slot already holds a value.
                        cached: {
                            if (!capturesChanged) {
                                Composer.Companion.getClass();
                                if (remembered != empty) {
                                    break cached;
                                }
                            }
                            // A fresh content lambda of kind 10 takes the four captures; it
                            // replaces the cached one in the slot below.
                            ChatMembersLambda content = new ChatMembersLambda(10);
                            remembered = content;
                            // Field names on the shared lambda do not match what they hold here;
                            // avatarState goes in selection and the selected list in items.
                            content.selection = avatarState;
                            content.items = selected;
                            content.scope = members;
                            content.content = onSelect;
                            // The fence orders the four field stores before the store that
                            // publishes the object through updateValue, so a reader of the slot
                            // sees the fields already set.
                            VarHandle.storeStoreFence();
                            composerImpl.updateValue(remembered);
                        }
                        // The content is either the cached lambda or the one just built, so a
                        // recomposition with unchanged captures reuses the same instance.
                        Surface2.Surface(fullWidth, null, null, null, null, null, false, null, (Function1) remembered,
                                composerImpl, 6, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Unlike kinds 6 and 7, this branch never tests the changed mask and always
                    // emits its button.
                    PinConfirmViewModel viewModel = (PinConfirmViewModel) this.secondCapture;
                    MutableState visibleState = (MutableState) this.firstCapture;
                    CoroutineScope coroutineScope = (CoroutineScope) this.thirdCapture;
                    BottomSheetScaffoldState sheetState = (BottomSheetScaffoldState) fourthCapture;
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) arg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    visibilityScope.getClass();
                    Modifier.Companion tag = Modifier.Companion;
                    // Label, title colour and 14 sp size are resolved on each run through the
                    // composer, so they follow the current resources and theme.
                    String label = StringResources.resolve(R.string.send_it_again, composer);
                    long textColor = NavigationUtils2.getThemeColor(R.color.title, composer);
                    TextAlignCompanion.Companion.getClass();
                    long textSize = TextUnits.sp(14, composer);
                    Modifier.Companion companion = Modifier.Companion;
                    // The button spans the full width after 16 units of padding on the left and
                    // right; the text inside spans the button's full width.
                    Modifier buttonModifier = SizeKt.fillMaxWidth(
                            PaddingModifiers.padding(companion, 16.0F, 0.0F, 16.0F, 0.0F, 10), 1.0F);
                    Modifier textModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // All four captures are checked with | for the same reason as in kind 7; any
                    // one changing forces a new click action.
                    boolean capturesChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(visibleState)
                            | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(sheetState);
                    Object remembered = composerImpl.rememberedValue();
                    if (!capturesChanged) {
                        Composer.Companion.getClass();
                        if (remembered != empty) {
                            // The fast path reuses the cached action and returns without
                            // allocating anything.
                            AuthScreenComposables.TextActionButton(buttonModifier, textModifier, label, textSize, 5,
                                    textColor, null, (Function0) remembered, composerImpl, 54, 64);
                            return unit;
                        }
                    }
                    // A new action of kind 0 captures the view model, visible state, scope and
                    // sheet state and is used as the button's click callback.
                    BottomSheetAction action = new BottomSheetAction(0);
                    remembered = action;
                    action.viewModel = viewModel;
                    action.visibleState = visibleState;
                    action.scope = coroutineScope;
                    action.sheetState = sheetState;
                    VarHandle.storeStoreFence();
                    // The new action is stored so that the next composition with the same captures
                    // takes the fast path above.
                    composerImpl.updateValue(remembered);
                    AuthScreenComposables.TextActionButton(buttonModifier, textModifier, label, textSize, 5, textColor,
                            null, (Function0) remembered, composerImpl, 54, 64);
                    return unit;
                }
        }
    }
}
