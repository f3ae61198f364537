package com.melronix.roles.presentation.list.model

/** What the roles list screen asks of RolesListViewModel. */
sealed interface RolesListIntent

class SearchQueryChanged(val query: String) : RolesListIntent

class RoleClicked(val role: Any) : RolesListIntent

object RefreshRoles : RolesListIntent

object BackPressed : RolesListIntent

object RetryLoading : RolesListIntent
