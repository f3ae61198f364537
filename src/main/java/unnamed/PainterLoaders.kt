package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

/**
 * coil's rememberAsyncImagePainter(model, imageLoader, transform, onState, contentScale,
 * filterQuality) in the compiled call shape the Java screens use (its JVM name is mangled: the
 * filter quality is a value class). filterQuality is FilterQuality's int value (0 None, 1 Low,
 * 2 Medium, 3 High).
 */
object PainterLoaders {
    private val painter: @Composable (Any?, ImageLoader, (AsyncImagePainter.State) -> AsyncImagePainter.State, ((AsyncImagePainter.State) -> Unit)?, ContentScale, Int) -> AsyncImagePainter =
        { model, imageLoader, transform, onState, contentScale, filterQuality ->
            rememberAsyncImagePainter(model, imageLoader, transform, onState, contentScale, filterQualityOf(filterQuality))
        }

    private fun filterQualityOf(value: Int): FilterQuality = when (value) {
        0 -> FilterQuality.None
        1 -> FilterQuality.Low
        2 -> FilterQuality.Medium
        else -> FilterQuality.High
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberPainter(
        model: Any?,
        imageLoader: ImageLoader,
        transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
        onState: ((AsyncImagePainter.State) -> Unit)?,
        contentScale: ContentScale,
        filterQuality: Int,
        composer: Composer,
    ): AsyncImagePainter =
        (painter as (Any?, ImageLoader, Any, Any?, ContentScale, Int, Composer, Int) -> AsyncImagePainter).invoke(
            model, imageLoader, transform, onState, contentScale, filterQuality, composer, 0,
        )
}
