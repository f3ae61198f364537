package unnamed

/**
 * The size a Coil fetcher asks the backend for (LogoUrlFetcher). The fetcher factory
 * (CoilFetcherFactory) hands each fetcher the requested pixel width, 0 when the width is not a
 * pixel size, and the avatar fetchers pass that width on as the backend's desired size (the `s`
 * of the avatar URLs); the logo download takes the same unit.
 */
object ImageSizes {
    @JvmStatic
    fun toDownloadSize(size: Int): Int = size
}
