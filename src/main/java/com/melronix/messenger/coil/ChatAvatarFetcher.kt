/*
 * Serves a chat's avatar to Coil. It reads the avatar from the avatar cache when a file exists for
 * the chat and its avatar modification time. Otherwise it downloads the avatar to a temporary
 * file, decrypts it straight into avatar_cache under that key, trims the cache and streams the
 * result. The context, chat and size fields must be set before fetch runs, and tempFile and
 * cacheFile hold the current download's paths so the failure path can delete them.
 */
package com.melronix.messenger.coil

import android.content.Context
import coil.decode.DataSource
import com.melronix.core.entities.IChat
import com.melronix.core.utils.Logger
import com.melronix.twandroid.Melronix
import java.io.File
import okio.buffer
import okio.source
import unnamed.AvatarUtils
import unnamed.ChatAvatarDownloader
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.decode.ImageSource
import coil.fetch.SourceResult

/**
 * Coil Fetcher for chat avatars.
 * Cache lookup and trimming go through [AvatarUtils].
 */
class ChatAvatarFetcher : Fetcher {

    /**
     * As lateinit properties, reading context or chat before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var chat: IChat
    var size: Int = 0
    var tempFile: File? = null
    var cacheFile: File? = null

    override suspend fun fetch(): FetchResult? {
        Logger.trace(ChatAvatarDownloader.TAG, "Loading chat ${chat.chatId} avatar")
        val chatId = chat.chatId
        // A missing modification time becomes 0, so chat 7 with time 5000 gets key c-7-5000 and
        // with none gets c-7-0. A changed time gives a new key, so the lookup below no longer
        // finds the older file.
        val modifiedAt = chat.avatarModifiedAt?.time ?: 0L
        val cacheKey = "c-$chatId-$modifiedAt"

        // Cache HIT
        val cached = AvatarUtils.getCachedFile(context, cacheKey)
        if (cached != null) {
            Logger.trace(ChatAvatarDownloader.TAG, "Cache HIT for chat ${chat.chatId}")
            // DataSource.DISK below tells Coil the bytes came from local storage rather than the
            // network.
            val source = cached.source().buffer()
            return SourceResult(
                source = ImageSource(source = source, context = context),
                mimeType = "image/*",
                dataSource = DataSource.DISK
            )
        }

        // Cache MISS
        Logger.trace(ChatAvatarDownloader.TAG, "Cache MISS for chat ${chat.chatId}, downloading")
        val t = System.currentTimeMillis()
        // The millisecond suffix keeps temp names for the same chat apart across fetches. The temp
        // file sits in the cache root, outside avatar_cache.
        tempFile = File(context.cacheDir, "ce-${chat.chatId}-$t")
        val cacheDir = File(context.cacheDir, "avatar_cache").also { it.mkdirs() }
        val finalFile = File(cacheDir, cacheKey)
        cacheFile = finalFile

        // Any exception, whether from download, decrypt or opening the file, is logged and passed
        // on to Coil after the cleanup below.
        return try {
            // Download to temp
            ChatAvatarDownloader.downloadChatAvatar(chat.chatId, size, tempFile!!)

            // Decrypt temp -> cache
            Melronix.getBackend().decryptDownloadedImage(tempFile!!, cacheFile!!)
            // Only the decrypted copy stays on disk once decryption succeeds.
            tempFile!!.delete()

            // Trim the avatar cache
            AvatarUtils.trimCache(context)

            Logger.trace(ChatAvatarDownloader.TAG, "Loaded chat ${chat.chatId} avatar")
            val source = cacheFile!!.source().buffer()
            SourceResult(
                source = ImageSource(source = source, context = context),
                mimeType = "image/*",
                dataSource = DataSource.NETWORK
            )
        } catch (e: Exception) {
            Logger.error(ChatAvatarDownloader.TAG, "chat ${chat.chatId} ${e.message}")
            // Cleanup on failure
            try {
                // Deleting a file that was never created just returns false, so this is fine
                // whichever step failed.
                tempFile?.delete()
                tempFile = null
                cacheFile?.delete()
                cacheFile = null
            } catch (_: Exception) {}
            // Rethrowing after cleanup lets Coil report the failure for the request instead of
            // getting a null result.
            throw e
        }
    }
}
