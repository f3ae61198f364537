package com.melronix.backend.websockets

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.melronix.backend.IEncryptorDecryptor

/**
 * Convert a websocket response into a handable Kotlin object
 */
class WSResponseConverter(private val objectMapper: ObjectMapper) {

    /**
     * Maps a raw text object (usually from the websocket) into a useable kotlin data object
     * @param content raw response from the websocket
     * @param decryptor encryption helper
     * @return usable kotlin object
     */
    fun convert(content: String?, decryptor: IEncryptorDecryptor) =
        objectMapper.readerFor(object : TypeReference<WSResponse<Any>>() {})
            .readValue<WSResponse<Any>>(decryptor.decrypt(content))
}
