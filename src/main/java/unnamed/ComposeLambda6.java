/*
 * Holds one restartable composable invocation whose parameters were captured into fields, and
 * replays it when Compose calls it with a Composer and a changed-flags Integer. The constructor
 * index picks the body at each call. Three of the four bodies call a composable again with the
 * captured arguments. Index 1 instead builds a layout node inline and then chooses which
 * text-selection content to emit. Every argN field, flag and changed must be assigned before
 * invoke runs, because each branch casts them to the types that branch expects.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.state.ToggleableState;
import com.melronix.inbox.presentation.group.components.GroupComponents;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeLambda6 implements Function2 {
    /**
     * Read only in the switch: 0, 1 and 2 pick their own case, and any other value falls to the
     * default branch.
     */
    public final int $arity;
    /**
     * Generic slots: the type each argN must hold depends on the branch, and a mismatch fails with
     * ClassCastException inside invoke.
     */
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public Object arg5;
    /**
     * Passed as the single boolean parameter of whichever composable the chosen branch runs.
     */
    public boolean flag;
    /**
     * Changed bits captured at creation; the re-invoking branches OR in 1 and pass the result
     * through updateChangedFlags instead of using changedArg.
     */
    public int changed;

   public ComposeLambda6(int arity) {
        this.$arity = arity;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The index chosen at construction decides which composable is re-invoked.
        switch(this.$arity) {
            case 0: {
                ToggleableState rawToggleableState = (ToggleableState)this.arg0;
                Function0 onToggle = (Function0)this.arg1;
                StateHolder enabled = (StateHolder)this.arg2;
                StateHolder checkmarkColor = (StateHolder)this.arg3;
                Modifier boxColor = (Modifier)this.arg4;
                boolean borderColor = this.flag;
                ToggleStyle toggleStyle = (ToggleStyle)this.arg5;
                ((Integer)changedArg).intValue();
                // For example, with changed = 4 the value 5 goes to updateChangedFlags, so the
                // lowest bit is always set on replay.
                SurfaceComposables.ToggleableBox(rawToggleableState, onToggle, enabled, checkmarkColor, boxColor, borderColor, toggleStyle, ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.text.selection.f textSelection = (androidx.compose.foundation.text.selection.f)this.arg0;
                SelectionHandleState selectionState = (SelectionHandleState)this.arg1;
                boolean readOnly = this.flag;
                Function1 textFieldSelectionState = (Function1)this.arg2;
                EditResult2 clipboard = (EditResult2)this.arg3;
                HapticFeedbackHandler hapticFeedback = (HapticFeedbackHandler)this.arg4;
                DensityConverter densityConverter = (DensityConverter)this.arg5;
                ((Integer)changedArg).intValue();
                Composer composer = (Composer)composerArg;
                // Runs the body unless the low two bits of changedArg equal 2. For example,
                // changedArg 2 gives false with bit 0 clear, so the composer may skip, while
                // changedArg 3 gives true.
                if((((ComposerImpl)composer).shouldExecute((((Integer)changedArg).intValue() & 3) != 2, ((Integer)changedArg).intValue() & 1))) {
                    ComposableKey defaultKey = ComposeDefaults.defaultKey;
                    SelectionLayoutPolicy layoutPolicy;
                    // A new policy is built on every execution, so it always carries this
                    // invocation's captured state and changed bits.
                    layoutPolicy = new SelectionLayoutPolicy();
                    layoutPolicy.selectionState = selectionState;
                    layoutPolicy.callback = textFieldSelectionState;
                    layoutPolicy.textFieldState = clipboard;
                    layoutPolicy.hapticFeedback = hapticFeedback;
                    layoutPolicy.densityConverter = densityConverter;
                    layoutPolicy.changedBits = this.changed;
                    // Make the policy's fields visible before it is handed to the node.
                    VarHandle.storeStoreFence();
                    UiModifierCompanion modifierCompanion = Modifier.Companion;
                    // Folds the composer's long composite key hash to an int for the node's
                    // key-hash setter.
                    int keyHash = Long.hashCode(((ComposerImpl)composer).currentKeyHash);
                    CompositionLocalMap localValues = ((ComposerImpl)composer).getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(((ComposerImpl)composer), modifierCompanion);
                    LayoutNodeOps.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    ((ComposerImpl)composer).startNode();
                    // While inserting, a fresh node is created from the factory; on recomposition
                    // the existing node is reused.
                    if(((ComposerImpl)composer).getInserting()) {
                        ((ComposerImpl)composer).createNode(nodeFactory);
                    }
                    else {
                        ((ComposerImpl)composer).useNode();
                    }

                    // Each property reaches the node through its ComposeUiNode setter, in this
                    // order: measure policy, locals, key hash, then modifier.
                    Base32Utils.setValue(((ComposerImpl)composer), ComposeUiNode.Companion.getSetMeasurePolicy(), layoutPolicy);
                    Base32Utils.setValue(((ComposerImpl)composer), ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                    Integer keyHashBoxed = keyHash;
                    Base32Utils.setValue(((ComposerImpl)composer), ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
                    Base32Utils.reconcile(((ComposerImpl)composer), ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.setValue(((ComposerImpl)composer), ComposeUiNode.Companion.getSetModifier(), materialized);
                    ((ComposerImpl)composer).endNode();
                    // A cursor handle is considered only when the handle state is not None and the
                    // selection state actually exposes one.
                    CursorHandle cursorHandleState = selectionState.getHandleState() == HandleState.None || selectionState.getCursorHandle() == null ? null : selectionState.getCursorHandle();
                    if(cursorHandleState != null) {
                        cursorHandleState.getClass();
                        // The handle is dropped unless it reports visible and flag is true, so the
                        // next call receives true only when both hold.
                        if(!cursorHandleState.isVisible() || !readOnly) {
                            cursorHandleState = null;
                        }
                    }

                    androidx.compose.foundation.text.c.c(textSelection, cursorHandleState != null, ((ComposerImpl)composer), 0);
                    // The two branches use distinct replace-group keys, so switching between them
                    // replaces the group instead of mismatching slots. Only the cursor state
                    // combined with a true flag emits content.
                    if(selectionState.getHandleState() != HandleState.Cursor || !readOnly) {
                        ((ComposerImpl)composer).startReplaceGroup(-714589318);
                        ((ComposerImpl)composer).endReplaceGroup();
                    }
                    else {
                        ((ComposerImpl)composer).startReplaceGroup(-714666198);
                        androidx.compose.foundation.text.c.d(textSelection, ((ComposerImpl)composer), 0);
                        ((ComposerImpl)composer).endReplaceGroup();
                    }
                }
                else {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                boolean selectionActive = this.flag;
                AvatarLoader text = (AvatarLoader)this.arg0;
                SnackbarHostState value = (SnackbarHostState)this.arg2;
                String context = (String)this.arg3;
                DateValue date = (DateValue)this.arg4;
                Function1 unreadCount = (Function1)this.arg5;
                Function0 onClick = (Function0)this.arg1;
                ((Integer)changedArg).intValue();
                // The argument order differs from the field order: arg1 is passed last, after
                // arg5.
                GroupComponents.GroupItem(selectionActive, text, value, context, date, unreadCount, onClick, ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.material3.s textContainerColor = (androidx.compose.material3.s)this.arg0;
                Modifier modifier = (Modifier)this.arg4;
                boolean enabled = this.flag;
                LineLimits minLines = (LineLimits)this.arg1;
                StrokeSpec minLines2 = (StrokeSpec)this.arg2;
                Function3 maxLines = (Function3)this.arg3;
                ComposableLambda content = (ComposableLambda)this.arg5;
                ((Integer)changedArg).intValue();
                // This branch handles every index other than 0, 1 and 2, including negative ones.
                androidx.compose.material3.r.c(textContainerColor, modifier, enabled, minLines, minLines2, maxLines, content, ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
