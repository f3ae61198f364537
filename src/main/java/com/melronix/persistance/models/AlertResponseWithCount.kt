/*
 * Immutable holder exposing a response text and its count through IAlertResponseWithCount;
 * getCount never returns null.
 */
package com.melronix.persistance.models

import com.melronix.core.entities.IAlertResponseWithCount

class AlertResponseWithCount(
    private val messageText: String,
    private val responseCount: Long
) : IAlertResponseWithCount {

    override fun getCount(): Long? {
        return responseCount
    }

    override fun getResponseText(): String {
        return messageText
    }

}
