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

/**
 * Holds a single delegate object; each implemented interface casts it to the type it works with.
 */
class DelegatingHolder : VideoDecoderFactory, AvatarLoadCallback {
    /**
     * Each interface method casts this single field to its own type, so a holder only works for
     * the interfaces whose type matches the object it was built with. Any other call throws
     * ClassCastException.
     */
    @JvmField
    var delegate: Any? = null

    constructor()

    override fun createDecoder(info: VideoCodecInfo?): VideoDecoder? {
       // The decoder factory is created lazily and replaces whatever delegate the holder had
       // before.
       return getSoftwareDecoderFactory().createDecoder(info)
    }

    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        return getSoftwareDecoderFactory().getSupportedCodecs()
    }

    /**
     * Avatar load ended (MapMarkerFactory hands the holder, delegate = the marker's main view, to the avatar loader): the
     * view is laid out and drawn again so the marker shows the avatar (the first commit's onShown/onHidden
     * UiUtils.refreshView(delegate as View); refreshView itself is lost).
     */
    override fun onComplete() {
        val view = delegate as View
        view.requestLayout()
        view.invalidate()
    }

    @Synchronized
    fun getSoftwareDecoderFactory(): VideoDecoderFactory {
        // A delegate of any other non-null type makes this cast throw instead of creating a
        // factory.
        if (delegate as SoftwareVideoDecoderFactory? == null) {
            delegate = SoftwareVideoDecoderFactory()
        }
        return delegate as SoftwareVideoDecoderFactory
    }
}
