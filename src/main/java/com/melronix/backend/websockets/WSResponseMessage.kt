package com.melronix.backend.websockets

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.backend.models.BroadcastMessage

/**
 * Websocket response carrying a broadcast message
 */
@JsonDeserialize(`as` = WSResponseMessage::class)
class WSResponseMessage : WSResponse<BroadcastMessage>()
