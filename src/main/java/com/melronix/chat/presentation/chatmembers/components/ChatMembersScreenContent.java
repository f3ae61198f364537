/*
 * Draws the body of the Chat Members screen inside the padding it is given: a loading indicator
 * for ChatMembersLoading, the member content for ChatMembersContent, and an exception for any
 * other state. For content, it also builds the snackbar text from the state's message resource and
 * runs a LaunchedEffect keyed on snackbarHostState. Compose passes padding, composer and change
 * flags as the three arguments, and the fields must be filled before then.
 */
package com.melronix.chat.presentation.chatmembers.components;


import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;

import com.melronix.components.utils.AvatarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.melronix.chat.presentation.chatmembers.model.ChatMembersLoading;
import unnamed.ChatMembersUiState;
import unnamed.ComposableKey;
import unnamed.ComposeDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Dispatcher2;
import unnamed.ExceptionMessages;
import kotlin.jvm.functions.Function3;
import unnamed.LayoutAndFileUtils;
import unnamed.LoadingIndicator;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import unnamed.MutableStateHolder;
import com.melronix.chat.presentation.chatmembers.model.ChatMembersContent;
import com.melronix.chat.presentation.chatmembers.model.SnackbarMessage;
import unnamed.StringResources;
import androidx.compose.material3.SnackbarHostState;
import unnamed.PaddingModifiers;
import androidx.compose.runtime.EffectsKt;

/**
 * Defines the content for the Chat Members screen for a given [ChatMembersState].
 */
public final class ChatMembersScreenContent implements Function3 {

    public ChatMembersUiState state;
    public AvatarUtils sheetScope;
    public SnackbarHostState snackbarHostState;
    public MutableState messageState;
    public Function1 onAction;

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        PaddingValues padding = (PaddingValues) o;
        Composer composer = (Composer) o2;
        int dirty = (Integer) o3;
        padding.getClass();
        // padding is compared only when the caller's flags leave its bits empty; then 4 marks it
        // changed and 2 unchanged.
        if ((dirty & 6) == 0) {
            dirty |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
        }
        // This is false only when bits 1 and 4 are set and bit 0 is clear. With caller flags of 16
        // and unchanged padding, dirty is 16|2 = 18, and 18 & 0x13 = 18, so the composer may skip
        // the body.
        boolean argumentsChanged = (dirty & 0x13) != 18;
        int skipFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(argumentsChanged, skipFlag)) {
            ComposableKey bridge = ComposeDefaults.DEFAULT;
            if (this.state instanceof ChatMembersLoading) {
                // Each state branch sits in its own replace group, so switching between loading
                // and content swaps the whole group instead of matching old slots.
                composerImpl.startReplaceGroup(1767874928);
                LoadingIndicator.show(0, 0, composerImpl, PaddingModifiers.padding(Modifier.Companion, padding));
                composerImpl.endReplaceGroup();
            } else {
                if (!(this.state instanceof ChatMembersContent)) {
                    throw ExceptionMessages.invalidBranch(composerImpl, -1466993020, false);
                }

                composerImpl.startReplaceGroup(1768095617);
                Modifier modifier = PaddingModifiers.padding(Modifier.Companion, padding);
                ChatMembersContent successState = (ChatMembersContent) this.state;
                SnackbarMessage snackbarInfo = successState.getSnackbar();
                // The holder is made only on the first composition and reused afterwards, so it
                // keeps the messageState it was given on that pass.
                Object messageHandler = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                Object empty = Composer.Companion.getEmpty();
                if (messageHandler == empty) {
                    MutableStateHolder holder = new MutableStateHolder(8);
                    messageHandler = holder;
                    holder.state = this.messageState;
                    // Orders the holder's field write before the holder is stored in the slot
                    // table.
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(messageHandler);
                }

                ChatMembersComponents.ChatMembersContent(modifier, this.sheetScope, successState, this.onAction,
                        (Function1) messageHandler, composerImpl, 24576);
                if (snackbarInfo != null) {
                    composerImpl.startReplaceGroup(1768456519);
                    int messageRes = snackbarInfo.getMessageRes();
                    // This version's message carries no format arguments.
                    Object[] formatArgs = new Object[0];
                    String snackBarContent = StringResources.format(messageRes,
                            Arrays.copyOf(formatArgs, formatArgs.length), composerImpl);
                    // Bitwise | is used instead of || so that every changed call runs and records
                    // its value on each composition, which keeps the slot table in step.
                    boolean invalid = composerImpl.changed(this.snackbarHostState) | composerImpl.changed(snackBarContent)
                            | composerImpl.changed(this.onAction);
                    Object snackbarEffect = composerImpl.rememberedValue();
                    // A new effect lambda is built only when the host, the text or onAction
                    // differ. LaunchedEffect is keyed on snackbarHostState alone, so a new lambda
                    // with the same host does not restart an effect that is already running.
                    if (invalid || snackbarEffect == empty) {
                        snackbarEffect = new ChatMembersScreenKt$ScreenState$4$2$1(this.snackbarHostState, snackBarContent,
                                this.onAction, null);
                        composerImpl.updateRememberedValue(snackbarEffect);
                    }

                    EffectsKt.LaunchedEffect(this.snackbarHostState, (Function2) snackbarEffect, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // When there is no snackbar, this empty group replaces the snackbar group. The
                    // snackbar's LaunchedEffect then leaves composition and is cancelled, and the
                    // next message starts a fresh one.
                    composerImpl.startReplaceGroup(1769189762);
                    composerImpl.endReplaceGroup();
                }

                composerImpl.endReplaceGroup();
            }
        } else {
            // No input changed and no run was forced, so Compose keeps the previous output.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
