package com.melronix.backend.websockets

import com.fasterxml.jackson.databind.ObjectMapper
import com.melronix.backend.IEncryptorDecryptor

/**
 * Convert a websocket requests into a JSON string
 */
class WSRequestConverter(private val objectMapper: ObjectMapper) {

    /**
     * Converts the message and it's content into a sendable JSON string
     * @param request message to send via webocket
     * @param encryptor encryptor to encrypt the json string
     * @return the websocket request content encrypted in as JSON string
     */
    fun convert(request: Any, encryptor: IEncryptorDecryptor): String {
        // The request is serialized to JSON first and only the resulting string is encrypted, so
        // Jackson annotations on the request decide what the encrypted payload contains.
        return encryptor
            .encrypt(objectMapper.writeValueAsString(request))
    }
}
