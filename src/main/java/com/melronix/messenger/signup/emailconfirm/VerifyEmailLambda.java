package com.melronix.messenger.signup.emailconfirm;

import unnamed.CoroutineContextProvider;
import unnamed.CoroutineLauncher;
import unnamed.MutableStateHolder2;
import unnamed.NoArgFunction;
import unnamed.SheetState;
import unnamed.Unit2;

/**
 * Toggles the bottom sheet: a collapsed sheet is opened, any other state collapses it, and the
 * visibility flag is set to match before the animation coroutine starts.
 */
public final class VerifyEmailLambda implements NoArgFunction {
        public SheetState sheetState;
        public MutableStateHolder2 sheetVisible;
        public CoroutineContextProvider coroutineScope;

        @Override
        public final Object invoke() {
            SheetState sheet = this.sheetState;
            MutableStateHolder2 visible = this.sheetVisible;
            CoroutineContextProvider scope = this.coroutineScope;
            if (sheet.state.isCollapsed()) {
                visible.setValue(Boolean.valueOf(true));
                CoroutineLauncher.launch(scope, null, null, new EmailConfirmScreenKt$EmailConfirmScreen$3$1$1$1$1$2$1$1(sheet, null), 3);
            } else {
                visible.setValue(Boolean.valueOf(false));
                CoroutineLauncher.launch(scope, null, null, new EmailConfirmScreenKt$EmailConfirmScreen$3$1$1$1$1$2$1$2(sheet, null), 3);
            }

            return Unit2.INSTANCE;
        }
    }
