/*
 * Draws a full-width clickable text row as a Compose restartable function, labelled to block or
 * unblock a user or a bot. The composer compares each argument with its last value to build change
 * bits, and the body is skipped when none changed. After the group ends, a DualActionFunction
 * holding the same three arguments is handed to the recompose scope so the runtime can rerun this
 * call.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public abstract class BlockButtons {
    public static final int DEFAULT = 0;

    public static final void BlockUserButton(final boolean amIBlocked, final boolean isBot, final Function0 onButtonClicked, Composer composer, final int flags) {
        onButtonClicked.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(271253606);
        // Each parameter gets two bits: amIBlocked uses 4 for changed and 2 for unchanged, isBot
        // uses 32 and 16, and onButtonClicked uses 256 and 128. For example, when only isBot
        // changed the mask is 2|32|128 = 162.
        int changed = flags | (composerImpl.changed(amIBlocked) ? 4 : 2) | (composerImpl.changed(isBot) ? 32 : 16) | (composerImpl.changedInstance(onButtonClicked) ? 256 : 128);
        // 146 is the all-unchanged pattern 2|16|128, and masking with 147 keeps those bits plus
        // bit 1. So the first argument is false only when all three arguments are unchanged: 162 &
        // 147 = 130 runs the body.
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            ComposableKey fallback = ComposeDefaults.EMPTY;
            String label;
            // Each label branch sits in a replace group with its own key, so toggling amIBlocked
            // swaps groups instead of reusing one.
            if (amIBlocked) {
                composerImpl.startReplaceGroup(2082823454);
                label = StringResources.stringResource(isBot ? R.string.unblock_bot : R.string.unblock_user, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2082922530);
                label = StringResources.stringResource(isBot ? R.string.block_bot : R.string.block_user, composerImpl);
                composerImpl.endReplaceGroup();
            }
            TextStyle textStyle = ColorSchemes.current(composerImpl);
            long textColor = ColorTokens2.TEXT_COLOR;
            // The click handler is on a full-width modifier that is then padded by 16 on both
            // axes, so the padded row is the tap target.
            TextComposable.render(label, PaddingModifiers.padding(ClickableModifiers.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, null, null, onButtonClicked, 15), 16.0f, 16.0f), textColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            DualActionFunction dualActionFunction = new DualActionFunction(0);
            dualActionFunction.flagValue = amIBlocked;
            dualActionFunction.enabledFlag = isBot;
            dualActionFunction.callback = onButtonClicked;
            // The fence orders the three field writes before the lambda is handed to the scope.
            VarHandle.storeStoreFence();
            scope.updateScope(dualActionFunction);
        }
    }
}
