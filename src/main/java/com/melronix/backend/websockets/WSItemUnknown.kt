package com.melronix.backend.websockets

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Item for the response content, when no custom ws item can be created
 */
@JsonDeserialize(`as` = WSItemUnknown::class)
class WSItemUnknown : WSResponse<Any>()
