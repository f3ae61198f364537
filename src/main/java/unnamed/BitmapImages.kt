package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.layout.ContentScale
import kotlin.jvm.functions.Function7

/**
 * foundation's Image(ImageBitmap) in the compiled call shape (bitmap, contentDescription, modifier,
 * contentScale, alpha, composer, changed, defaults): the calls were shortened (alignment, colour
 * filter and filter quality always take their defaults) but the defaults mask keeps Image's own
 * layout, 4 modifier, 8 alignment, 16 content scale, 32 alpha, 64 colour filter, 128 filter quality.
 */
object BitmapImages {
    private val image: @Composable (ImageBitmap, String?, Modifier, ContentScale, Float) -> Unit =
        { bitmap, contentDescription, modifier, contentScale, alpha ->
            Image(bitmap, contentDescription, modifier, contentScale = contentScale, alpha = alpha)
        }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun bitmapImage(
        bitmap: ImageBitmap,
        contentDescription: String?,
        modifier: Modifier?,
        contentScale: ContentScale?,
        alpha: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        (image as Function7<ImageBitmap, String?, Modifier, ContentScale, Float, Composer, Int, Unit>).invoke(
            bitmap,
            contentDescription,
            if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
            if (defaults and 32 != 0) DefaultAlpha else alpha,
            composer,
            0,
        )
    }

    /** The android.graphics.Bitmap behind an ImageBitmap (asAndroidBitmap). */
    @JvmStatic
    fun toAndroidBitmap(image: ImageBitmap): Bitmap = image.asAndroidBitmap()
}
