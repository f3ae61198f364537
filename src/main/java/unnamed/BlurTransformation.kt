/*
 * Shrinks the input by sampling, then blurs it with two box-blur passes: horizontal from pixels
 * into pass, then vertical from pass back into pixels. The result is a new ARGB_8888 bitmap at the
 * reduced size, so it is smaller than the input whenever sampling is above 1.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Coil transformation that blurs the image (the chat settings header's blurred avatar): the bitmap
 * is scaled down by [sampling] and box-blurred with [radius] in two passes, horizontal then
 * vertical.
 */
class BlurTransformation @JvmOverloads constructor(
    private val context: Context,
    private val radius: Int = 10,
    private val sampling: Int = 1,
) : Transformation {

    /**
     * Coil tells transformed results apart by this key, so radius 10 and radius 20 are cached
     * separately.
     */
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // maxOf keeps each side at least 1, for example width 3 with sampling 4 gives 0 and
        // becomes 1.
        val width = maxOf(1, input.width / sampling)
        val height = maxOf(1, input.height / sampling)
        val scaled = Bitmap.createScaledBitmap(input, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        val pass = IntArray(pixels.size)
        boxBlur(pixels, pass, width, height, horizontal = true)
        boxBlur(pass, pixels, width, height, horizontal = false)
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        output.setPixels(pixels, 0, width, 0, 0, width, height)
        return output
    }

    /**
     * Averages each pixel with the [radius] pixels on either side along one axis, with a running
     * sum so each line costs one pass.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        // This maps a (line, position) pair to a row-major index, so a vertical pass walks one
        // column.
        fun index(line: Int, i: Int) = if (horizontal) line * width + i else i * width + line
        for (line in 0 until lines) {
            var a = 0; var r = 0; var g = 0; var b = 0; var count = 0
            // This preloads the window for position 0, which is pixels 0..radius clamped to the
            // line's end.
            for (k in 0..minOf(length - 1, radius)) {
                val p = src[index(line, k)]
                // ushr keeps alpha as an unsigned 0..255 byte.
                a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
                count++
            }
            // Edges average fewer pixels rather than padding. With radius 2 and length 5, position
            // 0 averages 3 pixels, position 1 averages 4 and position 2 averages all 5.
            for (i in 0 until length) {
                dst[index(line, i)] =
                    ((a / count) shl 24) or ((r / count) shl 16) or ((g / count) shl 8) or (b / count)
                // After writing position i, the window slides: the pixel radius behind leaves and
                // the one radius+1 ahead enters.
                val leaving = i - radius
                if (leaving >= 0) {
                    val p = src[index(line, leaving)]
                    a -= p ushr 24; r -= (p shr 16) and 0xFF; g -= (p shr 8) and 0xFF; b -= p and 0xFF
                    count--
                }
                val entering = i + radius + 1
                if (entering < length) {
                    val p = src[index(line, entering)]
                    a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
                    count++
                }
            }
        }
    }
}
