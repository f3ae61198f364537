// Library-internal roles moved out of unnamed.MultiAdapter: copies of Glide (header reader, stream rewinder, disk cache),
// media3 (ID3 peek, loader error), kotlin-reflect (descriptor visitor, supertypes, property references), Compose popup
// positioning and Parcel text encoding, CameraX/concurrent-futures, React Native and Retrofit-Jackson internals, which no
// compiled code constructs (only MultiAdapter() for the search bar, CallDialogFragment); they stay out of the build (README).
package unnamed;

import androidx.lifecycle.Observer;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.fasterxml.jackson.databind.ObjectReader;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.LazyThreadSafetyMode;

import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import androidx.concurrent.futures.CallbackToFutureAdapter;


/**
 * Each instance serves one role: a constructor or a write to delegate stores one object, and every
 * method casts delegate to the type its role needs, so a method called on an instance built for
 * another role throws ClassCastException.
 */
final class MultiAdapterCases /* implements PopupPositionProvider, Visitor, SupertypeSource, ErrorSource, HeaderReader, ClassResolver, ViewPredicate, BodyConverter, EventCallback2, Function1, LockHandle, StreamRewinder, QueryTextListener, Observer, FutureListener, ModifierProvider, DragFilter */ {
    public Object delegate;

    /**
     * Wraps the stream and array pool in the Glide bitmap-package wrapper and marks it with a read
     * limit of 5242880 bytes (5 MiB); rewindAndGet calls reset on this wrapper and cleanup
     * releases it.
     */
    public MultiAdapter(InputStream inputStream, ByteArrayPool arrayPool) {
        com.bumptech.glide.load.resource.bitmap.a aVar = new com.bumptech.glide.load.resource.bitmap.a(inputStream, arrayPool);
        this.delegate = aVar;
        aVar.mark(5242880);
    }

    /**
     * Case 29 backs createRange with a list whose first array has 16 VectorEntry slots; any other
     * value creates the ByteReader that readId3Tag uses as its peek window.
     */
    public MultiAdapter(int i) {
        switch (i) {
            case 29:
                this.delegate = new ObjectArrayList2(new VectorEntry[16]);
                return;
            default:
                this.delegate = new ByteReader(10);
                return;
        }
    }

    /**
     * Backs getUInt8, getUInt16, read and skip; order() changes the caller's buffer itself, so
     * anyone else holding it also sees big-endian order.
     */
    public MultiAdapter(ByteBuffer byteBuffer) {
        this.delegate = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Stores a config for target, with DEFAULT mode and a spec holding only str, inside a
     * ValueHolder; the store-store fences order each object's field writes before the write that
     * makes that object reachable.
     */
    public MultiAdapter(RequestTarget target, String str) {
        RequestMode mode = RequestMode.DEFAULT;
        RequestSpec spec = new RequestSpec(str, null, null, null, null);
        RequestConfig config = new RequestConfig();
        config.source = target;
        config.mode = mode;
        config.spec = spec;
        VarHandle.storeStoreFence();
        ValueHolder holder = new ValueHolder(0);
        holder.value = config;
        VarHandle.storeStoreFence();
        this.delegate = holder;
    }

    /**
     * Writes to the Parcel held in delegate; writeTextUnit uses this for its kind byte and
     * writeFloat2 for the value.
     */
    public void writeByte2(byte b) {
        ((Parcel) this.delegate).writeByte(b);
    }

    public void writeFloat2(float f) {
        ((Parcel) this.delegate).writeFloat(f);
    }

    /**
     * Writes a kind byte for the unit's type bits, where 0, 1<<32 and 2<<32 give 0, 1 and 2, then
     * the float value for any non-zero type. Example: type 2<<32 writes byte 2 and then the value;
     * type 0 writes byte 0 alone.
     */
    public void writeTextUnit(long unit) {
        long type = TextUnitBits.type(unit);
        TextUnitKindCompanion companion = TextUnitKind.Companion;
        companion.getClass();
        boolean unspecified = TextUnitKind.same(type, 0L);
        int kind = 0;
        if (!unspecified) {
            companion.getClass();
            if (TextUnitKind.same(type, 4294967296L)) {
                kind = 1;
            } else {
                companion.getClass();
                if (TextUnitKind.same(type, 8589934592L)) {
                    kind = 2;
                }
            }
        }
        writeByte2((byte) kind);
        long type2 = TextUnitBits.type(unit);
        companion.getClass();
        if (!TextUnitKind.same(type2, 0L)) {
            writeFloat2(TextUnitBits.value(unit));
        }
    }

    /**
     * Peeks over back-to-back ID3 tags at the start of input, decodes only the first one with
     * TagDecoder and steps over any later ones, then resets the peek position and advances it by
     * the tags' total size. Returns the first tag's metadata, or null if no tag was found.
     */
    public TagMetadata readId3Tag(PeekableInput input, FramePredicate framePredicate, int maxSkip) {
        ByteReader byteReader = (ByteReader) this.delegate;
        int peekedBytes = 0;
        TagMetadata metadata = null;
        while (true) {
            int searched = 0;
            while (true) {
                // The 10-byte window under test spans indexes offset to limit - 1, and searched
                // counts the bytes stepped over, so at searched 13 it covers indexes 3 to 12. When
                // it wraps back to 0, indexes 10 to 18 move to the front so that one new byte
                // completes it.
                int offset = searched % 10;
                int limit = offset + 10;
                if (offset == 0 && searched != 0) {
                    byte[] data = byteReader.data;
                    System.arraycopy(data, 10, data, 0, 9);
                }
                int length;
                // A fresh position peeks a whole 10-byte header; each later step peeks one byte
                // into index limit - 1.
                if (searched == 0) {
                    length = 10;
                } else {
                    length = 1;
                }
                try {
                    // peekFully can throw EOFException without declaring it
                    if (false) {
                        throw (EOFException) null;
                    }
                    input.peekFully(limit - length, length, byteReader.data);
                } catch (EOFException e) {
                    // At end of input the peek position goes back to just after the tags counted
                    // so far.
                    input.resetPeekPosition();
                    input.advancePeekPosition(peekedBytes);
                    return metadata;
                }
                byteReader.setPosition(offset);
                byteReader.setLimit(limit);
                if (byteReader.bytesLeft() < 3) {
                    ReflectionFactoryImpl2.throwOutOfRange(byteReader.position, byteReader.limit);
                    return null;
                }
                int marker = byteReader.readUnsignedInt24();
                int position = byteReader.position -= 3;
                // 0x494433 is the ID3 tag marker
                if (marker == 4801587) {
                    // From the window start, 6 bytes are skipped to reach the 4 size bytes that
                    // end the 10-byte header; tagSize excludes that header, so a tagSize of 1000
                    // spans 1010 bytes.
                    byteReader.skipBytes(6);
                    int tagSize = byteReader.readSynchSafeInt();
                    int totalSize = tagSize + 10;
                    if (metadata == null) {
                        byte[] tagData = new byte[totalSize];
                        System.arraycopy(byteReader.data, position, tagData, 0, 10);
                        input.peekFully(10, tagSize, tagData);
                        metadata = new TagDecoder(framePredicate).decode(totalSize, tagData);
                    } else {
                        input.advancePeekPosition(tagSize);
                    }
                    // Only tag bytes are counted here, never the bytes skipped while searching.
                    peekedBytes += totalSize;
                    break;
                }
                // A valid frame header (size not -1) ends the search at once; otherwise the search
                // steps one byte on until more than maxSkip bytes were skipped, so maxSkip 0 tests
                // just the first position.
                if (FrameHeaders.frameSize(byteReader.readInt()) == -1) {
                    if (searched == 0) {
                        byteReader.reset(20);
                    }
                    if (++searched <= maxSkip) {
                        continue;
                    }
                }
                input.resetPeekPosition();
                input.advancePeekPosition(peekedBytes);
                return metadata;
            }
        }
    }

    /**
     * Maps each direct supertype to its declaration's original and drops any that is null or not a
     * ClassDescriptorBase. A class is replaced by the result of addCancellationListener on the
     * delegate, or kept when that result is null; the list keeps the supertypes' order.
     */
    @Override
    public Iterable collectSupertypes(Object obj) {
        kotlin.reflect.jvm.internal.impl.builtins.jvm.b bVar = (kotlin.reflect.jvm.internal.impl.builtins.jvm.b) this.delegate;
        Collection c = ((ClassDescriptorBase) obj).getTypeConstructor().getSupertypes();
        c.getClass();
        Iterable iterable = (Iterable) c;
        ArrayList arrayList = new ArrayList<>();
        for (TypeRef type : (Iterable<TypeRef>) iterable) {
            ClassifierRef declaration = type.getConstructor().getDeclaration();
            ClassDescriptorBase mapped = null;
            ClassifierRef original;
            if (declaration != null) {
                original = declaration.getOriginal();
            } else {
                original = null;
            }
            ClassDescriptorBase classDescriptor;
            if (original instanceof ClassDescriptorBase) {
                classDescriptor = (ClassDescriptorBase) original;
            } else {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                mapped = bVar.addCancellationListener(classDescriptor);
                if (mapped == null) {
                    mapped = classDescriptor;
                }
            }
            if (mapped != null) {
                arrayList.add(mapped);
            }
        }
        return arrayList;
    }

    /**
     * The loader's own error is thrown first, and the stored load error only if that call passes;
     * rethrow lets the checked IOException leave without wrapping.
     */
    @Override
    public void maybeThrowError() {
        try {
            LoadingSource source = (LoadingSource) this.delegate;
            source.loader.maybeThrowError();
            IOException exception = source.loadError;
            if (exception != null) {
                throw exception;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the delegate object; the argument is only cast to Void, which throws for any other
     * non-null value.
     */
    @Override
    public Object apply_2(Object obj) {
        obj = (Void) obj;
        return (androidx.activity.result.a) this.delegate;
    }

    @Override
    public void cleanup() {
        ((com.bumptech.glide.load.resource.bitmap.a) this.delegate).release();
    }

    @Override
    public Object visitGetter(PropertyGetterNode node, Object obj) {
        return visitTable(node, obj);
    }

    /**
     * Parses the body with the Jackson ObjectReader in delegate; the finally block closes the body
     * both on success and when parsing throws.
     */
    @Override
    public Object convert(Object obj) throws IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        try {
            obj = ((ObjectReader) this.delegate).readValue(responseBody.byteStream());
            return obj;
        } finally {
            responseBody.close();
        }
    }

    /**
     * Like every visit method here that returns null, this node kind yields no reflection object.
     */
    @Override
    public Object visitBlock(BlockDescriptor block, Object obj) {
        return null;
    }

    @Override
    public Object visitLink(TypeList typeList, Object obj) {
        return null;
    }

    /**
     * Builds the value big-endian from two getUInt8 reads, high byte first: 0x12 then 0x34 give
     * 0x1234 (4660). An empty buffer on either read throws EndOfFileException.
     */
    @Override
    public int getUInt16() throws DefaultImageHeaderParser.Reader.EndOfFileException {
        int high = getUInt8() << 8;
        return getUInt8() | high;
    }

    /**
     * Calls reset on the wrapper that was marked in the constructor and returns that same wrapper.
     */
    @Override
    public Object rewindAndGet() {
        com.bumptech.glide.load.resource.bitmap.a aVar = (com.bumptech.glide.load.resource.bitmap.a) this.delegate;
        aVar.reset();
        return aVar;
    }

    /**
     * Offsets, sizes and the result pack x in the high 32 bits and y in the low 32. The delegate
     * lambda is invoked on every call. Each axis adds the anchor edge to the offset, so left 100
     * plus x 20 gives 120, then goes through OffsetClamp.coerce; x passes the layout direction.
     */
    @Override
    public long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        long offset = ((LongUtils) ((Function0) this.delegate).invoke()).packed;
        int x = OffsetClamp.coerce(anchorBounds.left + (int) (offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr);
        // & binds before |, so y is masked to 32 bits before x is OR-ed in above it; without the
        // mask, a negative y would sign-extend over x.
        return OffsetClamp.coerce(anchorBounds.top + (int) (offset & 0xffffffffL), (int) (popupSize & 0xffffffffL), (int) (windowSize & 0xffffffffL), true)
                & 0xffffffffL | (long) x << 32;
    }

    @Override
    public Object visitImage(TypeAliasDescriptor sb, Object obj) {
        return null;
    }

    @Override
    public Object visitList(ListDescriptor list, Object obj) {
        return null;
    }

    /**
     * Getter, setter and constructor nodes come here too; the data argument must be Unit.
     */
    @Override
    public Object visitTable(ClassDescriptor td, Object obj) {
        Unit unit2 = (Unit) obj;
        return new FunctionHandleImpl((ContainerClass) this.delegate, td);
    }

    @Override
    public Object visitItem(ClassDescriptorBase vs, Object obj) {
        return null;
    }

    /**
     * lock and unlock must be paired on one thread; unlocking without holding the ReentrantLock
     * throws IllegalMonitorStateException.
     */
    @Override
    public void lock() {
        ((ReentrantLock) this.delegate).lock();
    }

    @Override
    public Object visitQuote(QuoteDescriptor quote, Object obj) {
        return null;
    }

    /**
     * Copies up to i bytes to the start of bArr: with 3 bytes left and i of 8 it copies 3 and
     * returns 3. Returns -1 whenever nothing is copied, including when i is 0.
     */
    @Override
    public int read(int i, byte[] bArr) {
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        int min = Math.min(i, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(bArr, 0, min);
        return min;
    }

    /**
     * Settles and matches only a view that canCapture allows and whose drag state is not 2; any
     * other view returns false with no side effect.
     */
    @Override
    public boolean matches(View view) {
        DragHelperBase helper = (DragHelper) this.delegate;
        if (DragHelperBase.canCapture(view) && helper.dragState(view) != 2) {
            helper.settle(view);
            return true;
        }
        return false;
    }

    /**
     * On failure the resource in delegate is closed; onSuccess only casts its result.
     */
    @Override
    public void onFailure(Throwable th) {
        ((ResourceHandle) this.delegate).close();
    }

    @Override
    public void onSuccess(Object obj) {
        obj = (Void) obj;
    }

    @Override
    public Object visitCode(CodeDescriptor code, Object obj) {
        return null;
    }

    @Override
    public Object visitSetter(PropertySetterNode node, Object obj) {
        return visitTable(node, obj);
    }

    @Override
    public Object visitRule(RuleDescriptor rule, Object obj) {
        return null;
    }

    /**
     * The & 255 makes bytes 128 to 255 positive, so 0xFF reads as 255 and not -1.
     */
    @Override
    public short getUInt8() throws DefaultImageHeaderParser.Reader.EndOfFileException {
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        if (byteBuffer.remaining() < 1) {
            throw new DefaultImageHeaderParser.Reader.EndOfFileException();
        }
        return (short) (byteBuffer.get() & 255);
    }

    /**
     * Clips j to what remains: with 10 bytes left, skip(25) advances 10 and returns 10. The Buffer
     * cast binds the call to Buffer.position(int).
     */
    @Override
    public long skip(long j) {
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        j = Math.min((long) byteBuffer.remaining(), j);
        ((Buffer) byteBuffer).position((int) (((long) byteBuffer.position()) + j));
        return j;
    }

    /**
     * Counts the dispatch and extension receivers (0 to 2) and picks the reference class by that
     * count and by mutability; a read-only property with only an extension receiver gives
     * PropertyRef1. Mutable ones get a PUBLICATION lazy accessor, whose initializer may run more
     * than once under contention.
     */
    @Override
    public Object visitText(PropertyNode property, Object obj) {
        Unit unit2 = (Unit) obj;
        ContainerClass containerClass = (ContainerClass) this.delegate;
        property.getClass();
        int receivers = (property.dispatchReceiver != null ? 1 : 0) + (property.extensionReceiver != null ? 1 : 0);
        if (property.mutable) {
            if (receivers == 0) {
                MutablePropertyRef0 ref0 = new MutablePropertyRef0(containerClass, property);
                ref0.lazyAccessor = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyAccessorInit(ref0, 22));
                return ref0;
            }
            if (receivers == 1) {
                MutablePropertyRef1 ref1 = new MutablePropertyRef1(containerClass, property);
                ref1.lazyAccessor = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyAccessorInit(ref1, 23));
                return ref1;
            }
            if (receivers == 2) {
                MutablePropertyRef2 ref2 = new MutablePropertyRef2(containerClass, property);
                LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
                LazyAccessorInit init = new LazyAccessorInit(24);
                init.owner = ref2;
                VarHandle.storeStoreFence();
                ref2.lazyAccessor = kotlin.LazyKt.lazy(lazyThreadSafetyMode, init);
                VarHandle.storeStoreFence();
                return ref2;
            }
        } else {
            if (receivers == 0) {
                return new PropertyRef0(containerClass, property);
            }
            if (receivers == 1) {
                return new PropertyRef1(containerClass, property);
            }
            if (receivers == 2) {
                return new PropertyRef2(containerClass, property);
            }
        }
        ReflectionFactoryImpl2.throwKotlinReflectionFromValue(property, "Unsupported property: ");
        return null;
    }

    /**
     * A second attach fails checkState because the completer is already set; the returned string
     * serves as the future's debug tag.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer bVar) {
        FutureChainBase chain = (FutureChain) this.delegate;
        Checks.checkState(chain.completer == null, "The result can only set once!");
        chain.completer = bVar;
        return "FutureChain[" + chain + "]";
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.delegate).unlock();
    }

    @Override
    public Object visitConstructor(ConstructorNode node, Object obj) {
        return visitTable(node, obj);
    }

    /**
     * True only if both the view tag and the event name match; a null str throws
     * NullPointerException.
     */
    @Override
    public boolean onEvent(int i, String str) {
        ViewTagEvent viewTagEvent = (ViewTagEvent) this.delegate;
        if (i != viewTagEvent.getViewTag() || !str.equals(viewTagEvent.getEventName())) {
            return false;
        }
        return true;
    }

    /**
     * Asks each DelegatingEntry registered for the key, in order; the first non-null answer wins,
     * other entries are skipped, and null means none resolved.
     */
    @Override
    public ResolvedClass resolve(LookupRequest request) {
        request.getClass();
        ProviderRegistry registry = (ProviderRegistry) this.delegate;
        ClassKey key = request.key;
        key.getClass();
        ArrayList arrayList = new ArrayList<>();
        registry.collect(key, arrayList);
        for (RegistryEntry entry : (ArrayList<RegistryEntry>) arrayList) {
            if (entry instanceof DelegatingEntry) {
                ResolvedClass resolved = ((DelegatingEntry) entry).resolver.resolve(request);
                if (resolved != null) {
                    return resolved;
                }
            }
        }
        return null;
    }

    /**
     * Checks start >= 0 and end >= start through IllegalArgumentHelper.fail, then appends to the
     * case-29 list: (2, 5) and (3, 3) pass, while (5, 2) fails the second check.
     */
    public VectorEntry createRange(int i, int i2) {
        VectorEntry vectorEntry = new VectorEntry();
        vectorEntry.start = i;
        vectorEntry.end = i2;
        if (i < 0) {
            IllegalArgumentHelper.fail("negative start index");
        }
        if (vectorEntry.end >= i) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        if (i2 == 0) {
            IllegalArgumentHelper.fail("end index greater than start");
        }
        VarHandle.storeStoreFence();
        ((ObjectArrayList2) this.delegate).add(vectorEntry);
        return vectorEntry;
    }

    /**
     * Uses image_manager_disk_cache under the cache directory, capped at 262144000 bytes (250
     * MiB). Returns null when there is no cache directory, or when the path is not a directory and
     * mkdirs fails, as happens with a plain file of that name.
     */
    public DiskCacheWrapper createDiskCache() {
        File file = null;
        File cacheDir = ((AppContextHolder) this.delegate).context.getCacheDir();
        if (cacheDir != null) {
            file = new File(cacheDir, "image_manager_disk_cache");
        }
        if (file == null) {
            return null;
        }
        if (!file.isDirectory()) {
            if (!file.mkdirs()) {
                return null;
            }
        }
        DiskCacheWrapper diskCache = new DiskCacheWrapper();
        FlexibleHolder flexibleHolder = new FlexibleHolder(3);
        flexibleHolder.primary = new HashMap<>();
        Pool pool = new Pool(7);
        pool.queue = new ArrayDeque<>();
        VarHandle.storeStoreFence();
        flexibleHolder.secondary = pool;
        VarHandle.storeStoreFence();
        diskCache.writeLocker = flexibleHolder;
        diskCache.directory = file;
        diskCache.maxSize = 262144000L;
        GestureHandler gestureHandler = new GestureHandler(29);
        gestureHandler.sizeCache = new SizedCache(1000L);
        DigestFactory digestFactory = new DigestFactory(4);
        DigestResetter digestResetter = new DigestResetter(10);
        EventBus bus = new EventBus(9);
        bus.creator = digestResetter;
        bus.factory = digestFactory;
        bus.resetter = PoolHolder.pool;
        VarHandle.storeStoreFence();
        gestureHandler.digestPool = bus;
        VarHandle.storeStoreFence();
        diskCache.keyGenerator = gestureHandler;
        VarHandle.storeStoreFence();
        return diskCache;
    }

    /**
     * Never returns: the unchecked cast to T lets a checked Throwable escape undeclared, and the
     * return type allows callers to write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
