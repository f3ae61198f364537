package unnamed

import android.content.Context
import java.io.File

/**
 * Sounds bundled in the app's assets, copied to the cache directory so MediaPlayer can open them
 * as files.
 */
class SoundAssetLoader(private val context: Context) {
    /** The asset [assetPath] as the cached file [fileName]; null when the asset does not exist. */
    fun loadSound(assetPath: String, fileName: String): File? {
        val target = File(context.cacheDir, fileName)
        if (target.exists() && target.length() > 0L) {
            return target
        }
        return try {
            context.assets.open(assetPath).use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
            target
        } catch (e: java.io.IOException) {
            target.delete()
            null
        }
    }
}
