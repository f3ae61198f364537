package com.melronix.roles.presentation.reminder.component;

import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ReminderActionIntent;

/**
 * The bound reference RolesReminderViewModel::onIntent the screen hands down as its intent callback (arity 1; the
 * screen passes the receiver, owner class, name and JVM signature): the modals' intents, a role pick among them.
 */
final class RolesReminderScreenKt$RolesReminderScreen$5$1 extends FunctionReferenceImpl implements Function1 {
    RolesReminderScreenKt$RolesReminderScreen$5$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object intent) {
        ((RolesReminderViewModel) this.receiver).onIntent((ReminderActionIntent) intent);
        return Unit.INSTANCE;
    }
}
