/*
 * Returns a new bitmap turned a quarter turn; both entry points share rotate and differ only in
 * the angle's sign.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix

/** Quarter-turn rotations of the image being edited (EditMediaFragment's rotate buttons). */
object DrawingHelper {
    @JvmStatic
    fun rotateBitmapClockwise(bitmap: Bitmap): Bitmap = rotate(bitmap, 90f)

    @JvmStatic
    fun rotateBitmapAntiClockwise(bitmap: Bitmap): Bitmap = rotate(bitmap, -90f)

    private fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // The whole source is rotated, so width and height swap: 400×300 becomes 300×400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
