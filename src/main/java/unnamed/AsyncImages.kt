package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/**
 * coil's AsyncImage(model, contentDescription, modifier, onState, contentScale) in the compiled
 * call shape the Java screens use (its JVM name is mangled); transform, alignment, alpha, colour
 * filter and filter quality take coil's defaults.
 */
object AsyncImages {
    private val image: @Composable (Any?, String?, Modifier, ((AsyncImagePainter.State) -> Unit)?, ContentScale) -> Unit =
        { model, contentDescription, modifier, onState, contentScale ->
            AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, onState = onState, contentScale = contentScale)
        }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun asyncImage(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier,
        onState: ((AsyncImagePainter.State) -> Unit)?,
        contentScale: ContentScale,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Called through ComposableLambda: a cast to the function type checks the arity, and the
        // composable lambda counts as a Function2 there.
        (image as ComposableLambda).invoke(
            model, contentDescription, modifier, onState, contentScale, composer, 0,
        )
    }

    private val loaderImage: @Composable (Any?, String?, ImageLoader, Modifier, ((AsyncImagePainter.State) -> Unit)?, ContentScale) -> Unit =
        { model, contentDescription, imageLoader, modifier, onState, contentScale ->
            AsyncImage(model = model, contentDescription = contentDescription, imageLoader = imageLoader, modifier = modifier, onState = onState, contentScale = contentScale)
        }

    /** The same with the caller's own [imageLoader] (MultiPhotoGallery's gif loader). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun asyncImage(
        model: Any?,
        contentDescription: String?,
        imageLoader: ImageLoader,
        modifier: Modifier,
        onState: ((AsyncImagePainter.State) -> Unit)?,
        contentScale: ContentScale,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        (loaderImage as ComposableLambda).invoke(
            model, contentDescription, imageLoader, modifier, onState, contentScale, composer, 0,
        )
    }
}
