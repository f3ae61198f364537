package com.melronix.core.utils

import com.melronix.core.backend.IMessageResponse
import com.melronix.core.backend.ISysMessageMtAddResponse
import com.melronix.core.backend.ISysMessageResponse

import java.time.Instant
import java.time.ZoneOffset

object CoreUtils {

    /**
     * Provide the earliest timestamp per [chatId]
     *
     * @param chatId the chat whose messages are considered.
     * @param sysMessages provides all sys messages
     * @return returns the earliest timestamp, or 0 if there is none
     */
    fun getEarliestTimestamp(chatId: String, sysMessages: List<ISysMessageResponse>): Long {
        // Only messages of this chat count; with none left the result falls back to 0, not null.
        val response = sysMessages.filter {
            it.chatId == chatId
        }.sortedBy {
            it.timestamp
        }.firstOrNull()
        return response?.timestamp ?: 0L
    }

    /**
     * Provides the current date minus [retentionPeriodDays]
     *
     * @param retentionPeriodDays provides based on the server retention days
     * @return the time in epoch milliseconds, or null if [retentionPeriodDays] is 0 or less
     */
    fun getRetentionPeriodTime(retentionPeriodDays: Long): Long? {
        // Zero or fewer days means no retention limit, so null is returned instead of a time.
        return if (retentionPeriodDays <= 0L) null else Instant.now()
            .atOffset(ZoneOffset.UTC).minusDays(retentionPeriodDays).toInstant()
            .toEpochMilli()
    }

    /**
     * Check if the list of messages contains at least 20 [ISysMessageMtAddResponse] messages
     *
     * @param messages the messages
     */
    fun hasMoreThan20Add(messages: List<IMessageResponse>): Boolean =
        messages.filterIsInstance(ISysMessageMtAddResponse::class.java).size >= 20
}
