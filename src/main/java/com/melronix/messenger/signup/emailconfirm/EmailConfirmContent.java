/*
 * Scaffold content lambda of the e-mail confirmation screen. The caller fills the five public
 * fields, then Compose invokes it with the scaffold's padding, and it passes that padding and
 * those fields on to EmailConfirmContentKt.EmailConfirmContent.
 */
package com.melronix.messenger.signup.emailconfirm;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import unnamed.EmailConfirmUiState;

/**
 * The bottom-sheet scaffold's content of EmailConfirmScreen: composes EmailConfirmContentKt's body
 * with the values the screen captured.
 */
public final class EmailConfirmContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    public MutableState sheetVisible;
    public CoroutineScope coroutineScope;
    public BottomSheetScaffoldState sheetState;
    public EmailConfirmUiState uiState;
    public EmailConfirmViewModel viewModel;

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        // The body is skipped only when changed masked with 0x11 equals 16 (bit 4 set, bit 0
        // clear) and the composer reports skipping; every other case composes it.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            EmailConfirmContentKt.EmailConfirmContent(padding, uiState, viewModel, sheetState, sheetVisible, coroutineScope, composer, 0);
        } else {
            // Skipping leaves this group's earlier content in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
