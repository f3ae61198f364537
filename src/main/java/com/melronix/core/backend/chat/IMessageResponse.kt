/*
 * Basic message fields: a deletion flag, the sender, the user id and the creation time as a
 * String.
 */
package com.melronix.core.backend.chat

interface IMessageResponse {
    val deleteValue: Boolean?
    val fromValue: String?
    val userIdValue: String?
    val createdAtValue: String?
}
