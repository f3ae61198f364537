// Library-internal roles moved out of unnamed.DelegatingHolder: copies of Compose foundation snapping decay (DensityConverter constructor, approach), Glide StreamEncoder (accept), material SwipeDismissBehavior accessibility dismiss (onSwipeDismiss) and Room SupportSQLiteDriver (SupportSQLiteOpenHelper constructor, openConnection) internals that no compiled code constructs; they stay out of the build (README).
package unnamed

import android.content.Context
import android.media.MediaCodec
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.google.android.material.behavior.SwipeDismissBehavior
import com.melronix.messenger.WebViewActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.abs
import kotlin.math.sign
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.VideoCodecInfo
import org.webrtc.VideoDecoder
import org.webrtc.VideoDecoderFactory

// class DelegatingHolder : FileAcceptor, ViewPredicate, ApproachAnimator (supertypes dropped from the hub's header with these roles)
class DelegatingHolderCases {
    var delegate: Any? = null

    constructor(context: DensityConverter) {
        val calculator = StrictLowLevelSwipeDetector(0)
        calculator.friction = FlingDefaults.friction
        // Deceleration coefficient: 386.0878 in/s² at 160 dpi, tuned by 0.84 and scaled by the density
        calculator.physicalCoefficient = context.getDensity() * 386.0878f * 160.0f * 0.84f
        delegate = calculator
    }

    constructor(factory: SupportSQLiteOpenHelper) {
        delegate = factory
    }

    /**
     * Copies the stream into the file in 64 KiB chunks taken from the pool. Returns true only if
     * every read and write succeeded and the first close did too. An IOException is logged at
     * debug level and false is returned.
     */
    override fun accept(varargs: Any?, file: File?, options: LoadOptions?): Boolean {
        var written = false
        val data = varargs as InputStream
        var os: OutputStream? = null
        val byteArrayPool = delegate as BufferPool
        val buffer = byteArrayPool.obtain(65536, ByteArray::class.java) as ByteArray
        val toEncode = buffer
        try {
            os = FileOutputStream(file)
            var read: Int
            while (data.read(toEncode).also { it2 -> read = it2 } != -1) {
                os.write(toEncode, 0, read)
            }
            // Closing here lets a close failure count as a failed write. The close in the finally
            // block then runs a second time, and any error it raises is ignored.
            os.close()
            written = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                    // Do nothing.
                }
            }
            // The buffer goes back to the pool whether or not the copy succeeded.
            byteArrayPool.release(buffer)
        }
        return written
    }

    override suspend fun approach(
        scope: LayoutScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Any?) -> Any?
    ): Any {
        // The decay runs from the starting velocity. The target distance keeps the size of offset
        // but takes the sign of velocity.
        val animationState = AnimationStateFactory.create(28, 0.0f, velocity)
        return androidx.compose.foundation.gestures.snapping.b.b(
            scope, sign(velocity) * abs(offset), offset, animationState, delegate as DecaySpec, onAnimationStep
        )
    }

    override fun onSwipeDismiss(view: View): Boolean {
        val behavior = delegate as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            // In RTL layouts, start-to-end means leftward. The view slides off the side it is
            // being dragged toward, and in every other case it moves right by one width.
            val rtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val dragDirectionIsStartToEnd = behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END
            val dragDirectionIsEndToStart = behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START
            val offsetXBegin = if (dragDirectionIsStartToEnd && rtl || dragDirectionIsEndToStart && !rtl) {
                - view.width
            } else {
                view.width
            }

            // Move the view offscreen and hide it
            ViewCompat.offsetLeftAndRight(view, offsetXBegin)
            // Hiding the view before the listener runs keeps it invisible while the dismissal is
            // handled.
            view.alpha = 0.0f
            behavior.listener?.onDismiss(view)

            // View dismissed, consume this event
            return true
        }
        return false
    }

    override fun openConnection(fileName: String): DatabaseConnection {
        val newSQLiteOpenHelper = (delegate as SupportSQLiteOpenHelper).writableDatabase
        return WritableDatabaseConnection().apply { database = newSQLiteOpenHelper }
    }


    override fun onCloseRequested() {
        (delegate as WebViewActivity).finish()
    }
}

// Roles moved out of unnamed.DelegatingHolder: media3 SynchronousMediaCodecBufferEnqueuer copy (AudioCodec:
// flush/queueInputBuffer/queueSecureInputBuffer/setParameters/start/shutdown/release), a ConnectivityManager provider (get(),
// declared under EmojiLookup) for NotificationCodecHub's moved constructor, IndexedItemSource.get(i), ShownListener/HiddenListener
// (onShown/onHidden). No compiled code uses a DelegatingHolder as any of them. The hub's header read, verbatim:
// class DelegatingHolder : IndexedItemSource, VideoDecoderFactory, EmojiLookup,
//         AudioCodec, ShownListener, HiddenListener {
class DelegatingHolderRoleCases2 {
    var delegate: Any? = null

    override fun flush() {
    }

    override fun onHidden() {
        UiUtils.refreshView(delegate as View)
    }

    override fun queueSecureInputBuffer(index: Int, cryptoInfo: SampleCryptoInfo, presentationTimeUs: Long, flags: Int) {
        (delegate as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo.frameworkInfo, presentationTimeUs, flags)
    }

    override fun setParameters(params: Bundle?) {
       (delegate as MediaCodec).setParameters(params)
    }

    override fun start() {
    }

    override fun shutdown() {
    }

    override fun onShown() {
        UiUtils.refreshView(delegate as View)
    }

    override fun get(i: Int): IndexedItem {
        return delegate as IndexedItem
    }

    override fun get(): ConnectivityManager? {
        return (delegate as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    override fun release() {
    }

    /**
     * The buffer offset is always 0, so size counts from the start of the input buffer.
     */
    override fun queueInputBuffer(index: Int, presentationTimeUs: Long, size: Int, flags: Int) {
        (delegate as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

}
