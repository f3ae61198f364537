package com.melronix.roles.presentation.reminder.router;

import kotlinx.coroutines.BuildersKt;
import unnamed.CoroutineScopeHolder;
import kotlin.coroutines.CoroutineContext;
import unnamed.ScreenHost;
import unnamed.ScreenNavigator;

import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel;

public final class RolesReminderScreenRouter {
    public CoroutineContext init;
    public ScreenNavigator navigator;
    public ScreenHost screenHost;

    public final void init(CoroutineScopeHolder scope, RolesReminderViewModel rolesReminderViewModel) {
        scope.getClass();
        rolesReminderViewModel.getClass();
        BuildersKt.launch$default(scope, this.init, null, new RolesReminderScreenRouter$init$1(rolesReminderViewModel, this, null), 2, null);
    }
}
