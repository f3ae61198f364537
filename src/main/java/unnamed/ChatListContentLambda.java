package unnamed;

import java.util.ArrayList;

import com.melronix.chat.presentation.component.ChatScreenComponents;

/**
 * One class serves two lambdas, picked by classId: 0 lays out the message list inline, any other
 * value delegates to ChatScreenComponents.MessageList.
 */
public final class ChatListContentLambda implements bd5 {
    public final int classId;
    public ArrayList items;
    public nc5 onAction;
    public lc5 onSelect;

    public ChatListContentLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cxd unit = cxd.a;
        switch (classId) {
            case 0: {
                ArrayList messages = items;
                nc5 onAction = this.onAction;
                lc5 doRefresh = onSelect;
                j92 composer = (j92) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed mark whether inputs changed; the pattern 0b10 means
                // unchanged, so composing can be skipped unless forced.
                boolean shouldCompose = (changed & 0b11) != 0b10;
                int forceCompose = changed & 1;
                mi5 composerImpl = (mi5) composer;
                if (composerImpl.T(forceCompose, shouldCompose)) {
                    rg9 startKey = o92.a;
                    qs8 backgroundModifier = w78.b(qs8.Companion, s32.M, i5g.a_3);
                    lg.Companion.getClass();
                    sj0 horizontal = kg.n;
                    y42 measurePolicy = w42.a(su.c, horizontal, composerImpl, 0);
                    int currentCompositeKeyHash = Long.hashCode(composerImpl.T);
                    xw9 localMap = composerImpl.l();
                    qs8 modifierMod = androidx.compose.ui.b.c(composerImpl, backgroundModifier);
                    e92.Companion_2.getClass();
                    lc5 nodeFactory = androidx.compose.ui.node.d.b;
                    // The node is created on first composition (S true) and reused afterwards; the
                    // setters below must run in this order after the start call.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    ejg.d(composerImpl, androidx.compose.ui.node.d.g, measurePolicy);
                    ejg.d(composerImpl, androidx.compose.ui.node.d.f, localMap);
                    Integer keyHash = currentCompositeKeyHash;
                    ejg.d(composerImpl, androidx.compose.ui.node.d.j, keyHash);
                    ejg.c(composerImpl, androidx.compose.ui.node.d.k);
                    ejg.d(composerImpl, androidx.compose.ui.node.d.d, modifierMod);
                    // This group key must match on every recomposition or the message rows lose
                    // their remembered state.
                    composerImpl.c0(-212795211);
                    for (ChatMessage message : (Iterable<ChatMessage>) messages) {
                        ChatComposables.showMessageText(message, onAction, doRefresh, composerImpl, 0);
                    }
                    // Closes the inner group and then the node, in reverse order of opening;
                    // skipping either leaves the composer unbalanced.
                    composerImpl.p(false);
                    composerImpl.p(true);
                    rg9 endKey = o92.a;
                } else {
                    // Skip reuses the previous output when nothing changed.
                    composerImpl.W();
                }
                return unit;
            }
            default: {
                ArrayList messages2 = items;
                nc5 onAction2 = onAction;
                lc5 doRefresh2 = onSelect;
                j92 composer2 = (j92) obj;
                ((Integer) obj2).getClass();
                // The changed flags are not forwarded; a fixed value is passed instead.
                ChatScreenComponents.MessageList(messages2, onAction2, doRefresh2, composer2, lxf.h(385));
                return unit;
            }
        }
    }
}
