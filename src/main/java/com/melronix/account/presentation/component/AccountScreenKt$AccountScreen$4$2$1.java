/*
 * Invoking it casts the argument to AccountEvent and calls the AccountEvent overload of onIntent
 * on the receiver. Any value that is not an AccountEvent fails that cast with ClassCastException,
 * so this reference and the ScreenAction one cannot stand in for each other.
 */
package com.melronix.account.presentation.component;

import com.melronix.account.presentation.viewmodel.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.melronix.account.presentation.model.AccountEvent;

/**
 * Bound reference to AccountViewModel.onIntent for the avatar sheet's intents (the AccountEvent overload).
 */
final class AccountScreenKt$AccountScreen$4$2$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * receiver has to be an AccountViewModel for the cast in invoke to succeed.
     */
    AccountScreenKt$AccountScreen$4$2$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object intent) {
        ((AccountViewModel) this.receiver).onIntent((AccountEvent) intent);
        return Unit.INSTANCE;
    }
}
