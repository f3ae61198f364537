/*
 * Chat update event whose payload under "type" is untyped, declared as Any.
 */
package com.melronix.backend.models.chat

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(`as` = WsChatUpdateResponse::class)
class WsChatUpdateResponse : com.melronix.backend.websockets.WSResponse<Any>()
