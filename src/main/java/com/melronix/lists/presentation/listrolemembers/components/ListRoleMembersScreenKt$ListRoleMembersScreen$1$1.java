/*
 * Delegates the role members screen's load effect to
 * ListRoleMembersScreenKtKt.initializeRoleMembers, passing the captured view model and role id
 * with the caller's continuation.
 */
package com.melronix.lists.presentation.listrolemembers.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.lists.presentation.listrolemembers.viewmodel.ListRoleMembersViewModel;

/**
 * The role members screen's load effect (initializeRoleMembers in ListRoleMembersScreenKt.kt).
 */
final class ListRoleMembersScreenKt$ListRoleMembersScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ListRoleMembersViewModel viewModel;
    private final String roleId;

    ListRoleMembersScreenKt$ListRoleMembersScreen$1$1(ListRoleMembersViewModel viewModel, String roleId, Continuation continuation) {
        this.viewModel = viewModel;
        this.roleId = roleId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The delegate's result comes back unchanged, so a suspension inside it suspends the
        // effect until it resumes.
        return ListRoleMembersScreenKtKt.initializeRoleMembers(viewModel, roleId, continuation);
    }
}
