// Library-internal method moved out of unnamed.NewMessagesComposables: ContentHost, a copy of Compose saveable-state provider internals (rememberSaveable + CompositionLocalProvider) that nothing calls; it stays out of the build (README).
package unnamed;

import com.melronix.messenger.R;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

final class NewMessagesComposablesCases {

    /**
     * Composes content inside a CompositionLocalProvider that binds localHolder to a SavedHolder
     * kept across recompositions; i carries the changed flags, and the body runs in restart group
     * -709502251.
     */
    public static final void ContentHost(ComposableLambda content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-709502251);
        // (i & 3) != 2 is passed as the changed argument and i & 1 as the flag; when shouldExecute
        // declines, skipToGroupEnd keeps the earlier output in place.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            RuntimeMarker marker = ComposeDefaults.marker;
            Object[] inputs = new Object[1];
            ProvidableLocal localHolder = ColorTheme.localHolder;
            // The local's current value is the only entry of inputs, the key handed to remember
            // below.
            ThemeValue value = (ThemeValue) composerImpl.consume(localHolder);
            inputs[0] = value;
            SavedState savedState = SavedStateHelper.rememberSavedState(composerImpl);
            SaveLambda save = new SaveLambda(24);
            MultiCaseLambda2 restore = new MultiCaseLambda2(28);
            restore.value = value;
            restore.savedState = savedState;
            // The fence orders the writes of the captured fields before restore is passed to
            // SelectorFactory.create.
            VarHandle.storeStoreFence();
            StateSaver saver = SelectorFactory.create(save, restore);
            // Non-short-circuit | makes both changed calls run, since each one consumes a composer
            // slot and skipping one would shift every later slot.
            boolean changed = composerImpl.changed(value) | composerImpl.changed(savedState);
            Object init = composerImpl.rememberedValue();
            remember: {
                // The factory is rebuilt when value or savedState changed, or on first composition
                // when no remembered value exists yet.
                if (!changed) {
                    if (init != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                DispatchLambda factory = new DispatchLambda(7);
                init = factory;
                factory.value = value;
                factory.savedState = savedState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(init);
            }
            SavedHolder holder = (SavedHolder) ArrayUtils.remember(inputs, saver, (Function0) init, composerImpl, 0);
            ProvidedValue with = localHolder.provides(holder);
            ComposableLambdaDispatch dispatch = new ComposableLambdaDispatch(6);
            dispatch.content = content;
            dispatch.holder = holder;
            VarHandle.storeStoreFence();
            // 56 is the changed-flags word for CompositionLocalProvider; dispatch, carrying
            // content and holder, is wrapped in a remembered composable lambda under key
            // -412824043.
            LazyFactory2.CompositionLocalProvider(with, ComposableLambdas.rememberComposableLambda(-412824043, dispatch, composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null scope needs no restart; otherwise updateBlock re-runs ContentHost with the same
        // content when the scope recomposes.
        if (endRestartGroup != null) {
            UpdateBlock updateBlock = new UpdateBlock(5);
            updateBlock.content = content;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(updateBlock);
        }
    }
}
