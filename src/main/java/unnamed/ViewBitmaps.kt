package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws this (possibly detached) view into a bitmap of its layout size: the view is measured and
 * laid out at exactly that size first, so off-screen views render as they would on screen.
 */
fun View.drawableToBitmap(): Bitmap {
    val width = layoutParams?.width?.takeIf { it > 0 } ?: measuredWidth.coerceAtLeast(1)
    val height = layoutParams?.height?.takeIf { it > 0 } ?: measuredHeight.coerceAtLeast(1)
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
    )
    layout(0, 0, width, height)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}
