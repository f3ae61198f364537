package com.melronix.persistance.models

/**
 * Chat favourite sub model
 */
data class ChatFavourite(val symbols: String? = "", val favourite: Boolean? = null)
