package com.melronix.persistance.models

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Join row linking one circle to one user; the composite key allows each pair only once.
 */
@Entity(tableName = "user_circle_member_table", primaryKeys = ["circle_id", "user_id"])
data class CircleUserMember(
    @ColumnInfo(name = "circle_id") val circleId: String,
    @ColumnInfo(name = "user_id") val userId: String
)
