package com.melronix.backend.websockets

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.backend.models.VoipResponse

/**
 * Websocket response carrying a voip notification
 */
@JsonDeserialize(`as` = WSResponseVoip::class)
class WSResponseVoip : WSResponse<VoipResponse>()
