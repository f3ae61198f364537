package com.melronix.persistance.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Circle entity model
 */
@Entity(tableName = "circles")
data class Circle(
        @PrimaryKey
        var circleId: String,
        @JvmField
        var title: String? = null,
        @JvmField
        var organisationId: String?,
        @JvmField
        var isPublic: Boolean = false,
        @JvmField
        var isFederated: Boolean = false,
        @JvmField
        var allowFederation: Boolean = false,
        @JvmField
        var federationName: String? = null
)
