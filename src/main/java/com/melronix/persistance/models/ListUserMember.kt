/*
 * Room entity for one user's membership in a list: the list id and user id pair is the primary
 * key, so each pair appears once, and deleting the parent ListInfo row deletes its members.
 */
package com.melronix.persistance.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(tableName = "list_user_member", primaryKeys = ["list_id", "user_id"],
        foreignKeys = [
            ForeignKey(entity = ListInfo::class,
                    parentColumns = ["id"],
                    childColumns = ["list_id"],
                    onDelete = ForeignKey.CASCADE)
        ],
        indices = [Index(value = ["list_id","user_id"], unique = true)]
)
data class ListUserMember(

        @ColumnInfo(name = "list_id")
        val listId: String,

        @ColumnInfo(name = "user_id")
        val userId: String
)
