/*
 * Nullable fields shared by every chat event response that extends this interface.
 */
package com.melronix.core.backend.chat

interface IChatBaseResponse {
    val updateValue: String?

    val tsValue: Long?
    val midValue: String?
    val tidValue: String?
}
