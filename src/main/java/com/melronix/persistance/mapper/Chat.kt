/*
 * Maps a favourite response to ChatFavourite; a null response gives null chatId and isFavourite.
 */
package com.melronix.persistance.mapper

import com.melronix.backend.response.ResponseFavoriteResponse
import com.melronix.persistance.models.ChatFavourite

fun ResponseFavoriteResponse?.toChatFavourite() =  ChatFavourite (
    chatId = this?.tid,
    isFavourite = this?.favourite
)
