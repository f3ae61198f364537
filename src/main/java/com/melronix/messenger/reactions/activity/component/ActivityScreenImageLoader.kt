package com.melronix.messenger.reactions.activity.component

import com.melronix.messenger.reactions.activity.viewmodel.ActivityScreenViewModel
import unnamed.FileCache

/**
 * The avatar is fetched within this view model's chatId.
 */
internal suspend fun ActivityScreenViewModel.loadAvatarImage(avatarKey: String?): Any? {
    // The key is the attachment's asset uri (PhotoIcon/VideoIcon): its decrypted local file path
    // from the chat's asset cache (FileCache, as the chat's reply preview loads it).
    return FileCache().getCachedFileByUrlOrDownload(avatarKey ?: return null, chatId)
}
