/*
 * Extends the synced group fields with a federation flag, read through a method that may return
 * null.
 */
package com.melronix.core.backend

interface ISyncedChatGroup : ISyncedGroup {
    fun getIsFederated(): Boolean?
}
