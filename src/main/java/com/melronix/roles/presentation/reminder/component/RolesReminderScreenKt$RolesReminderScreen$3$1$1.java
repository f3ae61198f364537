package com.melronix.roles.presentation.reminder.component;

import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ReminderScreenIntent;

/**
 * The bound reference RolesReminderViewModel::onIntent the screen hands down as its intent callback (arity 1; the
 * screen passes the receiver, owner class, name and JVM signature).
 */
final class RolesReminderScreenKt$RolesReminderScreen$3$1$1 extends FunctionReferenceImpl implements Function1 {
    RolesReminderScreenKt$RolesReminderScreen$3$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object intent) {
        ((RolesReminderViewModel) this.receiver).onIntent((ReminderScreenIntent) intent);
        return Unit.INSTANCE;
    }
}
