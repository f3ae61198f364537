/*
 * Room entity for a role, keyed by id; isUserRole is false unless given.
 */
package com.melronix.persistance.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Role(
    @PrimaryKey
    var id: String,
    var name: String,
    var visibility: Visibility,
    var allowedToJoin: Boolean,
    var organisation: String?,
    var isUserRole: Boolean = false,
)
