package com.melronix.roles.presentation.reminder.router;

import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeHolder;
import unnamed.DispatcherContext;
import unnamed.ScreenHost;
import unnamed.ScreenNavigator;

import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel;

public final class RolesReminderScreenRouter {
    public DispatcherContext init;
    public ScreenNavigator navigator;
    public ScreenHost screenHost;

    public final void init(CoroutineScopeHolder scope, RolesReminderViewModel rolesReminderViewModel) {
        scope.getClass();
        rolesReminderViewModel.getClass();
        CoroutineLauncher.launch(scope, this.init, null, new RolesReminderScreenRouter$init$1(rolesReminderViewModel, this, null), 2);
    }
}
