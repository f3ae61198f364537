/*
 * Emits one layout node with a background, and composes one message row per item inside it, as a
 * composable lambda invoked by Compose. items, onAction and onSelect are set before invocation.
 * invoke lets the composer skip when nothing changed. Otherwise it creates or reuses the node,
 * applies its measure policy, locals, key hash and modifier, and composes the rows within a
 * replace group. Any classId other than 0 only returns Unit.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * One class serves two lambdas, picked by classId: 0 lays out the message list inline; the other
 * (a restart of ChatScreenComponents.MessageList, which exists nowhere) is in ChatListContentLambdaCases.java.
 */
public final class ChatListContentLambda implements Function2 {
    /**
     * Selects what invoke does; only 0 composes anything.
     */
    public final int classId;
    /**
     * Each element is cast to ActionItem during the loop, so an element of another type throws
     * there.
     */
    public ArrayList items;
    /**
     * Passed unchanged to every row's showMessageText call.
     */
    public Function1 onAction;
    /**
     * Also passed unchanged to every row, after onAction.
     */
    public Function0 onSelect;

    public ChatListContentLambda(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (classId) {
            case 0: {
                ArrayList messages = items;
                Function1 onAction = this.onAction;
                Function0 doRefresh = onSelect;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Bits 0b10 in the low two bits mean the caller reports no change, which allows a
                // skip. For example, changed = 2 gives false and changed = 3 gives true.
                boolean shouldCompose = (changed & 0b11) != 0b10;
                int forceCompose = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Returns false only when a skip is allowed; the else branch then keeps the
                // previous content.
                if (composerImpl.shouldExecute(shouldCompose, forceCompose)) {
                    Object startKey = Composer.Companion.getEmpty();
                    // Fills the node with ColorTokens2.background, using a rectangle shape with no
                    // rounding.
                    Modifier backgroundModifier = BackgroundModifiers.background(Modifier.Companion, ColorTokens2.background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    Alignment.Companion.getClass();
                    Alignment.Horizontal horizontal = Alignment.Companion.getStart();
                    // Top arrangement and start alignment stack rows downward from the top,
                    // aligned to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composerImpl, 0);
                    int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // Resolves composed modifiers against this composition before they are set on
                    // the node.
                    Modifier modifierMod = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
                    Composer.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the node; endNode below must close it after all rows are emitted.
                    composerImpl.startReusableNode();
                    // On first composition the node is built from nodeFactory; on recomposition
                    // the existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each call pairs a ComposeUiNode setter with the value computed above for the
                    // current node.
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer keyHash = currentCompositeKeyHash;
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMod);
                    composerImpl.startReplaceGroup(-212795211);
                    // Rows follow list order, and each call is composed as a child of this node.
                    for (ActionItem message : (Iterable<ActionItem>) messages) {
                        ChatComposables.showMessageText(message, onAction, doRefresh, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    Object endKey = Composer.Companion.getEmpty();
                } else {
                    // Nothing changed and skipping is allowed, so the previous output stays in
                    // place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
                return unit;
        }
    }
}
