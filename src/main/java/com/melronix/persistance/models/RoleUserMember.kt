/*
 * Room join row linking a user to a role, keyed by both ids.
 */
package com.melronix.persistance.models

import androidx.room.Entity

@Entity(
    primaryKeys = ["userId", "roleId"]
)
data class RoleUserMember(
    val roleId: String,
    val userId: String,
)
