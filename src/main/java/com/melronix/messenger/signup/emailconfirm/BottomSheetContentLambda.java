package com.melronix.messenger.signup.emailconfirm;

import unnamed.ActionDismiss;
import unnamed.CoroutineContextProvider;
import unnamed.CoroutineLauncher;
import unnamed.MutableStateHolder2;
import unnamed.NavigateEvent;
import unnamed.NoArgFunction;
import unnamed.SheetState;
import unnamed.SyncDataUseCase;
import unnamed.Unit2;

/**
 * Click action for the two bottom-sheet buttons; all four fields must be set before invoke runs.
 */
public final class BottomSheetContentLambda implements NoArgFunction {
        public EmailConfirmViewModel viewModel;
        public MutableStateHolder2 sheetVisible;
        public CoroutineContextProvider coroutineScope;
        public SheetState sheetState;
        // 0: "send it again" button, anything else: "update email address" button
        public final int kind;

        public BottomSheetContentLambda(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object invoke() {
            int selected = kind;
            Unit2 unit = Unit2.INSTANCE;
            switch (selected) {
                case 0:
                    {
                        EmailConfirmViewModel model = this.viewModel;
                        MutableStateHolder2 visible = this.sheetVisible;
                        CoroutineContextProvider scope = this.coroutineScope;
                        SheetState sheet = this.sheetState;
                        // The view model gets the dismiss action before the sheet is hidden and
                        // its collapse is launched.
                        model.onAction(ActionDismiss.INSTANCE);
                        visible.setValue(Boolean.FALSE);
                        CoroutineLauncher.launch(scope, null, null, new EmailConfirmScreenKt$BottomSheetContent$1$1$1$1(sheet, null), 3);
                        return unit;
                    }
                default:
                    {
                        EmailConfirmViewModel model = this.viewModel;
                        MutableStateHolder2 visible = this.sheetVisible;
                        CoroutineContextProvider scope = this.coroutineScope;
                        SheetState sheet = this.sheetState;
                        ((SyncDataUseCase) model.syncDataUseCase.getValue()).execute(1);
                        NavigateEvent event = new NavigateEvent();
                        event.route = "login_register_screen";
                        model.navigate(event);
                        visible.setValue(Boolean.FALSE);
                        CoroutineLauncher.launch(scope, null, null, new EmailConfirmScreenKt$BottomSheetContent$1$2$1$1(sheet, null), 3);
                        return unit;
                    }
            }
        }
    }
