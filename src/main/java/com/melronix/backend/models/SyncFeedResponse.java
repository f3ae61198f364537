/*
 * Holds a sync feed read from JSON: a list of message payloads under "messages" and a list of
 * per-chat read markers under "read_threads". Each marker exposes its chat id and last-read time
 * through IReadChats. Both lists start empty rather than null, so a response without either key
 * still yields empty lists. An explicit null in the JSON replaces a list through its setter. Keys
 * that match no property are collected by the any-setter and written back by the any-getter, so
 * they survive a read-then-write round trip.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.backend.IReadChats;
import com.melronix.core.utils.Logger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Keys that match no property go to the any-setter instead of being dropped. NON_NULL omits a list
 * that was set to null when writing, and the property order writes messages before read_threads.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "messages","read_threads"
})
public class SyncFeedResponse {
    // The any-getter and the any-setter share this map. It is final, so only its entries change,
    // never the map instance.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("messages")
    private List<MessageResponse> messages = new ArrayList<>();
    @JsonProperty("read_threads")
    private List<SyncFeedResponse.ReadChatsResponse> readThreads = new ArrayList<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("messages")
    public List<MessageResponse> getMessages() {
        return messages;
    }

    @JsonProperty("read_threads")
    public List<ReadChatsResponse> getReadThreads() {
        return readThreads;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("messages")
    public void setMessages(List<MessageResponse> messages) {
        this.messages = messages;
    }

    @JsonProperty("read_threads")
    public void setReadThreads(List<SyncFeedResponse.ReadChatsResponse> readThreads) {
        this.readThreads = readThreads;
    }

    // Read marker for one chat, mapped from one element of read_threads. The timestamp is kept as
    // the raw string received and becomes a Date only when asked for.
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonPropertyOrder({
            "tid",
            "last_read_ts"
    })
    public static class ReadChatsResponse implements IReadChats {
        private static final String TAG = ReadChatsResponse.class.getSimpleName();

        @JsonProperty("tid")
        private String chatId;
        @JsonProperty("last_read_ts")
        private String lastRead;
        // This class has no ignoreUnknown setting, but the any-setter still catches unknown keys
        // and stores them here, so they are not rejected.
        @JsonIgnore
        private final Map<String, Object> additionalProperties = new HashMap<>();


        public ReadChatsResponse() { }

        /**
         * Helper method to parse date
         *
         * @param dateText String in date format
         * @return Date object
         */
        private Date parseDate(String dateText) {
            // A missing timestamp returns null without logging. A parse failure also returns null,
            // so the two cases differ only in the log.
            if (dateText == null) {
                return null;
            }
            try {
                // A new formatter is built on each call because SimpleDateFormat keeps mutable
                // parse state and is not thread-safe. The fixed locale keeps parsing independent
                // of the default locale.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ", Locale.UK);
                // Fixes the formatter's zone to UTC instead of the default zone.
                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                return df.parse(dateText);
            } catch (Exception ex) {
                Logger.error(TAG, "Date parse error:" + ex);
                return null;
            }
        }

        @JsonAnyGetter
        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        @JsonProperty("tid")
        @Override
        public String getChatId() {
            return chatId;
        }

        @JsonProperty("last_read_ts")
        public String getLastRead() {
            return lastRead;
        }

        @Override
        public Date getLastReadDate() {
            return this.parseDate(lastRead);
        }

        @JsonAnySetter
        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }

        @JsonProperty("tid")
        public void setChatId(String chatId) {
            this.chatId = chatId;
        }

        @JsonProperty("last_read_ts")
        public void setLastRead(String lastRead) {
            this.lastRead = lastRead;
        }
    }
}
