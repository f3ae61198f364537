/*
 * Base model for chat messages. It carries the client id cid, the message id mid, the chat id tid,
 * the sender from and the timestamp ts. Jackson is told to build it through
 * MessageResponseDeserializer, which picks a concrete subclass from the payload.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.melronix.backend.websockets.WSResponse;
import com.melronix.core.backend.IMessageResponse;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(as = MessageResponse.class, using = MessageResponseDeserializer.class)
public class MessageResponse extends WSResponse<MessageResponse> implements IMessageResponse {

    @JsonProperty("cid")
    protected String cid;

    @JsonProperty("mid")
    protected String messageId = null;

    @JsonProperty("tid")
    protected String chatId = null;

    /**
     * Defaults to an empty string rather than null, so a message without from still has a non-null
     * sender unless a setter passes null.
     */
    @JsonProperty("from")
    protected String fromUserId = "";

    /**
     * Boxed, but defaults to 0 rather than null when ts is absent.
     */
    @JsonProperty("ts")
    protected Long timestamp = 0L;

    @JsonProperty("tid")
    @Override
    public String getChatId() {
        return chatId;
    }

    @JsonProperty("from")
    @Override
    public String getFromUserId() {
        return fromUserId;
    }

    @JsonProperty("mid")
    @Override
    public String getMessageId() {
        return messageId;
    }

    @Override
    public Map<String, Object> getProperties() {
        // Returns whatever the inherited getAdditionalProperties returns, under the interface's
        // name.
        return this.getAdditionalProperties();
    }

    @JsonProperty("ts")
    @Override
    public Long getTimestamp() {
        return timestamp;
    }

    @JsonProperty("cid")
    @Override
    public String getUuid() {
        // The cid key is exposed under the interface's uuid name; setUuid writes the same field.
        return cid;
    }

    @JsonProperty("tid")
    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    @JsonProperty("from")
    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    @JsonProperty("mid")
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @JsonProperty("ts")
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @JsonProperty("cid")
    public void setUuid(String uuid) {
        this.cid = uuid;
    }

}
