/*
 * Function object bound to one LoginRegisterViewModel: the receiver given to the constructor is
 * that view model, and each invoke forwards its argument to the view model's handler.
 */
package com.melronix.messenger.signup.loginregister;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.LoginRegisterEvent;

/**
 * Bound reference to LoginRegisterViewModel.onLoginRegisterEvent, the form's event handler.
 */
final class LoginRegisterScreenKt$LoginRegisterScreen$2$1 extends FunctionReferenceImpl implements Function1 {
    LoginRegisterScreenKt$LoginRegisterScreen$2$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * An argument that is not a LoginRegisterEvent fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object event) {
        ((LoginRegisterViewModel) this.receiver).onLoginRegisterEvent((LoginRegisterEvent) event);
        // The handler's own result is dropped and callers get Unit.
        return Unit.INSTANCE;
    }
}
