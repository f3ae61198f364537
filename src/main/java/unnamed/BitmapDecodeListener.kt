/*
 * Configures an ImageDecoder as soon as the image header is known, using the decode options held
 * in options.b_3. It publishes the decoder through decoderRef. When the source and target sizes
 * differ, it records in downscaleFlag whether the size multiplier shrinks the image. Both refs can
 * then be read by whoever set them. The options also choose the target size, allocator, memory
 * policy, color space and premultiplication.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class BitmapDecodeListener : ImageDecoder.OnHeaderDecodedListener {
    @JvmField
    var decoderRef: Ref.ObjectRef<Any?>? = null
    @JvmField
    var options: coil.decode.b? = null
    @JvmField
    var downscaleFlag: Ref.BooleanRef? = null

    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoderRef!!.element = decoder

        val size = info.size
        val srcWidth = size.width
        val srcHeight = size.height
        val decodeOptions = options!!.b_3
        val original = TargetSize.ORIGINAL
        val widthSize = decodeOptions.size
        val widthScale = decodeOptions.scale
        // An ORIGINAL size keeps the source dimension; any other size is converted by
        // SizeUtils.toPx together with the options' scale.
        val dstWidth = if (widthSize == original) srcWidth else SizeUtils.toPx(widthSize.width, widthScale)
        val heightSize = decodeOptions.size
        val heightScale = decodeOptions.scale
        val dstHeight = if (heightSize == original) srcHeight else SizeUtils.toPx(heightSize.height, heightScale)

        // Resizing is considered only when the header reports positive dimensions and at least one
        // of them differs from the target; otherwise downscaleFlag is left untouched.
        if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
            val multiplier = DecodeMath.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, decodeOptions.scale)
            val downscale = multiplier < 1.0
            downscaleFlag!!.element = downscale
            if (downscale || !decodeOptions.allowInexactSize) {
                // Both sides are scaled by the same multiplier and then rounded, e.g. a 4000x3000
                // source with multiplier 0.25 becomes 1000x750. A multiplier of 1 or more sets a
                // target size only when inexact sizes are not allowed.
                decoder.setTargetSize((srcWidth * multiplier).roundToInt(), (multiplier * srcHeight).roundToInt())
            }
        }

        decoder.setAllocator(
            if (decodeOptions.config == Bitmap.Config.HARDWARE) ImageDecoder.ALLOCATOR_HARDWARE
            else ImageDecoder.ALLOCATOR_SOFTWARE
        )

        // allowRgb565 selects the low-RAM policy, which lets the decoder pick a smaller pixel
        // format.
        decoder.setMemorySizePolicy(
            if (!decodeOptions.allowRgb565) ImageDecoder.MEMORY_POLICY_DEFAULT
            else ImageDecoder.MEMORY_POLICY_LOW_RAM
        )

        val colorSpace = decodeOptions.colorSpace
        if (colorSpace != null) {
            decoder.setTargetColorSpace(colorSpace)
        }

        // Unpremultiplied output is requested exactly when premultipliedAlpha is false.
        decoder.setUnpremultipliedRequired(!decodeOptions.premultipliedAlpha)

        // Without the animated-transformation parameter, any post-processor is cleared and
        // configuration ends here.
        if (decodeOptions.parameters.entries.get("coil#animated_transformation") == null) {
            decoder.setPostProcessor(null)
            return
        }
        Failures.fail()
    }
}
