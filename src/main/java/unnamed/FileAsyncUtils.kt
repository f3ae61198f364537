package unnamed

/** The file helpers the chat screen reaches through its DispatcherProvider (ReplyImageLoaderLambda): the asset file cache. */
class FileAsyncUtils {
    val fileCache: FileCache = FileCache()
}
