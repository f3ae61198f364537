// Library-internal cases moved out of unnamed.PlaceOwner: copies of CameraX video encoder internals (input buffer submit/failure, tag 10) that no compiled code constructs; they stay out of the build (README).
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Parcel
import android.view.GestureDetector
import androidx.appcompat.widget.SearchView
import coil.memory.MemoryCache
import com.giphy.sdk.core.network.response.MediaResponse
import com.google.gson.JsonIOException
import com.google.gson.Strictness
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonReader
import com.google.gson.TypeAdapter
import androidx.camera.core.impl.utils.futures.FutureCallback
import com.melronix.core.ProfileHandler
import com.melronix.core.UsersHandler
import com.melronix.core.data.ISecureStorage
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.LocationMapType
import com.melronix.core.entities.SortByCriteria
import com.melronix.core.utils.Logger
import com.melronix.member.data.repository.MemberRepositoryImp
import com.melronix.member.domain.model.MembersType
import com.melronix.messenger.R
import com.melronix.messenger.chat.FederatedChatSelectContactsActivity
import com.melronix.messenger.locationpicker.LocationPickerActivity
import com.melronix.messenger.main.MainActivity
import com.melronix.persistance.models.ListBotMember
import com.melronix.persistance.models.ListCircleMember
import com.melronix.persistance.models.ListRoleMember
import com.melronix.persistance.models.ListUserMember
import com.melronix.chat.data.repository.MessageRepositoryImp
import java.io.File
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Objects
import kotlin.Lazy
import kotlin.Pair
import kotlin.KotlinNullPointerException
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.coroutines.Continuation
import retrofit2.Invocation
import java.lang.AutoCloseable
import kotlin.Result
import androidx.camera.core.DynamicRange

@Suppress("UNCHECKED_CAST")
class PlaceOwnerCases(val tag: Int) {
    var target: Any? = null

    fun onSuccess(result: Any?) {
        when (tag) {
            10 -> {
                val buffer = result as CodecInputBuffer
                val encoder = target as androidx.camera.video.internal.encoder.f
                val nanos = encoder.r.Q()
                // The timestamp has to be set before finish(), because the buffer is submitted
                // with whatever time it holds.
                buffer.setPresentationTimeUs(nanos)
                // A buffer that was already closed is reported rather than submitted, so it is
                // never finished twice.
                if (!buffer.closed.get()) {
                    buffer.submitted = true
                    buffer.finish()
                    // The termination callback runs on encoder.i and reaches this owner through
                    // the pool's target.
                    ImageGestureUtils.addCallback(ImageGestureUtils.wrapFuture(buffer.terminationFuture), Pool(14).apply {
                        target = this@PlaceOwnerCases
                    }, encoder.i)
                } else {
                    IllegalStateHelper.report("The buffer is submitted or canceled.")
                }
            }

            else -> Unit
        }
    }

    fun onFailure(throwable: Throwable) {
        when (tag) {
            10 -> {
                val encoder = target as androidx.camera.video.internal.encoder.f
                encoder.c(0, "Unable to acquire InputBuffer.", throwable)
            }

            else -> Unit
        }
    }
}

// Also moved out of unnamed.PlaceOwner: its CameraX DynamicRangesCompatApi33Impl copy (DynamicRangeSupport) and its
// kotlin-reflect FunctionDescriptor.CopyBuilder copy (FunctionType); nothing that compiles uses a PlaceOwner as either.
// PlaceOwner's supertype list read, verbatim:
// class PlaceOwner(val tag: Int) : SearchView.OnQueryTextListener, DynamicRangeSupport, ImageMemoryCache,
//     FutureCallback<Any?>, FunctionType, ScreenActionListener, EventListener3, Producer, Source2, HttpCallback,
@Suppress("UNCHECKED_CAST")
class PlaceOwnerInterfaceCases(val tag: Int) : DynamicRangeSupport, FunctionType {
    var target: Any? = null

    override fun supportedDynamicRanges(): Set<DynamicRange> {
        return toDynamicRanges((target as DynamicRangeProfiles).supportedProfiles)
    }

    override fun captureConstraints(dynamicRange: DynamicRange): Set<DynamicRange> {
        val dynamicRangeProfiles = target as DynamicRangeProfiles
        val dynamicRangeProfile = DynamicRangeMap.toProfile(dynamicRange, dynamicRangeProfiles)
        // Checked before the `!!`, so an unsupported range fails with its own message and not a
        // null dereference.
        ArgumentCheck.check(dynamicRangeProfile != null, "DynamicRange is not supported: $dynamicRange")
        return toDynamicRanges(
            dynamicRangeProfiles.getProfileCaptureRequestConstraints(dynamicRangeProfile!!)
        )
    }

    override fun profiles(): DynamicRangeProfiles {
        return target as DynamicRangeProfiles
    }

    // The copy-builder setters ignore their arguments and hand back this builder.
    override fun build(): BuiltDescriptor {
        return target as DescriptorImpl
    }

    override fun setOwner(cy: CopyTarget): FunctionType {
        return this
    }

    override fun setTypeParameters(kind: List<*>): FunctionType {
        return this
    }

    override fun setReturnType(j: TypeDescriptor): FunctionType {
        return this
    }

    override fun setKind(kind: CallableMemberDescriptor.Kind): FunctionType {
        return this
    }

    override fun setHiddenForResolution(): FunctionType {
        return this
    }

    override fun setName(yz: Identifier): FunctionType {
        return this
    }

    override fun setSynthesized(): FunctionType {
        return this
    }

    override fun setPreserveSource(): FunctionType {
        return this
    }

    override fun setDropOriginal(): FunctionType {
        return this
    }

    override fun setSignatureChange(): FunctionType {
        return this
    }

    override fun setHiddenForClash(): FunctionType {
        return this
    }

    override fun setAnnotations(dq: AnnotationSet): FunctionType {
        return this
    }

    override fun setModality(modality: Modality): FunctionType {
        return this
    }

    override fun setVisibility(qa: Visibility2): FunctionType {
        return this
    }

    override fun setReceiver(c1: AudioCodec?): FunctionType {
        return this
    }

    override fun setValueParameters(list: List<*>): FunctionType {
        return this
    }

    companion object {
        @JvmStatic
        fun toDynamicRanges(set: Set<Long>): Set<DynamicRange> {
            if (set.isEmpty()) {
                // Empty input returns the shared empty set without allocating.
                return Collections.emptySet()
            }
            val hashSet = HashSet<DynamicRange>(set.size)
            for (l in set) {
                val dynamicRange1 = DynamicRangeMap.profileToRange[l]
                if (dynamicRange1 == null) {
                    CameraLogger.warn(
                        "DynamicRangesCompatApi33Impl",
                        "Dynamic range profile cannot be converted to a DynamicRange object: $l"
                    )
                }
                // Profiles with no mapping are logged and left out, so the result can be smaller
                // than the input.
                if (dynamicRange1 != null) {
                    hashSet.add(dynamicRange1)
                }
            }
            // Callers get a read-only view.
            return Collections.unmodifiableSet(hashSet)
        }
    }
}

// Also moved out of unnamed.PlaceOwner: methods no code calls that copy Compose internals (LazyGrid line prefetch,
// Parcel reading of packed values for the saveable text state).
@Suppress("UNCHECKED_CAST")
class PlaceOwnerMethodCases(val tag: Int) {
    var target: Any? = null

    fun scheduleLine(i: Int): ArrayList<Any?> {
        val arrayList = ArrayList<Any?>()
        // The previous current state is swapped out here and restored in the finally block, even
        // when scheduling throws.
        val grid = target as LazyGridState
        val shc1 = ClipboardHelper.current()
        val nc: ((Any?) -> Any?)? = shc1?.callback()
        val shc2 = ClipboardHelper.swapIn(shc1)
        try {
            val screenRenderer =
                if (grid.b_3) grid.c else grid.e.value as ScreenRenderer?
            if (screenRenderer != null) {
                // All callbacks for this line share one counter that starts at 1.
                val counter = Ref.IntRef()
                counter.element = 1
                val list = screenRenderer.lineItems.invoke(i) as List<Pair<Int, SpanConfig>>
                val size = list.size
                for (s in 0 until size) {
                    val pair = list[s]
                    val scheduler = grid.o
                    val firstInt = pair.first
                    val span = pair.second.packed
                    val callback = MergedCallback(6)
                    callback.scope = null
                    callback.counter = counter
                    callback.items = list
                    callback.layout = screenRenderer
                    // Results come back in list order. The list is empty when no renderer is
                    // available.
                    arrayList.add(scheduler.schedule(firstInt, span, false, callback))
                }
            }
        } finally {
            ClipboardHelper.restore(shc1, shc2, nc)
        }
        return arrayList
    }

    // The low six bits carry an id; ids from 16 upward are read back shifted by one.
    fun readPackedLong(): Long {
        val parcel = target as Parcel
        val readLong = parcel.readLong()
        val i1 = readLong and 0x3fL
        // Example: low bits 20 are read back as 21, with the upper bits kept; low bits 5 come back
        // unchanged.
        return if (i1 < 16L) readLong else readLong and 0x3fL.inv() or (i1 + 1L)
    }

    fun readTextUnit(): Long {
        val parcel = target as Parcel
        val readByte = parcel.readByte().toInt()
        val i3: Long = when (readByte) {
            0 -> 0x0L
            1 -> 0x100000000L
            2 -> 0x200000000L
            else -> 0x0L
        }
        if (i3 == 0x0L) {
            return SizeDefaults.TEXT_UNIT_ZERO
        }
        val readFloat = parcel.readFloat()
        return packFloatPair(i3, readFloat)
    }
}

// Roles moved out of unnamed.PlaceOwner (another version, nothing constructs or calls them): RecorderListener
// (onRecordingFinished reads MainActivity members soundRecorder/uploadManager/encryptionSource that exist nowhere) and
// ScreenActionListener (finishScreen on FederatedChatSelectContactsActivity, which exists nowhere); both interfaces exist nowhere.
class PlaceOwnerRoleCases(val tag: Int) {

    var target: Any? = null

    override fun onRecordingFinished() {
        val activity = target as MainActivity
        val audioFileList = ArrayList<File?>()

        val soundRecorder = activity.soundRecorder
        audioFileList.add(
            if (soundRecorder.filePath != null) File(Objects.requireNonNull(soundRecorder.filePath)) else null
        )

        activity.uploadManager.setAssetUploadListener(activity)
        activity.uploadManager.startNewUploadSession(
            activity.encryptionSource.encryptionSecret,
            audioFileList,
            IAttachment.AttachmentType.SOUND
        )
    }

    override fun onRecordingCancelled() {}

    override fun finishScreen() {
        val melronixBaseActivity = target as FederatedChatSelectContactsActivity
        melronixBaseActivity.finish()
    }
}

// Roles moved out of unnamed.PlaceOwner, none used by compiled code: droidninja FilePicker search listener
// (SearchView.OnQueryTextListener + the GestureDetector constructor, tag 15; nothing builds either), coil EmptyStrongMemoryCache
// copy (ImageMemoryCache: clear/trim/fetch/store; only ImageCacheFactory.kt, a coil copy that stays out, uses it), Giphy
// CompletionHandler copy (Producer: onComplete; tag 14 is built only by FieldElementMath.loadGifById, a Giphy/BouncyCastle copy
// nothing calls), the EventListener3 entry (no onEvent body; nothing uses a PlaceOwner as one) and maxPinnedMessages (no caller;
// another version: MelronixDatabase has no secureStorage). The hub's supertype list read, verbatim:
// class PlaceOwner(val tag: Int) : SearchView.OnQueryTextListener, ImageMemoryCache,
//     FutureCallback<Any?>, EventListener3, Producer, Source2, HttpCallback,
//     LocationMapTypeListener {
class PlaceOwnerRoleCases2(val tag: Int) {
    var target: Any? = null

    /**
     * Tag 15 marks this instance as a query listener whose target is a GestureDetector.
     */
    constructor(context: Context, onGestureListener: GestureDetector.OnGestureListener) : this(15) {
        target = GestureDetector(context, onGestureListener, null)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        val adapter = (target as? droidninja.filepicker.fragments.b)?.f
        if (adapter != null) {
            // Filtering starts with every keystroke. If no adapter is attached yet, the text is
            // dropped, but the change is still reported as handled.
            SearchFilter(adapter, 0).filter(newText)
        }
        return true
    }

    override fun clear() {}

    override fun trim(level: Int) {}

    override fun fetch(key: MemoryCache.Key): CachedImage? {
        // Always a miss: images are only written through to the weak cache, never served from
        // here.
        return null
    }

    override fun store(key: MemoryCache.Key, result: Bitmap, extras: Map<*, *>) {
        (target as WeakImageCache).put(key, result, extras, sysMessageSize(result))
    }

    override fun onComplete(o: Any?, e: Throwable?) {
        val supportedFileTypesResponse = o as MediaResponse?
        (target as MediaResultHandler).invoke(supportedFileTypesResponse, e)
    }

    fun maxPinnedMessages(): Int {
        val messageRepository =
            ((target as MessageRepositoryImp).database.secureStorage as Lazy<*>).value
        return (messageRepository as ISecureStorage).appSettings.maxAllowedPinnedMessagesPerChat
            ?: 5
    }

}
