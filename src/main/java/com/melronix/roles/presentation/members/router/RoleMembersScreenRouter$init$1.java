/*
 * Collects the view model's event flow for as long as the launching coroutine lives and turns each
 * event into an activity action. A Profile event starts the profile activity with its member id.
 * The CloseRoleMembersEvent singleton finishes the navigator's activity, and any other event is
 * ignored. The collector returns Unit right away, so events are handled one at a time, in order,
 * without suspending.
 */
package com.melronix.roles.presentation.members.router;

import android.app.Activity;

import com.melronix.profile.presentation.profile.activity.ProfileActivity;
import com.melronix.roles.presentation.members.viewmodel.RoleMembersViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.CloseRoleMembersEvent;
import unnamed.Profile;
import unnamed.RoleMembersEvent;

/**
 * The coroutine RoleMembersScreenRouter.init launches: a selected member opens that member's
 * profile, and the close event finishes the screen.
 */
final class RoleMembersScreenRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RoleMembersViewModel viewModel;
    private final RoleMembersScreenRouter router;

    RoleMembersScreenRouter$init$1(RoleMembersViewModel viewModel, RoleMembersScreenRouter router, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The second lambda parameter is the collector's continuation; it goes unused because each
        // branch finishes synchronously.
        FlowCollector<RoleMembersEvent> collector = (event, next) -> {
            if (event instanceof Profile) {
                Activity activity = router.dialogs.activity;
                // The profile intent is built from, and started by, the activity held in the
                // router's dialogs.
                activity.startActivity(ProfileActivity.createProfileIntent(activity, ((Profile) event).memberId));
            } else if (event == CloseRoleMembersEvent.INSTANCE) {
                // Reached only when the event is the CloseRoleMembersEvent instance itself,
                // compared by reference. The activity finished here is read from the navigator, a
                // different field from the one used above.
                router.navigator.activity.finish();
            }
            return Unit.INSTANCE;
        };
        // collect suspends until the flow completes or the coroutine is cancelled, and its result
        // becomes this body's result.
        return viewModel.getEvents().collect(collector, continuation);
    }
}
