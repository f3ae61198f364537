/*
 * Pairs a list id with a circle id, as one circle membership row.
 */
package com.melronix.persistance.models

data class ListCircleMember(
    val listId: String,
    val circleId: String
)
