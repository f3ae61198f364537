/*
 * Composable that draws a full-width row, vertically centered, holding a divider of thickness 1.0
 * and the new_messages string, both in the ACCENT color. NewMessagesLabel follows the Compose
 * restart-group protocol. It opens a group, skips its body when the composer allows, emits one
 * layout node with the row's measure policy and modifier, then registers itself for recomposition
 * with the same modifier. Subclasses supply updateItems.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class NewMessagesComposables {

    public static final void NewMessagesLabel(Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(627195078);
        // Passes whether the low two bits of i differ from 2, together with bit 0 of i. When
        // shouldExecute returns false, skipToGroupEnd keeps the earlier output.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            ComposableKey marker = ComposeDefaults.marker;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            Alignment.Vertical alignment = Alignments.VERTICAL_CENTER;
            // Row children are placed from the start edge and centered vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            Function0 noArgFunction = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused, and only the changed values below are written to it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(noArgFunction);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocals);
            Integer compositeKey = hashCode;
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            long j = ColorTokens2.ACCENT;
            Dividers.divider(null, 1.0f, j, composerImpl, 48, 1);
            Modifier padding = PaddingModifiers.padding(Modifier.Companion, 6.0f, 8.0f, 0.0f, 4.0f, 4);
            TextComposable.Text(StringResources.stringResource(R.string.new_messages, composerImpl), padding, j, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemes.colorScheme(composerImpl), composerImpl, 48, 0, 131064);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block captures modifier so the scope can run this function again on
            // recomposition. The store fence publishes target before the block is handed over.
            ClipboardEntry updateBlock = new ClipboardEntry(17);
            updateBlock.target = modifier;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) updateBlock);
        }
    }

    public abstract void updateItems(ArrayList arrayList);
}
