package com.melronix.messenger.signup.loginregister;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.DialogEvent;

/**
 * Bound reference to the view model's dialog handler (LoginRegisterViewModel.updateDialog; the
 * screen names it onDialogEvent), as OnDialogStateChangeRef forwards it.
 */
final class LoginRegisterScreenKt$LoginRegisterScreen$3$1 extends FunctionReferenceImpl implements Function1 {
    LoginRegisterScreenKt$LoginRegisterScreen$3$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object dialogEvent) {
        ((LoginRegisterViewModel) this.receiver).updateDialog((DialogEvent) dialogEvent);
        return Unit.INSTANCE;
    }
}
