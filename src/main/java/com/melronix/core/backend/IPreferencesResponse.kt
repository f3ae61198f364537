package com.melronix.core.backend

import com.melronix.core.backend.chat.IChatIdModel

/**
 * Chat preference buckets, each holding chat id models whose ids may be null.
 */
interface IPreferencesResponse {
    val archivedChats: List<IChatIdModel>
    val favouriteChats: List<IChatIdModel>
    val unreadChats: List<IChatIdModel>
    val mutedChats: List<IChatIdModel>
    val pinnedChats: List<IChatIdModel>
}
