package com.melronix.account.presentation.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The account screen's profile row click (label 25): runs the row's action (target, the settings screen's "edit
 * profile").
 */
final class ClickCallback implements Function0<Unit> {
    final int label;
    Function0 target;

    ClickCallback(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke() {
        target.invoke();
        return Unit.INSTANCE;
    }
}
