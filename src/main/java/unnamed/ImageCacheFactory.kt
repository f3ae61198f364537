/*
 * Builds image caches for the context held in the directory field. That field must be set before
 * invoke, because `!!` throws on null. Kind 0 builds a new in-memory cache each call, sized as a
 * share of the app's memory class. Any other kind returns one process-wide disk cache. That cache
 * is built under a lock on ImageCacheSingleton the first time and reused after that.
 */
package unnamed

import android.app.ActivityManager
import okio.FileSystem
import okio.Path.Companion.toOkioPath

class ImageCacheFactory(@JvmField val kind: Int) : () -> Any? {
    @JvmField
    var directory: ContextHolder? = null

    override fun invoke(): Any? {
        val holder = this.directory

        when (kind) {
            0 -> {
                val ctx = holder!!.context
                val maxRatio: Double = run {
                    // The share is 0.2 by default and 0.15 on low-RAM devices. If the service
                    // lookup throws, it stays at 0.2.
                    var ratio = 0.2
                    try {
                        val am = ctx.getSystemService(ActivityManager::class.java)
                        if (am.isLowRamDevice) ratio = 0.15
                    } catch (_: Exception) {
                    }

                    ratio
                }
                val weakStore = MemoryCacheStore()
                weakStore.entries = LinkedHashMap()
                val maxBytes: Int
                if (maxRatio > 0.0) {
                    val memoryClassMb = run {
                        // If the lookup throws, the budget falls back to a 256 MB memory class.
                        var mb = 256
                        try {
                            val am = ctx.getSystemService(ActivityManager::class.java)
                            // 0x100000: the app requested a large heap
                            mb = if ((ctx.applicationInfo.flags and 1048576) != 0) am.largeMemoryClass else am.memoryClass
                        } catch (_: Exception) {
                        }

                        mb
                    }
                    // For example, 0.2 × 256 × 1024 × 1024 is 53687091.2, which truncates to
                    // 53687091. With the 0.15 low-RAM share it is 40265318.
                    maxBytes = (maxRatio * memoryClassMb * 1024.0 * 1024.0).toInt()
                } else {
                    maxBytes = 0
                }

                // A positive budget wraps weakStore in a delegate paired with a MemoryCacheLru
                // built from maxBytes. A zero budget uses a holder around weakStore alone.
                var memCache: ImageMemoryCache = if (maxBytes > 0) {
                    FbcDelegate(25).apply {
                        target = weakStore
                        // Inside apply, `this` is the FbcDelegate, so the LRU gets a reference
                        // back to its own delegate.
                        argument = MemoryCacheLru(maxBytes, this)
                    }
                } else {
                    AtomicValueHolder(9).apply { target = weakStore }
                }

                return CacheHolder().apply {
                    memoryCache = memCache
                    store = weakStore
                }
            }
            else -> {
                val ctx = holder!!.context
                // The lock makes concurrent callers build the disk cache at most once. Later calls
                // return the stored instance.
                return synchronized(ImageCacheSingleton) {
                    ImageCacheSingleton.cache ?: run {
                        // A null cacheDir throws IllegalStateException, and nothing is stored in
                        // the singleton.
                        val cacheDir = ctx.cacheDir ?: throw IllegalStateException("cacheDir == null")
                        cacheDir.mkdirs()
                        val imageCacheBuilder = ImageCacheBuilder().apply {
                            fileSystem = FileSystem.SYSTEM
                            // minSize is 10 × 1024 × 1024 and maxSize is 250 × 1024 × 1024.
                            sizePercent = 0.02
                            minSize = 10485760L
                            maxSize = 262144000L
                            dispatcher = Dispatcher.io
                            val cacheDirectory = FileExt.cacheSubdirectory(cacheDir)
                            path = cacheDirectory.toOkioPath()
                        }

                        // The new cache is stored before the lock is released, so the next caller
                        // sees it.
                        imageCacheBuilder.build().also { ImageCacheSingleton.cache = it }
                    }
                }
            }
        }
    }
}
