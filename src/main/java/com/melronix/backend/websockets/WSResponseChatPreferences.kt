package com.melronix.backend.websockets

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.backend.models.ChatPreferencesResponse

/**
 * Websocket response carrying chat preferences
 */
@JsonDeserialize(`as` = WSResponseChatPreferences::class)
class WSResponseChatPreferences : WSResponse<ChatPreferencesResponse>()
