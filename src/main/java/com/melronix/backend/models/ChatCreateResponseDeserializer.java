package com.melronix.backend.models;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Reads a JSON array and keeps only its second object, ignoring the first.
 */
class ChatCreateResponseDeserializer extends JsonDeserializer<CreateChatResponseArrayItem> {

    @Override
    public CreateChatResponseArrayItem deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        CreateChatResponseArrayItem parsedValue = new CreateChatResponseArrayItem();

        // Only a placeholder; it is overwritten by the first nextToken call before any check.
        JsonToken token = JsonToken.START_ARRAY;
        boolean firstToken = false;
        // iterate over content
        do {
            // Each call moves the parser forward one token; reading an object below moves it past
            // that object's end.
            token = p.nextToken();
            // check if it is object token
            if (token == JsonToken.START_OBJECT) {
                // first object in the array is skipped
                if (!firstToken) {
                    firstToken = true;
                    // The first object is skipped whole, nested values included, so the parser
                    // stops at its end.
                    p.skipChildren();
                    continue;
                } else {
                    // A later object overwrites an earlier one, so with more than two objects the
                    // last one wins.
                    parsedValue.subscribeSysMessage = p.readValueAs(SysMessageSubscribeResponse.class);
                }
            }
        } while (token != JsonToken.END_ARRAY);
        // If the array has fewer than two objects, subscribeSysMessage stays null.
        return parsedValue;
    }
}
