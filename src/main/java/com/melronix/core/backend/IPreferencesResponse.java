package com.melronix.core.backend;

import com.melronix.core.backend.chat.IChatIdModel;

import java.util.List;

/**
 * Chat preference buckets, each holding chat id models whose ids may be null.
 */
public interface IPreferencesResponse {
    List<IChatIdModel> getArchivedChats();
    List<IChatIdModel> getFavouriteChats();
    List<IChatIdModel> getUnreadChats();
    List<IChatIdModel> getMutedChats();
    List<IChatIdModel> getPinnedChats();
}
