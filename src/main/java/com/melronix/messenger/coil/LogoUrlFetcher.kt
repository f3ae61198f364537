package com.melronix.messenger.coil

import android.content.Context
import coil.decode.DataSource
import com.melronix.core.utils.Logger
import com.melronix.twandroid.Melronix
import java.io.File
import kotlin.coroutines.suspendCoroutine
import okio.buffer
import okio.source
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import unnamed.ImageSizes
import coil.decode.ImageSource
import unnamed.LogoDownloadCallback
import unnamed.LogoUrl
import unnamed.LogoUrlConstants
import coil.fetch.SourceResult

/**
 * Coil Fetcher for the logo image fetched from a URL.
 */
class LogoUrlFetcher : Fetcher {

    lateinit var context: Context
    lateinit var logo: LogoUrl
    var size: Int = 0

    override suspend fun fetch(): FetchResult? {
        Logger.trace(LogoUrlConstants.TAG, "Loading url $logo")
        // Both file names carry the same timestamp, so each fetch gets its own pair; the encrypted
        // temp file is deleted when the fetch ends, the decrypted cache file is not.
        val t = System.currentTimeMillis()
        val tempFile = File(context.cacheDir, "urle-logo$t")
        val cacheFile = File(context.cacheDir, "url-logo$t")
        return try {
            val url = logo.url
            // The requested size is converted first; the backend receives the converted value, not
            // the raw one.
            val downloadSize = ImageSizes.toDownloadSize(size)
            // Suspends until the backend's download callback resumes the continuation
            suspendCoroutine<Unit> { continuation ->
                val callback = LogoDownloadCallback(continuation)
                Melronix.getBackend().downloadImageFromUrl(url, downloadSize, tempFile, callback)
            }
            Logger.trace(LogoUrlConstants.TAG, "Loaded url $logo")
            // Runs only after the callback resumes without an exception; an error passed to the
            // continuation lands in the catch below.
            Melronix.getBackend().decryptDownloadedImage(tempFile, cacheFile)
            val source = cacheFile.source().buffer()
            SourceResult(
                source = ImageSource(
                    source = source,
                    context = context
                ),
                mimeType = "image/*",
                dataSource = DataSource.NETWORK
            )
        } catch (e: Exception) {
            Logger.error(LogoUrlConstants.TAG, "Url $logo ${e.message}")
            null
        } finally {
            tempFile.delete()
        }
    }
}
