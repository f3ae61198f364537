/*
 * Launches a coroutine in the given scope on the init context, handing
 * RolesReminderScreenRouter$init$1 the view model and this router, whose public navigator and
 * screenHost fields it can then reach.
 */
package com.melronix.roles.presentation.reminder.router;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import unnamed.IntentLauncher;

import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel;
import kotlinx.coroutines.CoroutineStart;

public final class RolesReminderScreenRouter {
    public CoroutineContext init;
    public IntentLauncher navigator;
    public IntentLauncher screenHost;

    public final void init(CoroutineScope scope, RolesReminderViewModel rolesReminderViewModel) {
        // Each getClass call throws NullPointerException on a null argument before anything is
        // launched.
        scope.getClass();
        rolesReminderViewModel.getClass();
        BuildersKt.launch(scope, this.init, CoroutineStart.DEFAULT, new RolesReminderScreenRouter$init$1(rolesReminderViewModel, this, null));
    }
}
