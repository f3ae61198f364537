/*
 * Chat metadata read from JSON by Jackson and exposed through IChatInfoResponse. Most fields pass
 * straight through, while the avatar timestamp stays a private raw string that is parsed into a
 * Date only when avatarModifiedAt() is called.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.chat.IChatInfoResponse
import com.melronix.core.utils.Logger
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Unknown JSON keys are skipped instead of failing deserialization, and null properties are left
 * out when serializing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ChatInfoResponse(
    @JsonProperty("title") override val title: String?,
    @JsonProperty("allowSending") override val allowSending: Boolean,
    @JsonProperty("allowMuteNotifications") override val allowMuteNotifications: Boolean,
    @JsonProperty("isPublic") override val isPublic: Boolean,
    @JsonProperty("isClosed") override val isClosed: Boolean,
    @JsonProperty("hasAvatar") override val hasAvatar: Boolean,
    @JsonProperty("type") override val type: String,
    @JsonProperty("status") override val status: String,
    @JsonProperty("avatarModifiedAt") private val avatarModifiedAt: String,
    @JsonProperty("admins") override val adminIds: List<String>,
    @JsonProperty("isFederated") override val isFederated: Boolean? = false
) : IChatInfoResponse {

    companion object {
        private val TAG = "ChatInfoResponse"
    }

    /**
     * Returns null for an empty or unparseable string, and a parse failure is logged rather than
     * thrown.
     */
    override fun avatarModifiedAt(): Date? {
        if (avatarModifiedAt.isNotEmpty()) {
            // Built per call because SimpleDateFormat holds mutable state, and Locale.UK keeps
            // English day and month names matching on any device locale.
            val formatter: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.UK)
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            return try {
                formatter.parse(avatarModifiedAt)
            } catch (e: ParseException) {
                Logger.error(TAG, "Date parse error:" + e.localizedMessage)
                null
            }
        }
        return null
    }
}
