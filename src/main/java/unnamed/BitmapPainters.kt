@file:JvmName("BitmapPainters")

package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

/**
 * Java face of foundation Image(ImageBitmap)'s painter: BitmapPainter over the whole bitmap with the given filter
 * quality (0 None, 1 Low = DrawScope.DefaultFilterQuality, 2 Medium, 3 High); its constructor takes value classes,
 * so Java cannot call it.
 */
fun bitmapPainter(bitmap: Bitmap, filterQuality: Int): Painter = BitmapPainter(
    bitmap.asImageBitmap(),
    filterQuality = when (filterQuality) {
        0 -> FilterQuality.None
        2 -> FilterQuality.Medium
        3 -> FilterQuality.High
        else -> FilterQuality.Low
    },
)
