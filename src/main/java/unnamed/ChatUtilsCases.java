// Case moved out of unnamed.ChatUtils: the ActionChip composable, a bottom sheet of another version (its content lambda ChipContentLambda exists nowhere, and it calls material3's R8-renamed k.a); nothing that is built calls it, so it stays out of the build (README).
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SheetState;

final class ChatUtilsCases {
    /**
     * Draws a full-width sheet with 12-rounded corners on the background color, whose content
     * lambda gets the icon, action, remembered coroutine scope, sheet state and divider callback;
     * the call is wrapped in a restart group so it can be recomposed alone.
     */
    public static final void ActionChip(SheetState elevation, float icon, Function1 onAction,
            Function0 contentDivider, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-880121759);
        // Each parameter takes two bits of dirty: the higher when Compose reports it changed, the
        // lower when unchanged, e.g. a changed elevation adds 4, an unchanged one 2.
        int dirty = changed | (composerImpl.changed(elevation) ? 4 : 2) | (composerImpl.changed(icon) ? 32 : 16)
                | (composerImpl.changedInstance(onAction) ? 256 : 128);
        // The body is skipped only when the masked dirty bits all say unchanged and the composer
        // allows skipping.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object marker = Composer.Companion;
            // The coroutine scope is made once on first composition and read back from the slot
            // afterwards, so running work keeps its scope.
            Object scopeSlot = composerImpl.rememberedValue();
            if (scopeSlot == Composer.Companion.getEmpty()) {
                scopeSlot = Dispatcher2.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            androidx.compose.foundation.shape.RoundedCornerShape shape = RoundedCornerShapes.createWithDefaults(12, 16.0F, 16.0F);
            long containerColor = ColorTokens2.background;
            ChipContentLambda content = new ChipContentLambda();
            content.icon = icon;
            content.onAction = onAction;
            content.scope = coroutineScope;
            content.elevation = elevation;
            content.contentDivider = contentDivider;
            // Publishes the lambda's field writes before the lambda is handed to other code.
            VarHandle.storeStoreFence();
            // Elevation's dirty bits are shifted into the third parameter's slot, e.g. 4 << 6 =
            // 256, kept by the 0x380 mask.
            androidx.compose.material3.k.a(contentDivider, fillWidth, elevation, 0.0F, false, shape, containerColor,
                    0L, 0L, null, null, null,
                    ComposableLambdas.composableLambda(-708751297, content, composerImpl), composerImpl,
                    0x36 | dirty << 6 & 0x380, 3072, 8088);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed alone, so it is given a restart
        // holding the same arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ActionChipRestart restart = new ActionChipRestart();
            restart.elevation = elevation;
            restart.icon = icon;
            restart.onAction = onAction;
            restart.contentDivider = contentDivider;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

}
