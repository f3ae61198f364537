/*
 * Jackson model of a chat-creation response holding the created group and its system-message
 * subscription; unknown JSON fields are ignored.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(as = CreateChatResponse.class)
public class CreateChatResponse {

    @JsonProperty(value = "group")
    public GroupResponse group;

    @JsonProperty(value = "sys_message")
    public SysMessageSubscribeResponse sysMessage;

    /**
     * Jackson never fills this map, since the class has no any-setter.
     */
    @JsonIgnore
    public final Map<String, Object> additionalProperties = new HashMap<>();
}
