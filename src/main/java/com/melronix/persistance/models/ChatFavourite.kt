package com.melronix.persistance.models

/**
 * Chat favourite sub model
 */
data class ChatFavourite(val chatId: String? = "", val isFavourite: Boolean? = null)
