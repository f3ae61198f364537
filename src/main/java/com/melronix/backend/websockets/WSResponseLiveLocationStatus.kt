package com.melronix.backend.websockets

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.backend.models.LiveLocationStatusResponse

/**
 * Websocket response carrying a live location status
 */
@JsonDeserialize(`as` = WSResponseLiveLocationStatus::class)
class WSResponseLiveLocationStatus : WSResponse<LiveLocationStatusResponse>()
