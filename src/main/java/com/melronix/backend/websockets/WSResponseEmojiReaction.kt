package com.melronix.backend.websockets

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.backend.models.EmojiReactionResponse

/**
 * Websocket response carrying an emoji reaction
 */
@JsonDeserialize(`as` = WSResponseEmojiReaction::class)
class WSResponseEmojiReaction : WSResponse<EmojiReactionResponse>()
