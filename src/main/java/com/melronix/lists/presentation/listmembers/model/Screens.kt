/*
 * Declares serializable screen keys: circle members by circleId, role members by roleId, the
 * member list without arguments.
 */
package com.melronix.lists.presentation.listmembers.model

import kotlinx.serialization.Serializable

object Screens {
    @Serializable
    data class ListCircleMembersScreen(
        val circleId: String,
    )

    @Serializable
    data object ListMembersScreen

    @Serializable
    data class ListRoleMembersScreen(
        val roleId: String,
    )
}
