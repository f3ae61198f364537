// Cases moved out of unnamed.VerifyEmailComposable: labels 0, 1 (another version's e-mail verification sheet: SheetStateHolder, VerifyEmailState, ConfirmEmailLambda, ActionConfig/ActionScope, TextChecks exist nowhere) and 2 (a dead duplicate of the pin-confirm sheet content, which PinConfirmScreenKt builds as SwitchComposableContent(0)); only VerifyEmailComposable(3) is constructed (SelectChatBottomSheetKt, the default branch). They stay out of the build (README).
package unnamed;

import com.melronix.messenger.R;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

/**
 * Holds three composable bodies chosen by label. Each reads its captured values from capturedB to
 * capturedF, its scope or padding from obj, its composer from obj2 and its change flags from obj3.
 */
final class VerifyEmailComposableCases {
    /**
     * Chooses a body by label. Each body either composes or skips its group, then returns unit.
     */
    Object invoke(int label) {
        switch (label) {
            case 0: {
                // Case 0 lays out the verification sheet. sheetVisible later decides whether the
                // bottom sheet is composed, and the resend lambda also captures it.
                MutableState sheetVisible = (MutableState) this.capturedB;
                CoroutineContextProvider coroutineScope = (CoroutineContextProvider) this.capturedC;
                SheetStateHolder sheetState = (SheetStateHolder) this.capturedD;
                VerifyEmailState state = (VerifyEmailState) this.capturedE;
                com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel viewModel = (com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel) this.capturedF;
                ContentPadding padding = (ContentPadding) obj;
                Composer composer = (Composer) obj2;
                // Unlike case 1, this case never tests padding for change, so bits 1 to 3 stay as
                // the caller passed them.
                int intValue = (Integer) obj3;
                // getClass() is called only so a null padding fails fast with a
                // NullPointerException.
                padding.getClass();
                // The body is skipped only when bit 0 is clear and bit 4 is set (intValue & 17 ==
                // 16); any other combination runs it.
                boolean changed = (intValue & 17) != 16;
                // For example, flags 16 give changed false and skipBit 0, so the group is skipped.
                // Flags 17 give 17 & 17 = 17, so changed is true and the body runs.
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier fillBoth = ColorTheme.FillBoth;
                    modifier.then(fillBoth);
                    Alignment.Companion.getClass();
                    AlignmentNode topStart = Alignments.TOP_START;
                    // The outer and inner nodes take a policy resolved from TOP_START, and the
                    // content node one from TOP_CENTER.
                    IntrinsicMeasurePolicy outerPolicy = SurfaceComposable.resolveDefault(topStart, false);
                    // The composite key hash is a long. Long.hashCode folds its two 32-bit halves
                    // into the int that the node stores.
                    int outerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier outerModifier = ComposedModifierKt.materializeModifier(composerImpl, fillBoth);
                    LayoutNodeConstants.NodeCompanion.getClass();
                    // One node factory is fetched once and reused for all four nodes.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Each node follows the same steps: start, create when inserting or reuse
                    // otherwise, then update the policy, locals, key hash and modifier. Four nodes
                    // are opened here: outer, content, inner and column.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The outer node sets its key hash through updateIfChanged and dispatchEvent.
                    // The three nested nodes do the same two steps through set and reconcile.
                    Base32Utils.updateIfChanged(composerImpl, setMeasurePolicy, outerPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Base32Utils.updateIfChanged(composerImpl, setLocals, outerLocals);
                    Integer outerKey = outerKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Base32Utils.updateIfChanged(composerImpl, setKeyHash, outerKey);
                    Function1 nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    Base32Utils.dispatchEvent(composerImpl, nodeCallback);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Base32Utils.updateIfChanged(composerImpl, setModifier, outerModifier);
                    // The content node's modifier starts from fillBoth and gets the composer's
                    // density.
                    Modifier contentModifier = ModifierUtils.withTheme(fillBoth, ModifierUtils.density(composerImpl), true);
                    IntrinsicMeasurePolicy centerPolicy = SurfaceComposable.resolveDefault(Alignments.TOP_CENTER, false);
                    int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.updateIfChanged(composerImpl, setMeasurePolicy, centerPolicy);
                    Base32Utils.updateIfChanged(composerImpl, setLocals, contentLocals);
                    Base32Utils.set(composerImpl, setKeyHash, contentKeyHash); Base32Utils.reconcile(composerImpl, nodeCallback);
                    Base32Utils.updateIfChanged(composerImpl, setModifier, contentMaterialized);
                    // The inner node fills the full height (fraction 1.0) and is padded by a width
                    // ratio read from the composer.
                    Modifier innerModifier = PaddingModifiers.padding(ColorTheme.fillVertical(modifier, 1.0F), DigestTables.widthRatio(composerImpl));
                    IntrinsicMeasurePolicy innerPolicy = SurfaceComposable.resolveDefault(topStart, false);
                    int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, innerModifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.updateIfChanged(composerImpl, setMeasurePolicy, innerPolicy);
                    Base32Utils.updateIfChanged(composerImpl, setLocals, innerLocals);
                    Base32Utils.set(composerImpl, setKeyHash, innerKeyHash); Base32Utils.reconcile(composerImpl, nodeCallback);
                    Base32Utils.updateIfChanged(composerImpl, setModifier, innerMaterialized);
                    // The column spaces its children by DEFAULT_SPACING and uses VERTICAL_CENTER;
                    // 54 goes to measurePolicy with the composer.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(DimensUtils.DEFAULT_SPACING, Alignments.VERTICAL_CENTER, composerImpl, 54);
                    int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    // The column's modifier is fillBoth, the same instance the outer node uses.
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, fillBoth);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.updateIfChanged(composerImpl, setMeasurePolicy, columnPolicy);
                    Base32Utils.updateIfChanged(composerImpl, setLocals, columnLocals);
                    Base32Utils.set(composerImpl, setKeyHash, columnKeyHash); Base32Utils.reconcile(composerImpl, nodeCallback);
                    Base32Utils.updateIfChanged(composerImpl, setModifier, columnModifier);
                    // The trailing 440 and 120 are passed through to the call unchanged.
                    ComposeHelpers2.ComposeNodeBox(PainterResources.painterResource(R.drawable.verify_email, composerImpl, 0), null, PaddingModifiers.padding(SizeModifiers.paddingUniform(modifier, 210.0F), 0.0F, 20.0F, 0.0F, 0.0F, 13), null, null, 0.0F, null, composerImpl, 440, 120);
                    // Spacers of 8, 8, 26 and 20 separate the image, title, message, confirm
                    // button and resend button.
                    SpacerComposable.Spacer(composerImpl, ColorTheme.paddingAll(modifier, 8.0F));
                    String title = StringResources.getString(R.string.verify_email_address, composerImpl);
                    long titleColor = NavigationUtils2.getThemeColor(R.color.title, composerImpl);
                    long titleSize = TextSizes.sp(20, composerImpl);
                    Modifier titleModifier = PaddingModifiers.padding(modifier, 24.0F, 0.0F, 24.0F, 0.0F, 10);
                    TextFont font = FontFamilies.DEFAULT;
                    // Title and message share font, textAlign(3) and the trailing 1572912, 0,
                    // 130480. They differ in text, color, size (20 against 12 sp) and side padding
                    // (24 against 40).
                    TextComposables.Text(title, titleModifier, titleColor, titleSize, font, 0L, TextAlignCompanion.textAlign(3), 0L, 0, false, 0, 0, null, composerImpl, 1572912, 0, 130480);
                    SpacerComposable.Spacer(composerImpl, ColorTheme.paddingAll(modifier, 8.0F));
                    // state.userEmail is formatted into the string, so a null state throws
                    // NullPointerException here, after the title is already composed.
                    String sentMessage = StringResources.getStringWithArgs(R.string.verification_email_sent, new Object[]{state.userEmail}, composerImpl);
                    long descriptionColor = NavigationUtils2.getThemeColor(R.color.description, composerImpl);
                    long descriptionSize = TextSizes.sp(12, composerImpl);
                    TextComposables.Text(sentMessage, PaddingModifiers.padding(modifier, 40.0F, 0.0F, 40.0F, 0.0F, 10), descriptionColor, descriptionSize, font, 0L, TextAlignCompanion.textAlign(3), 0L, 0, false, 0, 0, null, composerImpl, 1572912, 0, 130480);
                    SpacerComposable.Spacer(composerImpl, ColorTheme.paddingAll(modifier, 26.0F));
                    // The confirm button gets side padding of 24, a size of 52 through paddingAll
                    // and full width (fraction 1.0).
                    Modifier confirmModifier = ColorTheme.fillHorizontal(ColorTheme.paddingAll(PaddingModifiers.padding(modifier, 24.0F, 0.0F, 24.0F, 0.0F, 10), 52.0F), 1.0F);
                    String confirmLabel = StringResources.getString(R.string.yes_confirmed_email, composerImpl);
                    // The confirm lambda is rebuilt only when the view model instance changes or
                    // nothing has been remembered yet. Otherwise the same lambda is reused across
                    // recompositions.
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    // Remembered values are read in slot order, so this read must stay between the
                    // changedInstance check and the resend block's read. Moving either block
                    // shifts which slot each one gets.
                    Object confirmAction = composerImpl.rememberedValue();
                    // The empty sentinel marks a slot with nothing stored yet. It is fetched once
                    // and reused by the resend check below.
                    Object empty = Composer.Companion.getEmpty();
                    if (viewModelChanged || confirmAction == empty) {
                        // Label 1 selects the lambda's variant. viewModel is the only field set on
                        // it.
                        ConfirmEmailLambda confirmLambda = new ConfirmEmailLambda(1);
                        confirmAction = confirmLambda;
                        confirmLambda.viewModel = viewModel;
                        // The fence orders the write of viewModel before the store that publishes
                        // the lambda, so a reader never sees it without its field.
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(confirmAction);
                    }
                    // The remembered lambda is passed unchanged on every recomposition until
                    // viewModel changes.
                    AuthScreenComposables.PrimaryButton(confirmModifier, confirmLabel, (Function0) confirmAction, composerImpl, 6);
                    SpacerComposable.Spacer(composerImpl, ColorTheme.paddingAll(modifier, 20.0F));
                    Modifier resendModifier = ColorTheme.fillHorizontal(PaddingModifiers.padding(modifier, 14.0F, 0.0F, 14.0F, 0.0F, 10), 1.0F);
                    String resendLabel = StringResources.getString(R.string.havent_received_email, composerImpl);
                    // The resend lambda is rebuilt when sheetState or coroutineScope changes, or
                    // on first composition.
                    boolean sheetChanged = composerImpl.changed(sheetState) | composerImpl.changedInstance(coroutineScope);
                    Object resendAction = composerImpl.rememberedValue();
                    if (sheetChanged || resendAction == empty) {
                        // sheetVisible is captured but not checked for change, so a new
                        // MutableState alone does not rebuild this lambda.
                        com.melronix.messenger.signup.emailconfirm.VerifyEmailLambda verifyEmailLambda = new com.melronix.messenger.signup.emailconfirm.VerifyEmailLambda();
                        resendAction = verifyEmailLambda;
                        verifyEmailLambda.sheetState = sheetState;
                        verifyEmailLambda.sheetVisible = sheetVisible;
                        verifyEmailLambda.coroutineScope = coroutineScope;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(resendAction);
                    }
                    AuthScreenComposables.TextActionButton(resendModifier, null, resendLabel, 0L, 0, 0L, null, (Function0) resendAction, composerImpl, 6, 122);
                    // These three calls close the column, inner and content nodes. The outer node
                    // stays open, so the bottom sheet below becomes its last child.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    composerImpl.endNode();
                    // Reading the state's value here makes the body recompose when sheetVisible
                    // flips, which adds or removes the sheet.
                    if ((Boolean) sheetVisible.getValue()) {
                        // Both branches open a replace group with a distinct key. Switching
                        // visibility then swaps one group for the other instead of misaligning the
                        // slots that follow.
                        composerImpl.startReplaceGroup(963465390);
                        // The sheet gets the same scope, sheet state and visibility state that the
                        // resend lambda captured.
                        AuthScreenComposables.BottomSheetContainer(coroutineScope, sheetState, sheetVisible, composerImpl, 384);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(963737353);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the outer node opened first.
                    composerImpl.endNode();
                } else {
                    // When skipped, the nodes and remembered lambdas from the last composition
                    // stay as they were.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Case 1 renders an action button. Its label comes from labelProvider, and scope
                // is the argument whose change is tracked.
                Function2 labelProvider = (Function2) this.capturedB;
                ActionConfig config = (ActionConfig) this.capturedC;
                Modifier buttonModifier = (Modifier) this.capturedD;
                Function3 content = (Function3) this.capturedE;
                Function0 onClick = (Function0) this.capturedF;
                ActionScope scope = (ActionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When the caller left bits 1–2 unset, this records whether scope changed: 4 if it
                // changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).changed(scope) ? 4 : 2;
                }
                // 19 covers bits 0, 1 and 4. The body is skipped only when the result is exactly
                // 18, meaning scope was reported unchanged, bit 4 is set and bit 0 is clear.
                boolean changed = (intValue & 19) != 18;
                // With flags 16 and scope unchanged, intValue becomes 18, so changed is false and
                // the body is skipped. With scope changed it becomes 20, and 20 & 19 = 16, so the
                // body runs.
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    // The label is composed on each run by invoking labelProvider with the
                    // composer and 0.
                    String label = (String) labelProvider.invoke(composerImpl, 0);
                    // A blank label is rejected before anything is rendered.
                    if (TextChecks.isBlank(label)) {
                        IllegalArgumentHelper.check("Label must not be blank");
                    }
                    // A null config throws NullPointerException here, before render is called.
                    config.getClass();
                    // No captured value controls this flag, so render always gets TRUE.
                    Boolean enabled = Boolean.TRUE;
                    // Shifts bits 1–3 of the flags up to bits 10–12. For example, 4 << 9 = 2048,
                    // and 2048 & 7168 = 2048.
                    Integer flags = intValue << 9 & 7168;
                    // Flags 20 give 20 << 9 = 10240, and 10240 & 7168 = 2048, so bit 4 of the
                    // input falls outside the mask.
                    ActionButtons.INSTANCE.render(buttonModifier, label, enabled, scope, content, onClick, composerImpl, flags);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Case 2 hands the whole body to PinConfirmScreenKt.BottomSheetContent with the
                // five captured values. animationScope only gets a null check.
                CoroutineContextProvider coroutineScope = (CoroutineContextProvider) this.capturedC;
                SheetStateHolder sheetState = (SheetStateHolder) this.capturedD;
                MutableState sheetVisible = (MutableState) this.capturedB;
                PinState pinState = (PinState) this.capturedE;
                com.melronix.messenger.signup.pinconfirm.PinConfirmViewModel viewModel = (com.melronix.messenger.signup.pinconfirm.PinConfirmViewModel) this.capturedF;
                androidx.compose.foundation.layout.ColumnScope animationScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                animationScope.getClass();
                // As in case 0, flags 16 skip the body, and flags with bit 0 set or bit 4 clear
                // run it.
                boolean changed = (intValue3 & 17) != 16;
                int skipBit = intValue3 & 1;
                Composer composerImpl = (Composer) composer2;
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    com.melronix.messenger.signup.pinconfirm.PinConfirmScreenKt.BottomSheetContent(coroutineScope, sheetState, sheetVisible, pinState, viewModel, composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Only labels other than 0, 1 and 2 reach this line, and they get null instead of unit.
        return null;
    }
}
