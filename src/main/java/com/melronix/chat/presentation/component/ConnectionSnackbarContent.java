/*
 * Content of an animated-visibility block for the connection-problem snackbar. It resolves the
 * localized message and, through Dispatcher2.launchedEffect with snackbarState as the key, runs
 * ChatScreenKt$ModalState$11$1$1 with the host, message and result callback.
 */
package com.melronix.chat.presentation.component;


import com.melronix.messenger.R;

import androidx.compose.animation.AnimatedVisibilityScope;
import unnamed.ComposableKey;
import unnamed.ComposeDefaults;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import unnamed.Dispatcher2;
import unnamed.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.material3.SnackbarHostState;

public final class ConnectionSnackbarContent implements Function3 {
    public SnackbarHostState snackbarState;
    public Function1 onResult;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SnackbarHostState snackbarState = this.snackbarState;
        Function1 onResult = this.onResult;
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Fails fast if the visibility scope is null.
        scope.getClass();
        // When the flags report no change, the group can be skipped.
        boolean changedFlags = (intValue & 17) != 16;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changedFlags, forceFlag)) {
            ComposableKey marker = ComposeDefaults.key;
            String message = StringResources.getString(R.string.snackbar_connection_problem, composerImpl);
            // The effect block is rebuilt when the host, the resolved message text or the result
            // callback changes.
            boolean changed = composerImpl.changed(snackbarState) | composerImpl.changed(message) | composerImpl.changed(onResult);
            Object effect = composerImpl.rememberedValue();
            if (changed || effect == Composer.Companion.getEmpty()) {
                effect = new ChatScreenKt$ModalState$11$1$1(snackbarState, message, onResult, null);
                composerImpl.updateRememberedValue(effect);
            }
            // Only snackbarState is passed as a key here, not the message or callback.
            Dispatcher2.launchedEffect(composerImpl, (Function2) effect, snackbarState);
        } else {
            composerImpl.skipToGroupEnd();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
