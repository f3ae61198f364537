/*
 * Serves a user's avatar to Coil, returning a cached file when one exists under the user's id and
 * avatar modification time. On a miss it downloads to a temp file and decrypts into a separately
 * named file inside avatar_cache. It then renames that file to the cache key and trims the cache
 * before streaming it. The context, user and size fields must be set before fetch, and tempFile
 * and cacheFile track the in-progress files for cleanup. Failures are logged and rethrown.
 */
package com.melronix.messenger.coil

import android.content.Context
import coil.decode.DataSource
import com.melronix.core.entities.IUser
import com.melronix.core.utils.Logger
import com.melronix.twandroid.Melronix
import java.io.File
import okio.buffer
import okio.source
import unnamed.AvatarDownloader
import unnamed.AvatarUtils
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.decode.ImageSource
import coil.fetch.SourceResult

/**
 * Coil Fetcher for user avatars.
 * Cache lookup and trimming go through [AvatarUtils].
 */
class UserAvatarFetcher : Fetcher {

    lateinit var context: Context
    lateinit var user: IUser
    var size: Int = 0
    var tempFile: File? = null
    var cacheFile: File? = null

    override suspend fun fetch(): FetchResult? {
        Logger.trace(AvatarDownloader.TAG, "Loading user ${user.userId} avatar")
        val userId = user.userId
        // avatarModifiedAt is used directly as a nullable number, so user 9 with no time gets key
        // u-9-0.
        val modifiedAt = user.avatarModifiedAt ?: 0L
        val cacheKey = "u-$userId-$modifiedAt"

        // Cache HIT
        val cached = AvatarUtils.getCachedFile(context, cacheKey)
        if (cached != null) {
            Logger.trace(AvatarDownloader.TAG, "Cache HIT for user ${user.userId}")
            val source = cached.source().buffer()
            return SourceResult(
                source = ImageSource(
                    source = source,
                    context = context
                ),
                mimeType = "image/*",
                dataSource = DataSource.DISK
            )
        }

        // Cache MISS
        Logger.trace(AvatarDownloader.TAG, "Cache MISS for user ${user.userId}, downloading")
        val t = System.currentTimeMillis()
        tempFile = File(context.cacheDir, "ce-${user.userId}-$t")
        val cacheDir = File(context.cacheDir, "avatar_cache").also { it.mkdirs() }
        // It is a var because the rename fallback below may point it at the decrypted file
        // instead.
        var finalFile = File(cacheDir, cacheKey)
        // Decrypting into a timestamped cd- name means a half-written file never appears under the
        // cache key.
        val decryptedFinal = File(finalFile.parentFile, "cd-${user.userId}-$t")
        cacheFile = decryptedFinal

        return try {
            // Download to temp
            AvatarDownloader.downloadAvatar(user.userId, size, tempFile!!)

            // Decrypt temp -> cache
            Melronix.getBackend().decryptDownloadedImage(tempFile!!, decryptedFinal)
            tempFile!!.delete()

            // Move the decrypted file to its cache key
            if (!decryptedFinal.renameTo(finalFile)) {
                finalFile.delete()
                if (!decryptedFinal.renameTo(finalFile)) {
                    // Fallback: use the decrypted file directly
                    finalFile = decryptedFinal
                }
            }

            // Trim the avatar cache
            AvatarUtils.trimCache(context)

            Logger.trace(AvatarDownloader.TAG, "Loaded user ${user.userId} avatar")
            val source = finalFile.source().buffer()
            SourceResult(
                source = ImageSource(
                    source = source,
                    context = context
                ),
                mimeType = "image/*",
                dataSource = DataSource.NETWORK
            )
        } catch (e: Exception) {
            Logger.error(AvatarDownloader.TAG, "User ${user.userId} ${e.message}")
            // Cleanup on failure
            try {
                tempFile?.delete()
                tempFile = null
                // cacheFile refers to the cd- file, so after a successful rename this delete
                // targets a path that no longer exists.
                cacheFile?.delete()
                cacheFile = null
            } catch (_: Exception) {}
            throw e
        }
    }
}
