package unnamed

import android.webkit.MimeTypeMap
import coil.decode.DataSource
import coil.decode.ImageSource as FileImageSource
import coil.fetch.Fetcher as ImageFetcher
import coil.fetch.SourceResult as FetchedSource
import java.io.File
import okio.FileSystem
import okio.Path.Companion.toOkioPath

/**
 * Reads images from the local file system. The MIME type comes from the extension and is null when
 * the extension is unknown.
 */
class FileFetcher(
    private val file: File
) : ImageFetcher {
    override suspend fun fetch(): FetchedSource {
        val path = file.toOkioPath()
        val fileSystem = FileSystem.SYSTEM
        val source = FileImageSource(path, fileSystem, null, null)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        return FetchedSource(source, mimeType, DataSource.DISK)
    }
}
