/*
 * Lays out the forward screen's new-chat menu as a bottom-end Column built directly on
 * ComposerImpl. A remembered Boolean state holds whether the menu is open. While it is open, the
 * three option rows are emitted before the FabButton, and tapping the button flips the state.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.melronix.messenger.R;
import com.melronix.messenger.inbox.forward.ForwardScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The forward screen's new-chat button (ForwardMessageActivity's body, bottom end): the screen's own
 * FabButton toggles a menu of three ForwardScreenKt.FABItem rows, new chat, new group and broadcast,
 * the same options with the same icons and labels as MainActivity's new-chat menu (activity_main.xml
 * bt_one_to_one / bt_group / bt_broadcast). Picking an option closes the menu and runs its action.
 */
public final class ForwardActionButtons {
    /**
     * Never instantiated; show is the only entry point.
     */
    private ForwardActionButtons() {
    }

    public static final void show(int changed, Composer composer, Function0 oneToOne, Function0 group,
                                  Function0 broadcast, Modifier modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        // This replace group is closed by the endReplaceGroup at the end of show, and the two
        // calls must stay balanced.
        impl.startReplaceGroup(-1160392301);
        Object remembered = impl.rememberedValue();
        // The slot is empty only on first composition, so the state is created once (closed) and
        // the same MutableState comes back on every recomposition.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            impl.updateRememberedValue(remembered);
        }
        MutableState open = (MutableState) remembered;
        // Reading the value during composition subscribes this scope, so any later write to open
        // recomposes the menu.
        boolean isOpen = (Boolean) open.getValue();
        // Children are pushed to the bottom and aligned to the end, so rows emitted before the
        // FabButton stack above it.
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(),
                Alignment.Companion.getEnd(), impl, 0);
        int hash = Long.hashCode(impl.getCompositeKeyHashCode());
        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
        // A node is created while inserting and reused otherwise; endNode below closes it.
        impl.startReusableNode();
        if (impl.getInserting()) {
            impl.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            impl.useNode();
        }
        Base32Utils.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
        Base32Utils.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        Base32Utils.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
        Base32Utils.init(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        Base32Utils.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
        // Separate group keys for the open and closed branches keep the three rows' slots from
        // being matched against the empty branch when the menu toggles.
        if (isOpen) {
            impl.startReplaceGroup(-1160392302);
            item(impl, open, oneToOne, R.drawable.ic_new_chat_outline, R.string.new_chat);
            item(impl, open, group, R.drawable.ic_group, R.string.new_group);
            item(impl, open, broadcast, R.drawable.ic_new_message, R.string.broadcast_chat_text);
            impl.endReplaceGroup();
        } else {
            impl.startReplaceGroup(-1160392303);
            impl.endReplaceGroup();
        }
        // Captures the isOpen read in this composition, so a tap while closed (false) writes true,
        // and the recomposition then shows the rows and the close icon.
        Function0 toggle = () -> {
            open.setValue(!isOpen);
            return Unit.INSTANCE;
        };
        ForwardScreenKt.FabButton(toggle, isOpen ? R.drawable.ic_close : R.drawable.ic_new_chat_outline,
                R.color.base_primary, ColorResources.colorResource(R.color.white, impl), Modifier.Companion, impl, 0);
        impl.endNode();
        impl.endReplaceGroup();
    }

    /**
     * The state is set to false before the action runs, so the menu is already closed when the
     * action opens another screen.
     */
    private static void item(ComposerImpl impl, MutableState open, Function0 action, int iconRes, int labelRes) {
        Function0 onClick = () -> {
            open.setValue(Boolean.FALSE);
            action.invoke();
            return Unit.INSTANCE;
        };
        ForwardScreenKt.FABItem(Color2.transparent, onClick, 24.0f, iconRes, R.color.base_background, null, labelRes,
                Modifier.Companion, true, impl, 0);
    }
}
