/*
 * Bundles a chat's initial state: members, chat info and role ids, with an optional version and
 * encryption secret and a Long timestamp.
 */
package com.melronix.core.backend

import com.melronix.core.backend.chat.IChatInfoResponse

interface IInitialChatResponse {
    val chatId: String
    val members: IMembersResponse
    val chatInfo: IChatInfoResponse
    /**
     * Nullable, so a missing version has to be handled apart from zero.
     */
    val chatVersion: Long?
    val encryptionSecret: String?
    val timestamp: Long
    val roleIds: List<String?>
}
