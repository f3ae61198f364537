package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException

/**
 * Copies the media behind this uri into a new file in [cacheDir] and returns the copy's absolute
 * path, or null when the uri cannot be read or the copy fails. The copy keeps the extension of the
 * media's MIME type. [fileProviderAuthority] is the app's own FileProvider authority: a uri of that
 * authority is read through the resolver like any other.
 */
fun Uri.copyMediaToTempFile(
    contentResolver: ContentResolver,
    cacheDir: File,
    fileProviderAuthority: String,
): String? {
    val extension = contentResolver.getType(this)
        ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
    var tempFile: File? = null
    return try {
        val target = File.createTempFile("media_${System.currentTimeMillis()}", extension?.let { ".$it" }, cacheDir)
        tempFile = target
        val input = contentResolver.openInputStream(this) ?: run {
            target.delete()
            return null
        }
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        target.absolutePath
    } catch (e: IOException) {
        tempFile?.delete()
        null
    } catch (e: SecurityException) {
        tempFile?.delete()
        null
    }
}
