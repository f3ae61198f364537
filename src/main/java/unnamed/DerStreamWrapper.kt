/*
 * Lets one object serve as an image-request listener, a task and an upload observer by acting on
 * whatever is stored in target. Image loads that succeed and loads that fail both hide the
 * progress bar of a VideoAttachmentItem held in target. execute3 finishes an AttachmentsActivity
 * held there. The caller must store the object that matches the callback that will fire. The
 * no-argument constructor stores a LinkedHashMap, which matches none of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.ClipData
import android.content.ContentResolver
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.view.ContentInfo
import android.view.View
import android.view.Window
import android.webkit.WebView

import androidx.core.view.WindowCompat

import com.dropbox.core.DbxApiException
import com.dropbox.core.DbxException
import com.dropbox.core.DbxWrappedException
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.melronix.messenger.chat.AttachmentType
import com.melronix.messenger.chat.AttachmentsActivity
import com.melronix.messenger.chat.chat_settings.ChatSettingsActivity
import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.math.BigInteger
import java.util.ArrayDeque
import java.util.Enumeration
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CompletableFuture

import kotlin.coroutines.jvm.internal.ContinuationImpl

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.spongycastle.crypto.KeyParser
import org.spongycastle.crypto.params.AsymmetricKeyParameter
import org.spongycastle.crypto.params.DHParameters
import org.spongycastle.crypto.params.DHPublicKeyParameters

import retrofit2.HttpException
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

open class DerStreamWrapper :
    Task3, ImageRequest.Listener,
    UploadObserver {

    /**
     * It is public and untyped so the creator can set it after construction. Each callback casts
     * it to the type it needs and throws if it holds another type or null.
     */
    @JvmField
    var target: Any? = null

    constructor() {
        target = LinkedHashMap<Any?, Any?>()
    }

    // Leaves the target unset.
    constructor(ignored: Int)

    /**
     * A failed load ends the same way as a successful one, so the spinner is hidden whichever
     * result arrives.
     */
    override fun onError(h: ImageRequest, f1: ErrorResult) {
        (target as com.melronix.messenger.uicomponents.VideoAttachmentItem).getViewHolder().progressBar.visibility =
            View.GONE
    }

    override fun onSuccess(h: ImageRequest, result: SuccessResult) {
        (target as com.melronix.messenger.uicomponents.VideoAttachmentItem).getViewHolder().progressBar.visibility =
            View.GONE
    }

    /**
     * This needs target to hold an AttachmentsActivity, and finishing it closes that screen.
     */
    override fun execute3() {
        (target as AttachmentsActivity).finish()
    }

    companion object {
    }
}
