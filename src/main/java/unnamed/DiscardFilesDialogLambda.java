/*
 * Composable content for an animated bottom-sheet body, with two layouts chosen by `variant`. Case
 * 0 lays out a column with the discard-files title, description, divider and two full-width
 * buttons. Every other variant lays out the blur-faces error title, divider, description and a
 * single button. Each button's click handler is a `ModalActionHandler` built from the same three
 * captured fields, `onDismiss`, `scope` and `sheetState`. The handler is kept in the composer's
 * remembered slot and rebuilt only when one of those fields changes. Callers must set the three
 * fields before the lambda is invoked.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import com.melronix.media.presentation.sending.component.ModalActionHandler;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

public final class DiscardFilesDialogLambda implements Function3 {
    /**
     * Fixed at construction; 0 selects the discard-files layout and any other value the error
     * layout.
     */
    public final int variant;
    public CoroutineContextProvider scope;
    public SheetState sheetState;
    public Function1 onDismiss;

    public DiscardFilesDialogLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are the animation scope, the active composer and the packed
        // changed-flags int, which is then cast to `Integer`.
        int i2 = this.variant;
        Unit x = Unit.INSTANCE;
        // Sentinel that `rememberedValue()` returns when nothing has been stored yet in the slot,
        // used below to detect a first composition.
        Object composer = Composer.Companion.getEmpty();
        Arrangement vertical = Arrangement.INSTANCE.getTop();
        VerticalBiasCenter horizontal = Alignment.Companion.getCenterHorizontally();
        switch (i2) {
            case 0:
                Function1 onDismiss = this.onDismiss;
                CoroutineContextProvider onConfirm = this.scope;
                SheetState colorScheme = this.sheetState;
                AnimationScope AnimatedVisibility = (AnimationScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComposerImpl composerReplaceGroup = (ComposerImpl) composer2;
                // Lets the composer skip this body when the flag bits show unchanged inputs;
                // otherwise the whole node is emitted, and the else branch jumps to the group end.
                if (composerReplaceGroup.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ComposableKey key = ComposeDefaults.DEFAULT_KEY;
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier modifierNavigate = SizeKt.fillMaxWidth(modifier, 1.0f);
                    // One column measure policy built from top arrangement and horizontal
                    // centering, so every child below is stacked from the top and centred.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, horizontal, composerReplaceGroup, 48);
                    int a = Long.hashCode(composerReplaceGroup.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContextL = composerReplaceGroup.getCurrentCompositionLocalMap();
                    Modifier modifier2N = ComposedModifierKt.materializeModifier(composerReplaceGroup, modifierNavigate);
                    LayoutNodeConstants.Companion.getClass();
                    Function0 noArgFunctionA = ComposeUiNode.Companion.getConstructor();
                    // Opens the layout node. It creates a new node when the composer is inserting
                    // and reuses the existing one on recomposition, and must be matched by the
                    // `endNode` at the close of this branch.
                    composerReplaceGroup.startNode();
                    if (composerReplaceGroup.getInserting()) {
                        composerReplaceGroup.createNode(noArgFunctionA);
                    } else {
                        composerReplaceGroup.useNode();
                    }
                    // Pushes the measure policy, composition locals, key hash and materialized
                    // modifier into the node, each written only when it differs from the stored
                    // value.
                    Base32Utils.updateIfChanged(composerReplaceGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged(composerReplaceGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContextL);
                    Base32Utils.updateIfChanged(composerReplaceGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(a));
                    Base32Utils.dispatchEvent(composerReplaceGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged(composerReplaceGroup, ComposeUiNode.Companion.getSetModifier(), modifier2N);
                    Modifier modifierM = PaddingModifiers.padding(modifier, 16.0f, 0.0f, 2);
                    String lStringResource = StringResources.stringResource(R.string.discard_files, composerReplaceGroup);
                    TextStyle t = ColorSchemes.titleStyle(composerReplaceGroup);
                    FontWeight fontWeight = FontWeight.emphasized;
                    long j = ColorTokens2.titleColor;
                    TextComposable.text(lStringResource, modifierM, j, null, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, t, composerReplaceGroup, 1572912, 0, 131000);
                    SpacerComposable.spacer(composerReplaceGroup, SizeModifiers.height(modifier, 3.0f));
                    Modifier modifierM2 = PaddingModifiers.padding(modifier, 16.0f, 0.0f, 2);
                    String lStringResource2 = StringResources.stringResource(R.string.discard_files_description, composerReplaceGroup);
                    TextStyle textLocalStyle = ColorSchemes.bodyStyle(composerReplaceGroup);
                    long j2 = ColorTokens2.subtleColor;
                    TextComposable.text(lStringResource2, modifierM2, j2, null, 0L, null, null, null, 0L, TextAlignCompanion.valueOf(3), 0L, 0, false, 0, 0, textLocalStyle, composerReplaceGroup, 48, 0, 130040);
                    SpacerComposable.spacer(composerReplaceGroup, SizeModifiers.height(modifier, 14.0f));
                    SurfaceComposables.DrawElevatedSurface(null, 0.0f, j2, composerReplaceGroup, 0, 3);
                    // The first button is built first, with a 2-unit spacer above it.
                    Modifier modifierD = StringFormatter.spacerThenFillMaxWidth(modifier, 2.0f, composerReplaceGroup, modifier, 1.0f);
                    // Uses bitwise `|` so every `changed` call runs and records its slot even
                    // after one returns true.
                    boolean zChanged = composerReplaceGroup.changed(onDismiss) | composerReplaceGroup.changedInstance(onConfirm) | composerReplaceGroup.changed(colorScheme);
                    Object objRememberedValue = composerReplaceGroup.rememberedValue();
                    // Rebuilds the click handler when any captured field changed or on first
                    // composition. Otherwise the stored handler is reused, so its identity is
                    // stable across recompositions.
                    if (zChanged || objRememberedValue == composer) {
                        // Handler variant 1 is used for the first button of the discard dialog.
                        objRememberedValue = new ModalActionHandler(1);
                        ModalActionHandler modalActionHandler = (ModalActionHandler) objRememberedValue;
                        modalActionHandler.callback = onDismiss;
                        modalActionHandler.scope = onConfirm;
                        modalActionHandler.state = colorScheme;
                        // Ensures the handler's fields are written before the object is published
                        // to the composer slot.
                        VarHandle.storeStoreFence();
                        composerReplaceGroup.updateRememberedValue(objRememberedValue);
                    }
                    ButtonKt.Button((Function0) objRememberedValue, modifierD, false, null, null, null, null, null, null, (Function3) DiscardFilesSingletons.confirmButtonContent, composerReplaceGroup, 805306416, 508);
                    // The second button sits below a 16-unit spacer and uses handler variant 2
                    // over the same three captured fields.
                    Modifier modifierD2 = StringFormatter.spacerThenFillMaxWidth(modifier, 16.0f, composerReplaceGroup, modifier, 1.0f);
                    // Same change test as the first button, with the arguments in a different
                    // order; each remembered slot tracks its own handler.
                    boolean zChanged2 = composerReplaceGroup.changedInstance(onConfirm) | composerReplaceGroup.changed(colorScheme) | composerReplaceGroup.changed(onDismiss);
                    Object objRememberedValue2 = composerReplaceGroup.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == composer) {
                        objRememberedValue2 = new ModalActionHandler(2);
                        ((ModalActionHandler) objRememberedValue2).scope = onConfirm;
                        ModalActionHandler modalActionHandler2 = (ModalActionHandler) objRememberedValue2;
                        modalActionHandler2.state = colorScheme;
                        modalActionHandler2.callback = onDismiss;
                        VarHandle.storeStoreFence();
                        composerReplaceGroup.updateRememberedValue(objRememberedValue2);
                    }
                    ButtonKt.Button((Function0) objRememberedValue2, modifierD2, false, null, null, null, null, null, null, (Function3) DiscardFilesSingletons.secondaryButtonContent, composerReplaceGroup, 805306416, 508);
                    SpacerComposable.spacer(composerReplaceGroup, SizeModifiers.height(modifier, 32.0f));
                    // Closes the node opened by `startNode`; both calls stay inside the executed
                    // branch, so a skipped pass leaves the node untouched.
                    composerReplaceGroup.endNode();
                } else {
                    composerReplaceGroup.skipToGroupEnd();
                }
                return x;
            default:
                CoroutineContextProvider onConfirm2 = this.scope;
                SheetState colorScheme2 = this.sheetState;
                Function1 onDismiss2 = this.onDismiss;
                AnimationScope AnimatedVisibility2 = (AnimationScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                ComposerImpl composerReplaceGroup2 = (ComposerImpl) composer3;
                // Same skip test and node setup as case 0, here for the blur-faces error layout.
                if (composerReplaceGroup2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    ComposableKey key2 = ComposeDefaults.DEFAULT_KEY;
                    Modifier.Companion modifier3 = Modifier.Companion;
                    Modifier modifierNavigate2 = SizeKt.fillMaxWidth(modifier3, 1.0f);
                    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(vertical, horizontal, composerReplaceGroup2, 48);
                    int a2 = Long.hashCode(composerReplaceGroup2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContextL2 = composerReplaceGroup2.getCurrentCompositionLocalMap();
                    Modifier modifier2N2 = ComposedModifierKt.materializeModifier(composerReplaceGroup2, modifierNavigate2);
                    LayoutNodeConstants.Companion.getClass();
                    Function0 noArgFunctionA2 = ComposeUiNode.Companion.getConstructor();
                    composerReplaceGroup2.startNode();
                    if (composerReplaceGroup2.getInserting()) {
                        composerReplaceGroup2.createNode(noArgFunctionA2);
                    } else {
                        composerReplaceGroup2.useNode();
                    }
                    Base32Utils.updateIfChanged(composerReplaceGroup2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2);
                    Base32Utils.updateIfChanged(composerReplaceGroup2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContextL2);
                    Base32Utils.updateIfChanged(composerReplaceGroup2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(a2));
                    Base32Utils.dispatchEvent(composerReplaceGroup2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged(composerReplaceGroup2, ComposeUiNode.Companion.getSetModifier(), modifier2N2);
                    Modifier modifierM3 = PaddingModifiers.padding(modifier3, 16.0f, 0.0f, 2);
                    String lStringResource3 = StringResources.stringResource(R.string.blur_faces_error, composerReplaceGroup2);
                    TextStyle t2 = ColorSchemes.titleStyle(composerReplaceGroup2);
                    FontWeight fontWeight2 = FontWeight.emphasized;
                    long j3 = ColorTokens2.titleColor;
                    TextComposable.text(lStringResource3, modifierM3, j3, null, 0L, null, fontWeight2, null, 0L, null, 0L, 0, false, 0, 0, t2, composerReplaceGroup2, 1572912, 0, 131000);
                    SpacerComposable.spacer(composerReplaceGroup2, SizeModifiers.height(modifier3, 8.0f));
                    // Divider drawn with the subtle colour between the title and the description.
                    SurfaceComposables.DrawElevatedSurface(null, 0.0f, ColorTokens2.subtleColor, composerReplaceGroup2, 0, 3);
                    // The description gets 24 units of padding on all sides instead of the 16-unit
                    // side padding used for titles.
                    Modifier modifierK = LayoutAndFileUtils.paddingAll(modifier3, 24.0f);
                    String lStringResource4 = StringResources.stringResource(R.string.blur_faces_error_description, composerReplaceGroup2);
                    TextStyle textLocalStyle2 = ColorSchemes.bodyStyle(composerReplaceGroup2);
                    TextComposable.text(lStringResource4, modifierK, ColorTokens2.bodyColor, null, 0L, null, null, null, 0L, TextAlignCompanion.valueOf(3), 0L, 0, false, 0, 0, textLocalStyle2, composerReplaceGroup2, 48, 0, 130040);
                    Modifier modifierD3 = SizeKt.fillMaxWidth(modifier3, 1.0f);
                    boolean zChanged3 = composerReplaceGroup2.changedInstance(onConfirm2) | composerReplaceGroup2.changed(colorScheme2) | composerReplaceGroup2.changed(onDismiss2);
                    Object objRememberedValue3 = composerReplaceGroup2.rememberedValue();
                    // The only button here uses handler variant 3, remembered under the same
                    // three-field change test as the buttons in case 0.
                    if (zChanged3 || objRememberedValue3 == composer) {
                        objRememberedValue3 = new ModalActionHandler(3);
                        ModalActionHandler modalActionHandler3 = (ModalActionHandler) objRememberedValue3;
                        modalActionHandler3.scope = onConfirm2;
                        modalActionHandler3.state = colorScheme2;
                        modalActionHandler3.callback = onDismiss2;
                        VarHandle.storeStoreFence();
                        composerReplaceGroup2.updateRememberedValue(objRememberedValue3);
                    }
                    ButtonKt.Button((Function0) objRememberedValue3, modifierD3, false, null, null, null, null, null, null, (Function3) BlurErrorSingletons.buttonContent, composerReplaceGroup2, 805306416, 508);
                    SpacerComposable.spacer(composerReplaceGroup2, SizeModifiers.height(modifier3, 32.0f));
                    composerReplaceGroup2.endNode();
                } else {
                    composerReplaceGroup2.skipToGroupEnd();
                }
                return x;
        }
    }
}
