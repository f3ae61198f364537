// Library-internal roles moved out of unnamed.DerStreamWrapper: copies of BouncyCastle ASN.1 (DER/DL output stream writers), androidx.webkit WebMessageListener, Glide ThumbFetcher, Fresco AnimatedFactoryV2Impl, appcompat panel menu callback, media3 DASH timing, Dropbox users routes, coil-compose, retrofit CompletableFuture adapter, BouncyCastle DH key parser, protobuf group writer, WorkManager Data.Builder, androidx.core ContentInfoCompat and CameraX config internals that no compiled code constructs; they stay out of the build (README).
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
import androidx.appcompat.app.AppCompatDelegate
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
import retrofit2.Call
import retrofit2.Response
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageRequest.Listener
import coil.request.SuccessResult

// class DerStreamWrapper : WebMessageListenerBoundaryInterface, ThumbnailCursorQuery, AnimatedBackendProvider, MenuCloseCallback, retrofit2.Callback<Any?>, KeyParser (supertypes dropped from the hub's header with these roles)
class DerStreamWrapperCases {
    /**
     * The one object that every role works on; each method casts it to the type it needs, so
     * calling a method whose type target does not hold fails at that cast.
     */
    @JvmField
    var target: Any? = null

    /**
     * For the DER writer role the stream becomes the target, and writeByte and writeBytes append
     * to it.
     */
    constructor(stream: ByteArrayOutputStream) {
        target = stream
    }

    /**
     * The clip is wrapped in a ContentInfo.Builder that a ValueBox holds, and the box becomes the
     * target.
     */
    constructor(data: ClipData) {
        val box = ValueBox(28, false)
        box.delegate = ContentInfo.Builder(data, 3)
        target = box
    }

    /**
     * Finds the panel state whose menu is the root of rd and closes it; a null panels array counts
     * as empty, and when no panel matches nothing happens.
     */
    override fun onCloseMenu(rd: MenuTree, z: Boolean) {
        val delegate = target as ActivityDelegate
        val rootMenu: MenuTree = rd.rootMenu()
        // rd is a submenu when its root menu is a different object; the search then uses the root,
        // so closing a submenu closes the whole panel.
        val isSubMenu = rootMenu !== rd
        val menu: MenuTree = if (isSubMenu) rootMenu else rd
        val panels = delegate.panels
        val count = panels?.size ?: 0
        var found: MenuPanelState? = null
        // The scan takes the first panel whose menu is the same object (===) and skips null slots;
        // with panels null, count is 0 and found stays null.
        for (i in 0 until count) {
            val candidate = panels!![i]
            if (candidate != null && candidate.menu === menu) {
                found = candidate
                break
            }
        }

        if (found != null) {
            // For a submenu the panel is first reported closed with the root menu and then always
            // closed with true; for the root menu the caller's z is passed through.
            if (isSubMenu) {
                delegate.callOnPanelClosed(found.featureId, found, rootMenu)
                delegate.closePanel(found, true)
            } else {
                delegate.closePanel(found, z)
            }
        }
    }

    /**
     * Tells the window callback that the support action bar menu opened, but only when rd is its
     * own root, an action bar is present, the callback exists and the delegate is not destroyed;
     * returns true in every case.
     */
    override fun onOpenSubMenu(rd: MenuTree): Boolean {
        val rv: MenuTree = rd.rootMenu()
        if (rd === rv && (target as ActivityDelegate).hasActionBar) {
            val callback: Window.Callback? =
                (target as ActivityDelegate).window.callback
            if (callback != null && !(target as ActivityDelegate).isDestroyed) {
                callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, rd)
            }
        }
        return true
    }

    fun updateTimestamp() {
        val ev = target as DashSource
        val offset: Long
        // The initialized flag and the offset are read together under SntpTimeClient.LOCK; when
        // uninitialized the offset is -9223372036854775807, one above Long.MIN_VALUE, and the
        // manifest is processed only after the offset is stored.
        synchronized(SntpTimeClient.LOCK) {
            offset = if (SntpTimeClient.isInitialized) SntpTimeClient.elapsedRealtimeOffsetMs else -9223372036854775807L
        }
        ev.elapsedRealtimeOffsetMs = offset
        ev.processManifest(true)
    }

    /**
     * Builds a backend for the image data and bounds; the factory's AnimationUtil is created on
     * the first call and reused for later ones.
     */
    override fun createDrawable(imageData: AnimatedImageData, rect: Rect): AnimatedBackend {
        val animatedFactoryV2Impl = target as AnimatedFactoryV2Impl
        if (animatedFactoryV2Impl.g == null) {
            animatedFactoryV2Impl.g = AnimationUtil()
        }
        val util = animatedFactoryV2Impl.g
        val downscale = animatedFactoryV2Impl.d
        return AnimatedBackend(util, imageData, rect, downscale)
    }

    /**
     * Reports a single feature, so only the web message listener is advertised.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER")
    }

    /**
     * Calls the users route with the full-account serializer and casts the result; a
     * DbxWrappedException becomes a DbxApiException whose message names get_current_account, while
     * other DbxException types pass through.
     */
    @Throws(DbxException::class)
    fun getCurrentAccount(): AccountInfo {
        try {
            val client = target as DropboxClient
            val host = client.hosts.api
            val voidSerializer = NoArgSerializer.INSTANCE

            return client.callRpc(
                host,
                "2/users/get_current_account",
                UserSerializers.FULL_ACCOUNT
            ) as AccountInfo
        } catch (e: DbxWrappedException) {
            throw DbxApiException(
                "Unexpected error response for \"get_current_account\":${e.a}"
            )
        }
    }

    /**
     * collector must be a ContinuationImpl or the cast throws ClassCastException; the wrapped flow
     * and that continuation go to the coroutine flow call, whose result is returned as is.
     */
    override fun collectSuspend(collector: CoroutineContinuation): Any? {
        val flow = (target as coil.compose.a).f
        val wrapper = FlowWrapper(0)
        wrapper.source = flow
        return kotlinx.coroutines.flow.d.l(
            wrapper,
            collector as ContinuationImpl
        )
    }

    /**
     * A transport failure completes the future exceptionally with the same throwable.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (target as CompletableFuture<*>).completeExceptionally(t)
    }

    /**
     * raw().isSuccessful holds for HTTP codes 200 to 299, and then the body, which can be null as
     * on a 204, completes the future; any other code, such as 404, completes it with an
     * HttpException carrying the response.
     */
    override fun onResponse(f: Call<Any?>, rpcResponse: Response<Any?>) {
        val successful = rpcResponse.raw().isSuccessful
        val future: CompletableFuture<Any?> = target as CompletableFuture<Any?>
        if (successful) {
            future.complete(rpcResponse.body())
            return
        }
        future.completeExceptionally(HttpException(rpcResponse))
    }

    /**
     * Same pattern as getCurrentAccount on the get_space_usage route, with the space-usage
     * serializer and its own error message.
     */
    @Throws(DbxException::class)
    fun getSpaceUsage(): SpaceUsage {
        try {
            val client = target as DropboxClient
            val host = client.hosts.api
            val voidSerializer = NoArgSerializer.INSTANCE

            return client.callRpc(
                host,
                "2/users/get_space_usage",
                UserSerializers.SPACE_USAGE
            ) as SpaceUsage
        } catch (e: DbxWrappedException) {
            throw DbxApiException(
                "Unexpected error response for \"get_space_usage\":${e.a}"
            )
        }
    }

    override fun onPostMessage(
        proxyPort: WebView?,
        value: InvocationHandler?,
        sourceAddress: Uri?,
        passThroughPorts: Boolean,
        proxy: InvocationHandler?
    ) {
        // The boundary handlers are turned into the WebView support-library interfaces by
        // reflection, then the message data and the source origin, as a string, go to the
        // listener.
        val message =
            BoundaryReflection.castTo(
                WebMessageBoundaryInterface::class.java,
                value
            ) as WebMessageBoundaryInterface
        // sourceAddress must not be null: the !! before delivery throws NullPointerException
        // otherwise.
        val data = message.getData()
        val portHandlers = message.getPorts()
        // Each incoming port is wrapped in its own PortHolder at the same index, so nativePorts
        // has exactly as many slots as the message has ports.
        val nativePorts =
            arrayOfNulls<PortHolder>(portHandlers.size)
        for (index in portHandlers.indices) {
            val holder = PortHolder(12)
            holder.port = BoundaryReflection.castTo(
                WebMessagePortBoundaryInterface::class.java,
                portHandlers[index]
            ) as WebMessagePortBoundaryInterface
            nativePorts[index] = holder
        }
        val portProxy: IsomorphicObjectBoundaryInterface = BoundaryReflection.castTo(
            JsReplyProxyBoundaryInterface::class.java,
            proxy
        ) as JsReplyProxyBoundaryInterface

        // The reply proxy's peer is fetched or created through getOrCreatePeer, with a PeerFactory
        // that keeps the boundary object.
        val proxyPeer = portProxy.getOrCreatePeer(
            PeerFactory(2).apply {
                boundary = portProxy
            }
        ) as ReplyProxyPeer
        ((target as MessageListenerAdapter).listener as WebMessageCallback).onMessage(data, sourceAddress!!.toString())
    }

    @Throws(IOException::class)
    override fun readKey(stream: InputStream): AsymmetricKeyParameter {
        val params = target as DHParameters

        // The key is read as exactly as many bytes as p needs, rounded up: a 2048-bit p gives
        // (2048 + 7) / 8 = 256 bytes, a 1025-bit p gives 129.
        val length: Int = (params.p.bitLength() + 7) / 8
        val keyEncoding: ByteArray = ByteArray(length)
        StreamReader.readFully(0, length, stream, keyEncoding)

        // Signum 1 keeps Y positive even when the first byte has its high bit set.
        val Y: BigInteger = BigInteger(1, keyEncoding)

        return DHPublicKeyParameters(Y, params)
    }

    /**
     * The group's content is written between two calls at the same depth, one with 3 before it and
     * one with 4 after it, so the pair must enclose exactly this content.
     */
    @Throws(IOException::class)
    fun writeGroup(depth: Int, group: Any, contentGroup: MessageSchema) {
        val _pb_getOutputType = target as androidx.datastore.preferences.protobuf.e
        val array = group as androidx.datastore.preferences.protobuf.a
        _pb_getOutputType.B(depth, 3)
        contentGroup.writeTo(array, _pb_getOutputType.a)
        _pb_getOutputType.B(depth, 4)
    }

    /**
     * Short form for 0 to 127 is one byte; longer lengths get a first byte of 0x80 plus the count
     * of length bytes, then those bytes high to low, so 300 gives 0x82 0x01 0x2C.
     */
    @Throws(IOException::class)
    open fun writeLength(length: Int) {
        if (length > 127) {
            var size = 1
            // Counts length bytes by shifting right 8 until nothing remains: 300 >>> 8 = 1 makes
            // size 2, and 1 >>> 8 = 0 stops the loop.
            var `val` = length
            while (true) {
                `val` = `val` ushr 8
                if (`val` == 0) {
                    break
                }
                size++
            }
            writeByte((size or 0x80).toByte().toInt())
            var i = (size - 1) * 8
            while (i >= 0) {
                writeByte((length shr i).toByte().toInt())
                i -= 8
            }
        } else {
            // A negative length also takes this branch and writes only its low 8 bits.
            writeByte(length.toByte().toInt())
        }
    }

    @Throws(
        IOException::class
    )
    /**
     * The object is turned into its primitive form and written with its tag.
     */
    open fun writeASN1Object(encoded: EncodableObject) {
        encodeObject(encoded.toASN1Primitive(), true)
    }

    /**
     * Double dispatch: the primitive writes itself back through this stream's methods, so an
     * encoder that overrides writeByte or writeLength changes every nested write.
     */
    @Throws(IOException::class)
    open fun encodeObject(s: EncodablePrimitive, withTag: Boolean) {
        s.encode(this, withTag)
    }

    /**
     * Empty because bytes go straight into the ByteArrayOutputStream, whose flush does nothing.
     */
    override fun flush() {
    }

    /**
     * ByteArrayOutputStream.write keeps only the low 8 bits of i, so 0x1FF is stored as 0xFF.
     */
    @Throws(IOException::class)
    open fun writeByte(i: Int) {
        (target as ByteArrayOutputStream).write(i)
    }

    /**
     * Appends len bytes of buf starting at offset; an offset or length outside buf throws
     * IndexOutOfBoundsException.
     */
    @Throws(IOException::class)
    open fun writeBytes(buf: ByteArray, offset: Int, len: Int) {
        (target as ByteArrayOutputStream).write(buf, offset, len)
    }

    /**
     * Each element is encoded in turn with its tag; a null element throws NullPointerException at
     * the !!, after the earlier elements are already written.
     */
    @Throws(IOException::class)
    open fun writeElements(enumeration: Enumeration<*>) {
        while (enumeration.hasMoreElements()) {
            val obj: EncodableElement? = enumeration.nextElement() as EncodableElement?
            encodeObject(obj!!.toASN1Primitive(), true)
        }
    }

    /**
     * With base128 false no tag byte is written, only the length and the bytes; with true, tag
     * goes out as one byte before them.
     */
    @Throws(IOException::class)
    open fun writeTagged(tag: Int, bytes: ByteArray, base128: Boolean) {
        if (base128) {
            this.writeByte(tag)
        }
        this.writeLength(bytes.size)
        this.writeBytes(bytes, 0, bytes.size)
    }

    @Throws(IOException::class)
    open fun writeTaggedBytes(
        bytes: ByteArray,
        flags: Int,
        tagNo: Int,
        withTag: Boolean
    ) {
        // Identifier, then length, then content, in tag-length-value order; withTag false leaves
        // out only the identifier.
        this.writeIdentifier(flags, tagNo, withTag)
        this.writeLength(bytes.size)
        this.writeBytes(bytes, 0, bytes.size)
    }

    // Tag numbers of 31 and above use the high-tag-number form, base-128 encoded.
    @Throws(IOException::class)
    open fun writeIdentifier(flags: Int, tagNo: Int, withTag: Boolean) {
        // withTag false writes nothing here, so the caller's length and content follow with no
        // identifier.
        if (!withTag) {
            return
        }
        // A low tag number fits in the identifier byte itself: flags 0xA0 with tag 2 gives 0xA2.
        if (tagNo < 31) {
            this.writeByte(flags or tagNo)
            return
        }
        this.writeByte(flags or 0x1f)
        // Tags 31 to 127 need one extra byte after the 0x1f marker, so tag 40 gives flags | 0x1f
        // followed by 0x28.
        if (tagNo < 128) {
            this.writeByte(tagNo)
            return
        }

        // The buffer fills from the end: tag 200 puts 200 & 0x7f = 0x48 in slot 4, then 200 >> 7 =
        // 1 puts 0x81 in slot 3, and slots 3 to 4 are written; five slots cover 35 bits, enough
        // for any non-negative Int.
        val lsb_buf = ByteArray(5)
        var pos = 4
        var t = tagNo

        lsb_buf[4] = (t and 0x7f).toByte()
        do {
            t = t shr 7
            pos--
            lsb_buf[pos] = ((t and 0x7f) or 0x80).toByte()
        } while (t > 127)

        this.writeBytes(lsb_buf, pos, 5 - pos)
    }

    @Throws(IOException::class)
    open fun writeIndefiniteSequence(
        tag: Int, withTag: Boolean,
        elements: Array<EncodableElement>
    ) {
        // Indefinite-length form: the optional tag, then 0x80 in place of a length, the encoded
        // elements, and two zero bytes as the end-of-contents marker.
        if (withTag) {
            this.writeByte(tag)
        }
        this.writeByte(0x80)
        for (element: EncodableElement in elements) {
            this.encodeObject(element.toASN1Primitive(), true)
        }
        this.writeByte(0x00)
        this.writeByte(0x00)
    }

    /**
     * Queries the MediaStore thumbnail table for MINI_KIND rows of the image whose id is the last
     * path segment of params, bound to the ? argument; only the DATA column comes back, unsorted,
     * and the call may return null.
     */
    override fun query2(params: Uri): Cursor? {
        return (target as ContentResolver).query(
            MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
            projection,
            "kind = ${MediaStore.Images.Thumbnails.MINI_KIND} AND image_id = ?",
            arrayOf(params.lastPathSegment),
            null
        )
    }

    /**
     * Copies each entry into the target map, keeping allowed scalar, String and boxed-array values
     * as they are and turning primitive arrays into boxed ones, so IntArray [1, 2] becomes
     * Array<Int> [1, 2]; null values are stored as null.
     */
    fun putBoxedValues(params: HashMap<String, Any?>) {
        for (item in params.entries) {
            val key = item.key

            var value = item.value
            if (value != null) {
                val valueClass: Class<*> = value.javaClass
                val intrinsics = ClassReflection.factory
                val classType =
                    intrinsics.kotlinClassOf(valueClass)
                if (classType.equals(intrinsics.kotlinClassOf(Boolean::class.javaPrimitiveType))
                    || classType.equals(intrinsics.kotlinClassOf(Byte::class.javaPrimitiveType))
                    || classType.equals(intrinsics.kotlinClassOf(Int::class.javaPrimitiveType))
                    || classType.equals(intrinsics.kotlinClassOf(Long::class.javaPrimitiveType))
                    || classType.equals(intrinsics.kotlinClassOf(Float::class.javaPrimitiveType))
                    || classType.equals(intrinsics.kotlinClassOf(Double::class.javaPrimitiveType))
                    || classType.equals(intrinsics.kotlinClassOf(String::class.java))
                    || classType.equals(intrinsics.kotlinClassOf(Array<Boolean>::class.java))
                    || classType.equals(intrinsics.kotlinClassOf(Array<Byte>::class.java))
                    || classType.equals(intrinsics.kotlinClassOf(Array<Int>::class.java))
                    || classType.equals(intrinsics.kotlinClassOf(Array<Long>::class.java))
                    || classType.equals(intrinsics.kotlinClassOf(Array<Float>::class.java))
                    || classType.equals(intrinsics.kotlinClassOf(Array<Double>::class.java))
                    || classType.equals(intrinsics.kotlinClassOf(Array<String>::class.java))
                ) {
                    value = value
                } else if (classType.equals(intrinsics.kotlinClassOf(BooleanArray::class.java))) {
                    value = (value as BooleanArray).toTypedArray()
                } else if (classType.equals(intrinsics.kotlinClassOf(ByteArray::class.java))) {
                    value = (value as ByteArray).toTypedArray()
                } else if (classType.equals(intrinsics.kotlinClassOf(IntArray::class.java))) {
                    value = (value as IntArray).toTypedArray()
                } else if (classType.equals(intrinsics.kotlinClassOf(LongArray::class.java))) {
                    value = (value as LongArray).toTypedArray()
                } else if (classType.equals(intrinsics.kotlinClassOf(FloatArray::class.java))) {
                    value = (value as FloatArray).toTypedArray()
                } else {
                    if (!classType.equals(intrinsics.kotlinClassOf(DoubleArray::class.java))) {
                        // Any other type raises an illegal-argument error and return ends the
                        // loop; entries already copied stay in the target, and since HashMap order
                        // is not insertion order, which ones those are is not fixed.
                        ErrorThrower.throwIllegalArgument(
                            "Key ", key, " has invalid type ",
                            classType
                        )
                        return
                    }
                    value = (value as DoubleArray).toTypedArray()
                }
            }

            (target as LinkedHashMap<String, Any?>).put(key, value)
        }
    }

    /**
     * Both encoders write to the same stream as this wrapper and differ only in the mode argument,
     * 0 here and 1 for the DL encoder.
     */
    open fun getDerEncoder(): DerEncodingStream {
        return DerEncodingStream(target as ByteArrayOutputStream, 0)
    }

    open fun getDlEncoder(): DerStreamWrapper {
        return DerEncodingStream(target as ByteArrayOutputStream, 1)
    }

    /**
     * Wraps the pending result through FutureAdapters and boxes it, a new box on each call.
     */
    fun createBuilder(): ValueBox {
        return ValueBox(FutureAdapters.wrap(target as PendingResult), 19)
    }

    /**
     * reset and release do the same thing: close the held resource, or nothing when target is
     * null.
     */
    override fun reset() {
        (target as ResourceHandle?)?.close()
    }

    override fun release() {
        (target as ResourceHandle?)?.close()
    }

    /**
     * The gallery branch needs READ_MEDIA_IMAGES and asks for it through the picker's activity
     * with a handler that keeps the picker; a null host returns early, and a host of another type
     * fails the cast.
     */
    override fun onAttachmentSelected(position: Int, type: AttachmentOption) {
        val fragment = target as ChatSettingsFragment
        val attachmentType = (type as AttachmentItem).type
        when (attachmentType) {
            AttachmentType.GALLERY -> {
                val hostActivity =
                    fragment.host as ChatSettingsActivity? ?: return
                val picker = hostActivity.imagePicker
                val permissions = arrayOf("android.permission.READ_MEDIA_IMAGES")

                (picker.activity as com.melronix.messenger.base.BaseActivity)
                    .requestPermissionsSafely(permissions, PermissionResultHandler().apply { this.picker = picker })
            }

            // Photo capture runs only when the host is present.
            AttachmentType.PHOTO -> {
                (fragment.host as ChatSettingsActivity?)?.run {
                    imagePicker.takePhoto()
                }
            }

            else -> {
                // Every other attachment type removes the avatar of the fragment's chat.
                fragment.chatAvatarHandler.removeChatAvatar(fragment.chat.chatId)
            }
        }
    }

    /**
     * Clears model and callback so the pooled object holds no references while idle, then queues
     * it again; it is synchronized on this wrapper because ArrayDeque is not thread-safe.
     */
    @Synchronized
    fun recycle(instance: PooledRequest) {
        instance.model = null
        instance.callback = null
        (target as ArrayDeque<PooledRequest>).offer(instance)
    }

    /**
     * Throws on every call, so this role has no provider to give.
     */
    override fun getProvider(): PendingResult {
        throw NullPointerException()
    }

    companion object {
        /**
         * Picks the encoder by exact, case-sensitive name: "DER" gives mode 0, "DL" gives mode 1,
         * and anything else, such as "der" or "BER", gives a plain wrapper.
         */
        @JvmStatic
        fun createForEncoding(out: ByteArrayOutputStream, enc: String): DerStreamWrapper =
            when {
                enc.equals("DER") -> DerEncodingStream(out, 0)
                enc.equals("DL") -> DerEncodingStream(out, 1)
                else -> DerStreamWrapper(out)
            }

        /**
         * query2 asks only for the thumbnail file path column.
         */
        @JvmField
        val projection = arrayOf(MediaStore.Images.Thumbnails.DATA)

        @JvmStatic
        fun fromCallback(continuation: CallbackSource): DerStreamWrapper {
            val obj = DerStreamWrapper(0)
            // The pending result is set as the target before the adapter is registered, so the
            // adapter's owner already holds it whenever the source calls back.
            obj.target = PendingResult.create()

            val adapter = CallbackAdapter(5).apply {
                owner = obj
                source = continuation
            }

            continuation.addCallback(adapter)
            return obj
        }
    }
}
