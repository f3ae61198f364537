/*
 * Holds the system-message subscription from a chat-creation array response;
 * ChatCreateResponseDeserializer skips the array's first object and keeps the last object after
 * it.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(using = ChatCreateResponseDeserializer.class)
public class CreateChatResponseArrayItem {

    public SysMessageSubscribeResponse subscribeSysMessage;

}
