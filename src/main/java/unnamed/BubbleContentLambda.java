package unnamed;

import java.lang.invoke.VarHandle;

import com.melronix.chat.presentation.bubbles.component.BubbleLayouts;

/**
 * Compose lambda for message bubbles; switchId picks a status row or a reaction tail.
 */
public final class BubbleContentLambda implements Lambda2 {
    public boolean showLabel;
    public long textColor;
    public int count;
    public Object message;
    public final int switchId;

    public BubbleContentLambda(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit2 unit = Unit2.INSTANCE;
        switch(this.switchId) {
            case 0: {
                boolean showLabel = this.showLabel;
                int count = this.count;
                long textColor = this.textColor;
                MessageStatusItem message = (MessageStatusItem)this.message;
                ComposerHandle composer1 = (ComposerHandle)arg0;
                int flags = (Integer)arg1;
                // Flags 2 means unchanged input, so the row may be skipped.
                boolean condition = (flags & 3) != 2;
                ComposerState composerImpl = (ComposerState) composer1;
                if(composerImpl.shouldExecute(flags & 1, condition)) {
                    ComposableKey local = ComposeDefaults.KEY;
                    ModifierCompanion companion = Modifier2.Companion;
                    Modifier2 modifier = ColorTheme.fillMaxWidthFraction(companion, 1.0f);
                    AlignmentSpec.Companion.getClass();
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(6.0f), AlignmentSpecDefaults.centerVertically, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap values = composerImpl.currentValues();
                    Modifier2 materialized = androidx.compose.ui.b.c(composerImpl, modifier);
                    UiNodeDefaults.nodeCompanion.getClass();
                    NoArgFunction constructor = androidx.compose.ui.node.d.b;
                    // Reusable node start: a new node is created only while inserting, otherwise
                    // the existing one is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, locals, key hash and modifier must all be set on the node
                    // before its children.
                    NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.g, rowPolicy);
                    NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.f, values);
                    Integer hash = hashCode;
                    NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.j, hash);
                    NodeUpdater.update(composerImpl, androidx.compose.ui.node.d.k);
                    NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, materialized);
                    if (showLabel) {
                        // Each branch opens its own keyed replace group, even when empty, so slots
                        // stay aligned when showLabel flips.
                        composerImpl.startReplaceGroup(1881773450);
                        IconViews.icon(PainterResources.load(count, composerImpl, 0), null, null, textColor, composerImpl, 56, 4);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1881965247);
                        composerImpl.end(false);
                    }
                    LayoutWeight weight = new LayoutWeight(1.0f, true);
                    String text = message.info.text;
                    TextStyle2 style = TextStyles.bodyStyle(composerImpl);
                    TextOverflowKind.Companion.getClass();
                    // The text takes the remaining width (weight 1, fill) and ellipsizes within
                    // two lines.
                    TextViews.text(text, weight, textColor, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, style, composerImpl, 0, 24960, 110584);
                    String actionLabel = message.info.actionLabel;
                    // The action button is shown only for a non-null, non-empty label.
                    if (actionLabel != null && actionLabel.length() > 0) {
                        composerImpl.startReplaceGroup(1882380337);
                        Spacers.spacer(composerImpl, ColorTheme.width(companion, 2.0f));
                        CornerShape defaultShape = ButtonStyles.shape;
                        ButtonColors2 colors = ButtonStyles.colors(0L, Palette.accent, 0L, composerImpl, 13);
                        CornerShape shape = LayoutAndFileUtils.roundedShape(3);
                        // The click handler is remembered per message and rebuilt when the message
                        // changes.
                        boolean changed = composerImpl.changed(message);
                        Object remembered = composerImpl.rememberedValue();
                        boolean create = changed;
                        if (!create) {
                            ComposerHandle.Companion.getClass();
                            create = remembered == ComposerSlots.EMPTY;
                        }
                        if (create) {
                            MessageActionLambda action = new MessageActionLambda(1);
                            remembered = action;
                            action.message = message;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(remembered);
                        }
                        NoArgFunction onClick = (NoArgFunction) remembered;
                        ComposableContentLambda content = new ComposableContentLambda(9);
                        content.message = message;
                        VarHandle.storeStoreFence();
                        androidx.compose.material3.a.d(onClick, null, false, null, colors, shape, ComposableLambdas.rememberLambda(-1714740974, content, composerImpl), composerImpl, 817889280, 366);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1883039583);
                        composerImpl.end(false);
                    }
                    // Closes the reusable node opened above; true marks a node end.
                    composerImpl.end(true);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                boolean showLabel = this.showLabel;
                ReactionItem reaction = (ReactionItem)this.message;
                long textColor = this.textColor;
                int count = this.count;
                ComposerHandle composer = (ComposerHandle)arg0;
                ((Integer)arg1).getClass();
                // Bit 1 forces recomposition of the tail with the stored flags.
                BubbleLayouts.BubbleTail(showLabel, reaction, textColor, composer, ChangedFlags.updateChangedFlags(count | 1));
                return unit;
            }
        }
    }
}
