/*
 * Loads a user or chat avatar for Coil from its id. fetch first requires an authenticated session
 * and then picks the downloader by avatar type. Each path names two cache files from the id and a
 * millisecond timestamp, and it downloads encrypted bytes into the first one. buildResult then
 * decrypts into the second file, deletes the encrypted one and hands Coil a stream over the
 * decrypted file as a network result. The two file fields are shared between the download paths
 * and buildResult, so buildResult works only after a path has set both.
 */
package com.melronix.messenger.coil

import android.content.Context
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import com.melronix.core.coil.AvatarId
import com.melronix.core.utils.Logger
import com.melronix.twandroid.Melronix
import java.io.File
import okio.BufferedSource
import okio.buffer
import okio.source
import unnamed.AvatarDownloader
import unnamed.ChatAvatarDownloader
import unnamed.LogTags
import unnamed.ThrowHelper

class AvatarIdFetcher constructor(
  private val context: Context,
  private val avatarId: AvatarId,
  private val retryCount: Int
) : Fetcher {

  private var decryptedFile: File? = null
  private var encryptedFile: File? = null

  /**
   * Fails for unauthenticated users; a download or decrypt error is passed on to Coil.
   */
  override suspend fun fetch(): FetchResult? {
    if (Melronix.isAuthenticated()) {
      return when (avatarId.type) {
        AvatarId.AvatarType.USER -> fetchUserAvatar()
        AvatarId.AvatarType.CHAT -> fetchChatAvatar()
      }
    }
    // The return null below is reached only if ThrowHelper.fail returns instead of throwing.
    ThrowHelper.fail("User not authenticated")
    return null
  }

  private fun buildResult(): SourceResult {
    val backend = Melronix.getBackend()
    // Both fields are set by fetchChatAvatar or fetchUserAvatar just before this call, so the
    // non-null assertions hold on those paths.
    val encrypted = encryptedFile!!
    val decrypted = decryptedFile!!
    backend.decryptDownloadedImage(encrypted, decrypted)
    // Once decrypted, the encrypted copy is removed; the decrypted file stays because the returned
    // source reads from it.
    encrypted.delete()
    val source: BufferedSource = decrypted.source().buffer()
    val buffered = ImageSource(
      source,
      context
    )

    return SourceResult(
      buffered,
      "image/*",
      DataSource.NETWORK
    )
  }

  private suspend fun fetchChatAvatar(): FetchResult? {
    val timeStamp = System.currentTimeMillis()
    val cacheDir = context.cacheDir

    // The timestamp keeps repeated fetches of one id apart; for example, id 42 at 1000 ms gives
    // the files ce-42-1000 and c-42-1000.
    encryptedFile = File(cacheDir, "ce-${avatarId.id}-$timeStamp")
    decryptedFile = File(cacheDir, "c-${avatarId.id}-$timeStamp")

    try {
      ChatAvatarDownloader.downloadChatAvatar(avatarId.id, retryCount, encryptedFile!!)
      return buildResult()
    } catch (e: Exception) {
      Logger.error(LogTags.TAG, "Chat ${avatarId.id} ${e.message}")
      // Both files are deleted and cleared on failure so partial downloads do not linger; delete
      // errors are swallowed so the original error is still thrown.
      try {
        encryptedFile?.delete()
        encryptedFile = null
        decryptedFile?.delete()
        decryptedFile = null
      } catch (ignore: Exception) {}
      throw e
    }
  }

  private suspend fun fetchUserAvatar(): FetchResult? {
    val timeStamp = System.currentTimeMillis()
    val cacheDir = context.cacheDir

    // The same naming scheme as the chat path, but the ue-/u- prefixes keep user files apart from
    // chat files that have the same id.
    encryptedFile = File(cacheDir, "ue-${avatarId.id}-$timeStamp")
    decryptedFile = File(cacheDir, "u-${avatarId.id}-$timeStamp")

    try {
      AvatarDownloader.downloadAvatar(avatarId.id, retryCount, encryptedFile!!)
      return buildResult()
    } catch (e: Exception) {
      Logger.error(LogTags.TAG, "Chat ${avatarId.id} ${e.message}")
      // The same cleanup as the chat path: it deletes and clears both files, ignores delete errors
      // and rethrows the original exception.
      try {
        encryptedFile?.delete()
        encryptedFile = null
        decryptedFile?.delete()
        decryptedFile = null
      } catch (ignore: Exception) {}
      throw e
    }
  }

}
