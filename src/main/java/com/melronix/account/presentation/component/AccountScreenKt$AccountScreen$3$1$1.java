/*
 * Invoking it casts the argument to ScreenAction and calls onIntent on the stored receiver, cast
 * to AccountViewModel. A value of any other type fails the cast with ClassCastException.
 */
package com.melronix.account.presentation.component;

import com.melronix.account.presentation.viewmodel.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ScreenAction;

/**
 * Bound reference to AccountViewModel.onIntent for the screen's intents (AccountIntent, i.e. ScreenAction).
 */
final class AccountScreenKt$AccountScreen$3$1$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * receiver must be the AccountViewModel, because invoke casts this.receiver to that type.
     */
    AccountScreenKt$AccountScreen$3$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object intent) {
        ((AccountViewModel) this.receiver).onIntent((ScreenAction) intent);
        return Unit.INSTANCE;
    }
}
