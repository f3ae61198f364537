/*
 * Turns a JSON value into a MentionsListResponse. A JSON object is mapped through the parser's own
 * codec, and a string holding JSON text is parsed with Gson. Null, missing, empty-string and other
 * node kinds yield null. Any exception thrown during the conversion is caught, so the result is
 * also null.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.io.IOException
import com.google.gson.Gson

class MentionsListDeserializer : JsonDeserializer<MentionsListResponse>() {

    @Throws(IOException::class)
    override fun deserialize(mentionsListResponse: JsonParser, context: DeserializationContext):
            MentionsListResponse? {
        // The whole current value is read as a tree first, so its node kind can be checked before
        // choosing how to map it; a read failure here is outside the try and propagates.
        val node = mentionsListResponse.readValueAsTree<TreeNode>() as JsonNode
        val mapper = mentionsListResponse.codec
        if (!node.isNull && !node.isMissingNode) {
            try {
                return when {
                    node.isObject -> {
                        mapper.treeToValue(node as ObjectNode, MentionsListResponse::class.java)
                    }
                    node.isTextual -> {
                        val jsonString = node.textValue()
                        // An empty string returns null at once, without calling Gson.
                        if (jsonString.isEmpty()) {
                            null
                        } else {
                            // Parsing of the embedded JSON text is delegated to Gson; a failure
                            // throws, and the catch turns that into
                            // null.
                            Gson().fromJson(jsonString, MentionsListResponse::class.java)
                        }
                    }
                    else -> {
                        null
                    }
                }
            } catch (ignore: Exception) {
            }
        }
        // Reached for null or missing nodes, and after an exception is caught inside the try.
        return null
    }
}
