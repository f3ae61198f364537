/*
 * Chat creation result with a required tid and a Double ts; the version, col, members and thread
 * info may be missing.
 */
package com.melronix.core.backend.chat

import com.melronix.core.backend.IMembersResponse

interface IChatCreatedResponse {
    val tid: String
    val ts: Double
    val chatVersion: Long?
    val col: String?
    val sysMembers: IMembersResponse?
    val threadInfo: IChatInfoResponse?
}
