/*
 * Pairs a list id with a bot id, as one bot membership row.
 */
package com.melronix.persistance.models

data class ListBotMember(
    val listId: String,
    val botId: String
)
