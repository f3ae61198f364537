/*
 * Gives Coil an image read straight from a local file: it turns the file into an Okio path on the
 * system file system, takes the MIME type from the extension and marks the data as coming from
 * disk.
 */
package unnamed

import android.webkit.MimeTypeMap
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import java.io.File
import okio.FileSystem
import okio.Path.Companion.toOkioPath

class FileFetcher(
    private val file: File
) : Fetcher {
    override suspend fun fetch(): SourceResult {
        val path = file.toOkioPath()
        val fileSystem = FileSystem.SYSTEM
        val source = ImageSource(path, fileSystem, null, null)
        // An empty or unknown extension gives a null MIME type.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        return SourceResult(source, mimeType, DataSource.DISK)
    }
}
