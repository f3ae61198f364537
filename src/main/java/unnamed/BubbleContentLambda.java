/*
 * Draws one status row inside a message bubble, or forwards to BubbleLayouts.BubbleTail, depending
 * on switchId. The creator fills the public fields before invoke runs, and invoke then receives
 * the Composer and the changed-flags integer. In case 0 the row holds an optional icon, a text
 * that takes the remaining width, and an optional action button whose click handler is remembered
 * per message. Any other switchId passes the same captured fields to BubbleTail, and count is
 * reused there as that call's changed flags.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import java.lang.invoke.VarHandle;

import com.melronix.chat.presentation.bubbles.component.BubbleLayouts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function3;

public final class BubbleContentLambda implements Function2 {
    /**
     * In case 0 this decides whether the icon is drawn; the other case passes it straight to
     * BubbleTail.
     */
    public boolean showLabel;
    /**
     * Case 0 uses the same color as both the icon tint and the text color.
     */
    public long textColor;
    /**
     * In case 0 this is the drawable resource id given to painterResource; in the other case it
     * becomes BubbleTail's changed flags.
     */
    public int count;
    /**
     * Holds a MessageStatusItem when switchId is 0 and a ReactionItem otherwise; storing the wrong
     * kind makes the cast in invoke fail.
     */
    public Object message;
    /**
     * Fixed at construction; it selects which of the two bodies invoke runs.
     */
    public final int switchId;

    public BubbleContentLambda(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;
        switch(this.switchId) {
            case 0: {
                boolean showLabel = this.showLabel;
                int count = this.count;
                long textColor = this.textColor;
                MessageStatusItem message = (MessageStatusItem)this.message;
                Composer composer1 = (Composer)arg0;
                int flags = (Integer)arg1;
                // The body can be skipped only when the two low flag bits equal 2. For example,
                // flags 2 gives false, so shouldExecute may take the skip branch, while flags 0 or
                // 3 forces the body to run.
                boolean condition = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer1;
                if(composerImpl.shouldExecute(condition, flags & 1)) {
                    ComposableKey local = ComposeDefaults.KEY;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = ColorTheme.fillMaxWidthFraction(companion, 1.0f);
                    AlignmentSpec.Companion.getClass();
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0f), AlignmentSpecDefaults.centerVertically, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    LocalValuesMap values = composerImpl.currentValues();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    UiNodeDefaults.nodeCompanion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // On first composition a new layout node is built from the constructor; on
                    // later passes the existing node is reused, so its children and state survive.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each set call pushes one property onto the node, keeping its measure policy,
                    // composition locals, key hash and modifier in step with this pass.
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), values);
                    Integer hash = hashCode;
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                    Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Both branches open a replace group with its own key, even the empty one, so
                    // toggling showLabel does not shift the slots of the text and button that
                    // follow.
                    if (showLabel) {
                        composerImpl.startReplaceGroup(1881773450);
                        IconViews.icon(PainterResources_androidKt.painterResource(count, composerImpl, 0), null, null, textColor, composerImpl, 56, 4);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1881965247);
                        composerImpl.endReplaceGroup();
                    }
                    // Weight 1 with fill set to true makes the text take all the width left after
                    // the icon and the button.
                    LayoutWeight weight = new LayoutWeight(1.0f, true);
                    String text = message.info.text;
                    TextStyle2 style = TextStyles.bodyStyle(composerImpl);
                    TextOverflowKind.Companion.getClass();
                    TextViews.text(text, weight, textColor, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, style, composerImpl, 0, 24960, 110584);
                    String actionLabel = message.info.actionLabel;
                    // A null or empty action label leaves out both the spacer and the button; for
                    // example, "" takes the else branch.
                    if (actionLabel != null && actionLabel.length() > 0) {
                        composerImpl.startReplaceGroup(1882380337);
                        Spacers.spacer(composerImpl, ColorTheme.width(companion, 2.0f));
                        CornerShape defaultShape = ButtonStyles.shape;
                        ButtonColors2 colors = ButtonStyles.colors(0L, Palette.accent, 0L, composerImpl, 13);
                        CornerShape shape = LayoutAndFileUtils.roundedShape(3);
                        // The click handler is rebuilt only when message changed since the last
                        // pass, or when the slot is still empty on first composition. Otherwise
                        // the remembered instance is reused, so Button receives the same lambda.
                        boolean changed = composerImpl.changed(message);
                        Object remembered = composerImpl.rememberedValue();
                        boolean create = changed;
                        if (!create) {
                            Composer.Companion.getClass();
                            create = remembered == Composer.Companion.getEmpty();
                        }
                        if (create) {
                            MessageActionLambda action = new MessageActionLambda(1);
                            remembered = action;
                            action.message = message;
                            // The fence orders the write of action.message before the remembered
                            // reference is stored in the composer.
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // The button label is a separate content lambda carrying the message;
                        // rememberLambda keeps it under a fixed key across passes.
                        ComposableContentLambda content = new ComposableContentLambda(9);
                        content.message = message;
                        VarHandle.storeStoreFence();
                        ButtonKt.Button(onClick, null, false, null, colors, null, null, shape, null, (Function3) ComposableLambdas.rememberLambda(-1714740974, content, composerImpl), composerImpl, 817889280, 366);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1883039583);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                }
                else {
                    // When skipping, the composer jumps over this group and keeps what the last
                    // pass emitted.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                boolean showLabel = this.showLabel;
                ReactionItem reaction = (ReactionItem)this.message;
                long textColor = this.textColor;
                int count = this.count;
                Composer composer = (Composer)arg0;
                ((Integer)arg1).getClass();
                // count | 1 sets the lowest bit, which the shouldExecute checks treat as forcing
                // execution; for example, count 0 becomes 1.
                BubbleLayouts.BubbleTail(showLabel, reaction, textColor, composer, RecomposeScopeImplKt.updateChangedFlags(count | 1));
                return unit;
            }
        }
    }
}
