/*
 * Click handler for the two buttons of the email-confirmation bottom sheet, chosen by kind. Both
 * branches act on the view model first, then set the shared sheetVisible state to false and launch
 * a coroutine with the sheet state on the given scope, so invoke returns without waiting for the
 * sheet. The four public fields must be filled before the handler is used. They are read on every
 * click.
 */
package com.melronix.messenger.signup.emailconfirm;

import unnamed.RegisterUser;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import unnamed.NavigateEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material.BottomSheetScaffoldState;
import unnamed.SyncDataUseCase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BottomSheetContentLambda implements Function0 {
        /**
         * Receives the event or navigation request before the sheet is hidden.
         */
        public EmailConfirmViewModel viewModel;
        public MutableState sheetVisible;
        public CoroutineScope coroutineScope;
        public BottomSheetScaffoldState sheetState;
        // 0: "send it again" button, anything else: "update email address" button
        public final int kind;

        public BottomSheetContentLambda(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object invoke() {
            int selected = kind;
            Unit unit = Unit.INSTANCE;
            // Only 0 is matched; any other kind, such as 1, takes the default branch.
            switch (selected) {
                case 0:
                    {
                        EmailConfirmViewModel model = this.viewModel;
                        MutableState visible = this.sheetVisible;
                        CoroutineScope scope = this.coroutineScope;
                        BottomSheetScaffoldState sheet = this.sheetState;
                        // The view model gets RegisterUser (sends the code again) before the sheet is hidden and
                        // its collapse is launched.
                        model.onEmailConfirmEvent(RegisterUser.INSTANCE);
                        visible.setValue(Boolean.FALSE);
                        // launch with the default start returns at once; the sheet work runs later
                        // on the scope.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailConfirmScreenKt$BottomSheetContent$1$1$1$1(sheet, null));
                        return unit;
                    }
                default:
                    {
                        EmailConfirmViewModel model = this.viewModel;
                        MutableState visible = this.sheetVisible;
                        CoroutineScope scope = this.coroutineScope;
                        BottomSheetScaffoldState sheet = this.sheetState;
                        // The signup state is set to 1 on the current signupData value before the
                        // navigation event is sent, so the change is already made when navigation
                        // is requested.
                        model.signupData.getValue().setSignupState(1);
                        NavigateEvent event = new NavigateEvent();
                        // This route string is what the view model's navigation handler receives.
                        event.route = "login_register_screen";
                        model.onNavigationEvent(event);
                        // In this branch the sheet is hidden only after navigation has been
                        // requested.
                        visible.setValue(Boolean.FALSE);
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailConfirmScreenKt$BottomSheetContent$1$2$1$1(sheet, null));
                        return unit;
                    }
            }
        }
    }
