/*
 * Pairs a list id with a role id, as one role membership row.
 */
package com.melronix.persistance.models

data class ListRoleMember(
    val listId: String,
    val roleId: String
)
