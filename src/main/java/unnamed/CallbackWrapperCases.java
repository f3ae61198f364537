// Library-internal roles moved out of unnamed.CallbackWrapper: its TypeSystem members (kotlin-reflect ClassicTypeSystemContext),
// CameraX QualitySelector construction, media3 PS/TS binary-search seeker and buffer prepare, and Fresco pool release / network
// fetch callbacks are copies of library internals that no compiled code uses; they stay out of the build (README).
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.SurfaceTexture;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;
import com.facebook.react.bridge.Promise;
import com.giphy.sdk.analytics.models.Session;
import com.giphy.sdk.analytics.network.response.PingbackResponse;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.reactnativegooglesignin.RNGoogleSigninModule;
import com.melronix.messenger.locationpicker.LocationPickerActivity;
import com.melronix.messenger.maps.MelronixMapFragment;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import kotlin.jvm.functions.Function1;

/**
 * Groups many unrelated callback roles behind two untyped slots. Each method casts first and
 * second to the types its own role needs. For example, the pair holds a substitution map and an
 * equivalence check for type comparison, a quality list and a fallback strategy for the quality
 * selector, a timestamp adjuster and a byte buffer for the seeker, a holder and a manager for pool
 * release, or a fetch context and a chunk reader for network reads.
 */
final class CallbackWrapperCases {
    /**
     * Role-dependent slot: calling a method whose cast does not match what the constructor stored
     * fails with ClassCastException at that cast.
     */
    public Object first;
    /**
     * Paired with first, and what it holds depends on the role. Methods such as openStream and
     * onPrepare both read it as the same ByteBuffer2, so those two methods must share one
     * instance.
     */
    public Object second;

    @Override
    public boolean matchesParameter(final ParameterDescriptor parameter, final TypeBase typeBase) {
        return ComposeRenderer.matchesParameters(parameter, typeBase);
    }

    @Override
    public boolean isDenotableType(final TypeBase typeBase) {
        return ComposeRenderer.checkDenotable(typeBase);
    }

    /**
     * Prefers the class type of the symbol's class descriptor. It falls back to getTypeOf when the
     * symbol has no descriptor or the descriptor yields no class type.
     */
    @Override
    public SimpleTypeRef getLowerBound(final SymbolRef symbol) {
        final DelegatingClassDescriptor classDescriptor = ComposeRenderer.getClassDescriptor(symbol);
        if (classDescriptor != null) {
            final SimpleTypeRef classType = ComposeRenderer.getClassType(classDescriptor);
            if (classType != null) {
                return classType;
            }
        }
        // Same fallback as getLowerBoundIfFlexible, so the two methods return the same value
        // whenever the descriptor path gives nothing.
        return ComposeRenderer.getTypeOf(symbol);
    }

    @Override
    public boolean isNothingType(final UiObserver uiObserver) {
        return ComposeRenderer.isUnresolvedType(uiObserver);
    }

    @Override
    public SimpleTypeRef getUpperBound(final TypeRef type) {
        return ComposeRenderer.getBoundOf(type, false);
    }

    /**
     * Dispatches on the concrete list kind. An EventListener2 is treated as a symbol and indexed
     * through getTypeArgument, and an ArgumentList is indexed directly. Any other kind goes to
     * failWithMessage.
     */
    @Override
    public TypeArgument getArgumentAt(final TypeArgumentList argumentList, final int index) {
        if (argumentList instanceof EventListener2) {
            return ComposeRenderer.getTypeArgument((SymbolRef)argumentList, index);
        }
        if (argumentList instanceof ArgumentList) {
            final Object value = ((ArgumentList)argumentList).get(index);
            return (TypeArgument)value;
        }
        // The failure message carries the list's string form, and the Kotlin class of the list is
        // passed alongside it, so an unexpected kind can be identified.
        final StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(argumentList);
        final Class listClass = argumentList.getClass();
        FailureMessages.failWithMessage(builder, ImplLoader.instance.getOrCreateKotlinClass(listClass));
        // Reached only if failWithMessage returns instead of throwing.
        return null;
    }

    @Override
    public boolean hasDifferentBounds(final SymbolRef symbol) {
        // Compares the type constructors of the two bounds. getLowerBound goes through
        // getClassType and getLowerBoundIfFlexible goes through getClassLowerBound, so only the
        // descriptor path can differ. When the symbol has no class descriptor, both return
        // getTypeOf(symbol) and this yields false.
        return !Intrinsics.areEqual(ComposeRenderer.toShapeKey(this.getLowerBoundIfFlexible(symbol)), ComposeRenderer.toShapeKey(this.getLowerBound(symbol)));
    }

    @Override
    public RequestBuilder createTypeList(final ArrayList list) {
        return ArgumentListFactory.create(list);
    }

    @Override
    public boolean isTypeVariable(final SymbolRef symbol) {
        return ComposeRenderer.isTypeVariableOf(symbol);
    }

    @Override
    public TypeWrapper getCapturedType(final SymbolRef symbol) {
        return ComposeRenderer.getCapturedOf(symbol);
    }

    @Override
    public SimpleTypeRef getClassUpperBound(final DelegatingClassDescriptor descriptor) {
        return ComposeRenderer.getClassType(descriptor);
    }

    /**
     * Intentionally does nothing, so callers that record substitutions see no effect through this
     * context.
     */
    @Override
    public void recordSubstitution(final TypeRef type, final TypeBase typeBase) {
    }

    @Override
    public ParameterDescriptor getParameterAt(final TypeBase typeBase, final int index) {
        return ComposeRenderer.getParameterOf(typeBase, index);
    }

    @Override
    public RequestBuilder intersectTypes(final EventListener2 left, final EventListener2 right) {
        return ComposeRenderer.intersectBounds(this, left, right);
    }

    @Override
    public boolean isDefinitelyNotNull(final SymbolRef symbol) {
        // Decided purely by wrapper type; no delegate call is made.
        return symbol instanceof DefinitelyNotNullWrapper;
    }

    @Override
    public void clearCaptured(final TypeRef type) {
        ComposeRenderer.clearCapturedType(type);
    }

    @Override
    public SimpleTypeRef captureType(final TypeRef type) {
        final CaptureStatus status = CaptureStatus.FOR_SUBTYPING;
        return ComposeRenderer.captureTypeOf(type);
    }

    @Override
    public SimpleTypeRef getUpperBoundOf(final SymbolRef symbol) {
        return ComposeRenderer.getTypeOf(symbol);
    }

    @Override
    public boolean isFlexibleType(final TypeBase typeBase) {
        return ComposeRenderer.isNotNull(typeBase);
    }

    @Override
    public boolean isInlineClass(final TypeBase typeBase) {
        return ComposeRenderer.isInlineClassType(typeBase);
    }

    @Override
    public TypeArgument getArgumentOf(final SymbolRef symbol, final int index) {
        return ComposeRenderer.getTypeArgument(symbol, index);
    }

    @Override
    public TypeArgumentList getParameters(final TypeRef type) {
        return ComposeRenderer.getArgumentList(type);
    }

    @Override
    public SymbolRef getSimpleType(final SymbolRef symbol) {
        return ComposeRenderer.getSimpleTypeOf(this, symbol);
    }

    @Override
    public int getArgumentCount(final SymbolRef symbol) {
        return ComposeRenderer.countArguments(symbol);
    }

    @Override
    public boolean isCapturedFlexible(final TypeRef type) {
        return ComposeRenderer.isCapturedFlexibleType(type);
    }

    /**
     * Builds a check session with this object as the type-system context and the singleton checker
     * and substitution policies. Both flags are fixed to true.
     */
    public TypeCheckSession createCheckState() {
        return new TypeCheckSession(true, true, this, TypeCheckerPolicy.INSTANCE, SubstitutionPolicy.INSTANCE);
    }

    @Override
    public TypeCheckResult getTypeInfo(final UiObserver uiObserver) {
        return ComposeRenderer.getTypeInfoOf(uiObserver);
    }

    @Override
    public TypeArgument getTypeProjection(final ProjectionRef projection) {
        return ComposeRenderer.getTypeProjection(projection);
    }

    @Override
    public SimpleTypeRef getClassLowerBound(final DelegatingClassDescriptor descriptor) {
        return ComposeRenderer.getClassLowerBound(descriptor);
    }

    /**
     * Decided by the runtime class alone: only SpecialCapturedType instances count.
     */
    @Override
    public boolean isRaw(final UiObserver uiObserver) {
        return uiObserver instanceof SpecialCapturedType;
    }

    /**
     * Mirror of getLowerBound, but asks the descriptor for its class lower bound before falling
     * back to getTypeOf.
     */
    @Override
    public SimpleTypeRef getLowerBoundIfFlexible(final SymbolRef symbol) {
        final DelegatingClassDescriptor classDescriptor = ComposeRenderer.getClassDescriptor(symbol);
        if (classDescriptor != null) {
            final SimpleTypeRef lowerBound = ComposeRenderer.getClassLowerBound(classDescriptor);
            if (lowerBound != null) {
                return lowerBound;
            }
        }
        return ComposeRenderer.getTypeOf(symbol);
    }

    /**
     * Same dispatch as getArgumentAt, except that the first branch tests TypeRef rather than
     * EventListener2. The 0 after failWithMessage is returned only if that call returns.
     */
    @Override
    public int countArgumentList(final TypeArgumentList argumentList) {
        if (argumentList instanceof TypeRef) {
            return ComposeRenderer.countArguments((SymbolRef)argumentList);
        }
        if (argumentList instanceof ArgumentList) {
            return ((ArgumentList)argumentList).size();
        }
        final StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(argumentList);
        final Class listClass = argumentList.getClass();
        FailureMessages.failWithMessage(builder, ImplLoader.instance.getOrCreateKotlinClass(listClass));
        return 0;
    }

    @Override
    public Collection getSupertypes(final TypeBase typeBase) {
        return ComposeRenderer.getSupertypeCollection(typeBase);
    }

    @Override
    public boolean isDenotable(final TypeBase typeBase) {
        return ComposeRenderer.isCompatible(typeBase);
    }

    @Override
    public void markCaptured(final SymbolRef symbol) {
        ComposeRenderer.getClassDescriptor(symbol);
    }

    @Override
    public ShapeKey getTypeConstructor(final TypeRef type) {
        return ComposeRenderer.toShapeKey(type);
    }

    @Override
    public boolean isPrimitive(final TypeBase typeBase) {
        return ComposeRenderer.isPrimitiveType(typeBase);
    }

    @Override
    public TypeVariance getVariance(final TypeArgument argument) {
        return ComposeRenderer.getVarianceOf(argument);
    }

    @Override
    public TypeVariance getParameterVariance(final ParameterDescriptor parameter) {
        final Variance variance = parameter.getVariance();
        return VarianceMapper.toTypeVariance(variance);
    }

    @Override
    public boolean isNullableType(final TypeRef type) {
        return ComposeRenderer.isReified(ComposeRenderer.toShapeKey(type));
    }

    @Override
    public boolean isTypeParameter(final TypeBase typeBase) {
        return ComposeRenderer.isTypeParam(typeBase);
    }

    @Override
    public UiObserver toCapturedType(final SimpleTypeRef simpleType) {
        return ComposeRenderer.toUiObserver(this, simpleType);
    }

    @Override
    public boolean isIntersectionType(final TypeRef type) {
        // True only when isNotNull holds for the identity from getTypeIdentity and the type itself
        // is not marked nullable. The second call does not run when the first is false.
        return ComposeRenderer.isNotNull(this.getTypeIdentity(type)) && !ComposeRenderer.isMarkedNullable(type);
    }

    @Override
    public boolean isInlineType(final TypeRef type) {
        return ComposeRenderer.isTypeParam(ComposeRenderer.toShapeKey(type));
    }

    @Override
    public ProjectionCreator getProjectionCreator(final TypeRef type) {
        return ComposeRenderer.createProjectionCreator(this, type);
    }

    @Override
    public boolean hasDifferentNullability(final RequestBuilder builder) {
        // The builder is passed where a symbol is expected. The result is true when exactly one of
        // the two bounds passes isTypeVariableOf.
        return ComposeRenderer.isTypeVariableOf(this.getLowerBoundIfFlexible(builder)) != ComposeRenderer.isTypeVariableOf(this.getLowerBound(builder));
    }

    /**
     * Returns the delegate of a nullable wrapper when one exists and its delegate is non-null.
     * Otherwise it casts the argument itself, which throws ClassCastException if the type is not
     * an EventListener2.
     */
    public EventListener2 unwrapFlexible(final TypeRef type) {
        final NullableTypeWrapper nullableWrapper = ComposeRenderer.getNullableWrapper(type);
        if (nullableWrapper != null) {
            final SimpleTypeRef delegate = nullableWrapper.delegate;
            if (delegate != null) {
                return delegate;
            }
        }
        return (EventListener2)type;
    }

    @Override
    public TypeArgument getArgumentOrNull(final TypeRef type, final int index) {
        TypeArgument typeArgument;
        // Bounds-checks before indexing. With two arguments, indexes 0 and 1 reach
        // getTypeArgument, while -1 or 2 return null without calling it.
        if (index >= 0 && index < ComposeRenderer.countArguments(type)) {
            typeArgument = ComposeRenderer.getTypeArgument(type, index);
        }
        else {
            typeArgument = null;
        }
        return typeArgument;
    }

    @Override
    public Collection getSupertypesOf(final TypeRef type) {
        return ComposeRenderer.getSupertypesWith(this, type);
    }

    @Override
    public SimpleTypeRef getOriginalUpperBound(final DelegatingClassDescriptor descriptor) {
        return ComposeRenderer.getClassType(descriptor);
    }

    @Override
    public RequestBuilder toRequestBuilder(final SymbolRef symbol) {
        return ComposeRenderer.toRequestBuilderFrom(symbol);
    }

    @Override
    public RequestBuilder getAsRequestBuilder(final UiObserver uiObserver) {
        return ComposeRenderer.toRequestBuilderOf(uiObserver);
    }

    @Override
    public SimpleTypeRef getLowerBoundOfClass(final DelegatingClassDescriptor descriptor) {
        return ComposeRenderer.getClassLowerBound(descriptor);
    }

    @Override
    public SimpleTypeRef getLowerBoundFlexible(final TypeRef type) {
        return ComposeRenderer.getBoundOf(type, true);
    }

    @Override
    public CaptureStatus getCaptureStatus(final UiObserver uiObserver) {
        return ComposeRenderer.getCaptureStatusOf(uiObserver);
    }

    @Override
    public boolean isEqualTypes(final TypeRef type, final TypeRef other) {
        return ComposeRenderer.isSameType(type, other);
    }

    /**
     * True only when getTypeOf gives a type and that type has a nullable wrapper; a null type
     * short-circuits to false.
     */
    @Override
    public boolean hasNullableBound(final SymbolRef symbol) {
        final SimpleTypeRef typeOf = ComposeRenderer.getTypeOf(symbol);
        NullableTypeWrapper nullableTypeWrapper;
        if (typeOf != null) {
            nullableTypeWrapper = ComposeRenderer.getNullableWrapper(typeOf);
        }
        else {
            nullableTypeWrapper = null;
        }
        return nullableTypeWrapper != null;
    }

    /**
     * Both sides must be ShapeKey, or the requirement fails. The types count as equal if
     * areTypesEqual holds, else if the equivalence check in second agrees, else if the
     * substitution map in first maps either key onto the other.
     */
    @Override
    public boolean isEqualTypesWithMap(final TypeBase typeBase, final TypeBase other) {
        if (typeBase instanceof ShapeKey) {
            if (other instanceof ShapeKey) {
                if (!ComposeRenderer.areTypesEqual(typeBase, other)) {
                    final ShapeKey shapeKey = (ShapeKey)typeBase;
                    final ShapeKey shapeKey2 = (ShapeKey)other;
                    // The map may be null, in which case only the equivalence check can make
                    // differing keys equal.
                    final Map substitutions = (Map) this.first;
                    if (!((EquivalenceCheck) this.second).areEqual(shapeKey, shapeKey2)) {
                        if (substitutions != null) {
                            final ShapeKey mapped = (ShapeKey) substitutions.get(shapeKey);
                            final ShapeKey mapped2 = (ShapeKey) substitutions.get(shapeKey2);
                            // Checks the mapping in both directions, so the result does not depend
                            // on argument order. With a map {A→B}, comparing (A, B) matches
                            // through mapped == B, and comparing (B, A) matches through mapped2 ==
                            // B.
                            if ((mapped != null && mapped.equals(shapeKey2)) || (mapped2 != null && mapped2.equals(shapeKey))) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                // Reached when areTypesEqual or the equivalence check already accepted the pair.
                return true;
            }
            // The second argument is not a ShapeKey; false is returned only if require does not
            // throw.
            Failures.require("Failed requirement.");
            return false;
        }
        // The first argument is not a ShapeKey; same handling as above.
        Failures.require("Failed requirement.");
        return false;
    }

    @Override
    public SimpleTypeRef getTypeFromDescriptor(final TypeDescriptor descriptor) {
        return ComposeRenderer.getTypeOf(descriptor);
    }

    @Override
    public boolean hasNullableWrapper(final TypeRef type) {
        final SimpleTypeRef typeOf = ComposeRenderer.getTypeOf(type);
        UiObserver uiObserver;
        if (typeOf != null) {
            // The captured form is built from the unwrapped type, so a nullable wrapper's delegate
            // is examined rather than the wrapper itself.
            uiObserver = ComposeRenderer.toUiObserver(this, this.unwrapFlexible(typeOf));
        }
        else {
            uiObserver = null;
        }
        return uiObserver != null;
    }

    @Override
    public boolean isNullableFlexible(final TypeRef type) {
        return ComposeRenderer.getNullableWrapper(type) != null;
    }

    @Override
    public boolean isStarProjection(final TypeArgument argument) {
        return ComposeRenderer.isStarArgument(argument);
    }

    @Override
    public DelegatingClassDescriptor getClassDescriptor(final SymbolRef symbol) {
        return ComposeRenderer.getClassDescriptor(symbol);
    }

    @Override
    public ShapeKey getTypeIdentity(final SymbolRef symbol) {
        final SimpleTypeRef simpleType = ComposeRenderer.getTypeOf(symbol);
        // Uses the direct type when getTypeOf has one, and otherwise the lower bound, so an
        // identity is taken even for symbols without a simple type.
        return ComposeRenderer.toShapeKey(simpleType == null ? this.getLowerBoundIfFlexible(symbol) : simpleType);
    }

    @Override
    public RequestBuilder getRequestBuilderOf(final TypeArgument argument) {
        return ComposeRenderer.toBuilderFromArgument(this, argument);
    }

    @Override
    public boolean isUnresolved(final TypeBase typeBase) {
        return ComposeRenderer.isReified(typeBase);
    }

    @Override
    public void markPrimitive(final TypeRef type) {
        ComposeRenderer.markPrimitive(type);
    }

    @Override
    public int getNullabilityIndex(final TypeBase typeBase) {
        return ComposeRenderer.getNullabilityIndexOf(typeBase);
    }

    @Override
    public UiObserver getCapturedFromBound(final TypeRef type) {
        return ComposeRenderer.toUiObserver(this, this.unwrapFlexible(type));
    }

    /**
     * Quality-selector role, and tag 22 selects its branch in toString. An empty list is allowed
     * only with a non-DEFAULT fallback: an empty list with DEFAULT is rejected, while an empty
     * list with another strategy passes.
     */
    public CallbackWrapper(final List list, final FallbackStrategy second) {
        this.tag = 22;
        ArgChecks.checkArgument(!list.isEmpty() || second != FallbackStrategy.DEFAULT, "No preferred quality and fallback strategy.");
        // The list is copied into a new ArrayList before being wrapped read-only, so later edits
        // to the caller's list do not change the stored preferences.
        this.first = Collections.unmodifiableList((List<?>)new ArrayList(list));
        this.second = second;
    }

    /**
     * Scans a window of bytes from the input's current position for packs that begin with start
     * code 442, reading and adjusting each pack's timestamp against the target. The first
     * constructor argument of the result classifies the outcome: -1 when the first timestamp
     * already exceeds the target, 0 with a byte position, -2 when every timestamp stays below the
     * target, or NO_RESULT when none is found.
     */
    @Override
    public SeekSearchResult openStream(final ExtractorInput2 input, final long targetTimestamp) {
        final long position = input.getPosition();
        // The window is capped at 20000 bytes. For example, with length 50000 and position 45000
        // the scan covers 5000 bytes.
        final int bytesToSearch = (int)Math.min(20000L, input.getLength() - position);
        final ByteBuffer2 byteBuffer2 = (ByteBuffer2) this.second;
        // The buffer is reserved for the window size before readFully fills it from offset 0, so
        // positions inside it are offsets from the window start.
        byteBuffer2.reserve(bytesToSearch);
        input.readFully(0, bytesToSearch, byteBuffer2.buffer);
        int lastPacketEnd = -1;
        int lastTimestampPosition = -1;
        // Uses -9223372036854775807 as the marker for no timestamp seen yet, matching the value
        // readScr is compared against.
        long lastTimestamp = -9223372036854775807L;
        // Four bytes are needed to read a start code, so a shorter tail ends the scan.
        while (byteBuffer2.remaining() >= 4) {
            final byte[] buffer = byteBuffer2.buffer;
            // When the bytes at the current position are not start code 442, the scan moves one
            // byte forward and tries again, so it resynchronises at any byte offset.
            if (NalUtil.readStartCode(byteBuffer2.position, buffer) != 442) {
                byteBuffer2.skipBytes(1);
                continue;
            }
            byteBuffer2.skipBytes(4);
            final long scr = TimestampReader.readScr(byteBuffer2);
            // Packs whose timestamp reads as the no-value marker are skipped over without
            // affecting the result.
            if (scr != -9223372036854775807L) {
                final long adjusted = ((ScrTimestampAdjuster) this.first).adjust(scr);
                // The first timestamp past the target ends the search. If no earlier timestamp
                // exists in this window, the result carries the adjusted value and the window
                // start. Otherwise it points at the previous timestamp's position.
                if (adjusted > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SeekSearchResult(-1, adjusted, position);
                    }
                    return new SeekSearchResult(0, -9223372036854775807L, position + lastTimestampPosition);
                }
                // The stored position is relative to the buffer, which is why the returned
                // positions add the window start.
                lastTimestamp = adjusted;
                lastTimestampPosition = byteBuffer2.position;
                // Stops early when the last timestamp is within 100000 of the target. For example,
                // a target of 1,000,000 and a last value of 950,000 give 1,050,000 > 1,000,000, so
                // the search returns.
                if (100000L + lastTimestamp > targetTimestamp) {
                    return new SeekSearchResult(0, -9223372036854775807L, position + lastTimestampPosition);
                }
            }
            // The saved limit is applied in each branch where too few bytes remain for the next
            // field of the pack.
            final int limit = byteBuffer2.limit;
            skipPacket: {
                if (byteBuffer2.remaining() < 10) {
                    byteBuffer2.setLimit(limit);
                }
                else {
                    // Skips nine header bytes. The low three bits of the following byte give the
                    // stuffing length (0 to 7) that is skipped next.
                    byteBuffer2.skipBytes(9);
                    final int stuffingLength = byteBuffer2.readUnsignedByte() & 7;
                    if (byteBuffer2.remaining() < stuffingLength) {
                        byteBuffer2.setLimit(limit);
                    }
                    else {
                        byteBuffer2.skipBytes(stuffingLength);
                        if (byteBuffer2.remaining() >= 4) {
                            final byte[] buffer2 = byteBuffer2.buffer;
                            // A following start code 443 introduces a header whose two-byte length
                            // is read and skipped whole.
                            if (NalUtil.readStartCode(byteBuffer2.position, buffer2) == 443) {
                                byteBuffer2.skipBytes(4);
                                final int headerLength = byteBuffer2.readUnsignedShort();
                                if (byteBuffer2.remaining() < headerLength) {
                                    byteBuffer2.setLimit(limit);
                                    break skipPacket;
                                }
                                byteBuffer2.skipBytes(headerLength);
                            }
                            while (byteBuffer2.remaining() >= 4) {
                                final byte[] buffer3 = byteBuffer2.buffer;
                                final int startCode = NalUtil.readStartCode(byteBuffer2.position, buffer3);
                                // Walks packets whose start code has 1 above its low byte. It
                                // stops at start codes 442 or 441, or at any code without that
                                // prefix, so the outer loop sees the next pack.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                byteBuffer2.skipBytes(4);
                                if (byteBuffer2.remaining() < 2) {
                                    byteBuffer2.setLimit(limit);
                                    break;
                                }
                                final int packetLength = byteBuffer2.readUnsignedShort();
                                // The skip past the packet never goes beyond the current limit.
                                byteBuffer2.skipBytes(Math.min(byteBuffer2.remaining(), packetLength));
                            }
                        }
                        else {
                            byteBuffer2.setLimit(limit);
                        }
                    }
                }
            }
            // Records where the walk of this pack ended, which the -2 result uses as the resume
            // position.
            lastPacketEnd = byteBuffer2.position;
        }
        // Every timestamp in the window stayed at or below the target. The result returns the last
        // one with the position just past the last walked pack, or NO_RESULT when no timestamp was
        // found.
        if (lastTimestamp != -9223372036854775807L) {
            return new SeekSearchResult(-2, lastTimestamp, position + lastPacketEnd);
        }
        return SeekSearchResult.NO_RESULT;
    }

    /**
     * Releases one reference to a pooled entry. Under the manager's lock it decrements the count;
     * when the count reaches zero and the entry is not evicted, it stores the entry back into the
     * cache. The released reference is closed outside the lock, after which listeners and trimming
     * run.
     */
    @Override
    public void onReleased(final Object value) {
        final ReleaseManager releaseManager = (ReleaseManager)this.second;
        ReleaseHolder releaseHolder = (ReleaseHolder)this.first;
        boolean exclusivelyOwned;
        ReleasableRef released;
        synchronized (releaseManager) {
            // Java monitors are reentrant, so these nested blocks on the same manager do not block
            // the thread that already holds it.
            synchronized (releaseManager) {
                final int refCount = releaseHolder.refCount;
                exclusivelyOwned = false;
                // Releasing an entry whose count is already zero fails this check before the count
                // would go negative.
                Conditions.check(refCount > 0);
                releaseHolder.refCount--;
            }
            synchronized (releaseManager) {
                // Only a live entry whose last reference was just dropped goes back into the
                // cache, and exclusivelyOwned records that this happened.
                if (!releaseHolder.evicted && releaseHolder.refCount == 0) {
                    ((EntryMap)releaseManager.cache).store(releaseHolder.key, releaseHolder);
                    exclusivelyOwned = true;
                }
            }
            // The reference to close is taken while the lock is held, but closing it happens after
            // the lock is released.
            released = releaseManager.wrapReleased(releaseHolder);
        }
        ReleasableRef.closeQuietly(released);
        // Clearing the local holder makes the next block run only for an entry that was stored
        // back into the cache.
        if (!exclusivelyOwned) {
            releaseHolder = null;
        }
        if (releaseHolder != null) {
            final MultiTypeHolder holder = releaseHolder.holder;
            if (holder != null) {
                final EntryKey key = (EntryKey) releaseHolder.key;
                final LoaderRegistry entry = (LoaderRegistry) holder.value;
                // The key set is updated under the entry's own lock, separate from the manager's
                // lock.
                synchronized (entry) {
                    ((LinkedHashSet) entry.entries).add(key);
                }
            }
        }
        // Trimming and listener notification run after every release, whether or not the entry
        // returned to the cache.
        releaseManager.trimIfNeeded();
        releaseManager.notifyListeners();
    }

    /**
     * Copies the stream into a chunked output through a 16384-byte buffer taken from the pool. It
     * reports each chunk and a progress value to the fetch context, then signals start and finish
     * after the end of the stream.
     */
    public void readInputStream(final InputStream stream, final int contentLength) throws IOException {
        TraceHelper.ensureInstance();
        final ChunkReader chunkReader = (ChunkReader) this.second;
        final FetchContext fetchContext = (FetchContext) this.first;
        final BufferPool pool = (SizedByteArrayPool) chunkReader.pool;
        final OutputBuffer outputBuffer = (OutputBuffer) ((ChatSystemMessageFormatter) chunkReader.sourceHolder).primary;
        ChunkedOutput chunkedOutput;
        // A positive content length sizes the output exactly. Otherwise the first configured chunk
        // size is used as the starting capacity.
        if (contentLength > 0) {
            chunkedOutput = new ChunkedOutput(outputBuffer, contentLength);
        }
        else {
            chunkedOutput = new ChunkedOutput(outputBuffer, outputBuffer.chunkSizes[0]);
        }
        final byte[] acquire = (byte[]) pool.acquire(16384);
        try {
            while (true) {
                final int read = stream.read(acquire);
                // A negative read marks the end of the stream. A read of zero bytes loops again
                // without writing or reporting progress.
                if (read < 0) {
                    break;
                }
                if (read > 0) {
                    chunkedOutput.write(acquire, 0, read);
                    chunkReader.onChunk(chunkedOutput, fetchContext);
                    final int written = chunkedOutput.written;
                    // Without a known length, progress approaches 1 as more bytes arrive.
                    final float progress = contentLength > 0 ? (float) written / contentLength : 1.0F - (float) Math.exp(-written / 50000.0);
                    fetchContext.consumer.onProgressUpdate(progress);
                }
            }
            ((ChunkListener) chunkReader.listener).onStart(fetchContext);
            chunkReader.finish(chunkedOutput, fetchContext);
        }
        finally {
            // The finally block returns the buffer to the pool and closes the output even when a
            // read throws.
            pool.release(acquire);
            chunkedOutput.close();
        }
        TraceHelper.ensureInstance();
    }

    /**
     * Reports a failed fetch in a fixed order: the producer failure, then a finish with a false
     * success flag, then the network extra, and last the consumer's failure.
     */
    public void onFetchFailed(final Exception ex) {
        final FetchContext fetchContext = (FetchContext) this.first;
        final FetchProducerContext producerContext = fetchContext.producerContext;
        producerContext.listener.onProducerFailure(producerContext, "NetworkFetchProducer", ex, null);
        final FetchProducerContext producerContext2 = fetchContext.producerContext;
        producerContext2.listener.onProducerFinish(producerContext2, "NetworkFetchProducer", false);
        producerContext2.addExtra("network", "default");
        fetchContext.consumer.onFailure(ex);
    }

    /**
     * Replaces the shared buffer's contents with the empty array, so the next openStream starts
     * from an empty buffer before it reserves its window.
     */
    @Override
    public void onPrepare() {
        final ByteBuffer2 byteBuffer2 = (ByteBuffer2) this.second;
        final byte[] emptyBytes = BinarySearch.EMPTY_BYTES;
        byteBuffer2.setData(emptyBytes.length, emptyBytes);
    }

    /**
     * Builds a selector for exactly one quality with the DEFAULT fallback. The quality must be
     * non-null and one of VideoQuality.qualities; the single-element list then satisfies the
     * constructor's non-empty check.
     */
    public static CallbackWrapper createWithQuality(final VideoQuality videoQuality) {
        final FallbackStrategy fallbackStrategy = FallbackStrategy.DEFAULT;
        ArgChecks.checkNotNull(videoQuality, "quality cannot be null");
        ArgChecks.checkNotNull(fallbackStrategy, "fallbackStrategy cannot be null");
        ArgChecks.checkArgument(VideoQuality.qualities.contains(videoQuality), "Invalid quality: " + videoQuality);
        return new CallbackWrapper(Collections.singletonList(videoQuality), fallbackStrategy);
    }

    /**
     * Formats according to the tag passed in, not the object's own tag field. Tags 20, 7 and 22
     * have formats; any other tag returns null.
     */
    public String toString(int tag) {
        switch (tag) {
            case 20: {
                final FormatInfo formatInfo = (FormatInfo) this.first;
                String s = "[ ";
                if (formatInfo != null) {
                    // Prints exactly nine values from the FormatInfo, each followed by a space,
                    // and the loop runs only when first is non-null.
                    for (int i = 0; i < 9; ++i) {
                        s = ExceptionMessages.appendValue(StringBuilders.of(s), ((FormatInfo) this.first).values[i], " ");
                    }
                }
                return StringConcat.start(s, "] ").append((FormatInfo) this.first).toString();
            }
            case 7: {
                final StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.first);
                sb.append('{');
                // Starts at the node after second and follows secondary links to the end. The
                // separator is empty before the first entry, so entries a and b print as name{a,
                // b}.
                ChatSystemMessageFormatter node = (ChatSystemMessageFormatter) ((ChatSystemMessageFormatter) this.second).secondary;
                String s2 = "";
                while (node != null) {
                    final SizeSource key = (SizeSource) node.primary;
                    sb.append(s2);
                    if (key != null && SizeSource.class.isArray()) {
                        final String deepToString = Arrays.deepToString(new Object[] { key });
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    }
                    else {
                        sb.append(key);
                    }
                    node = (ChatSystemMessageFormatter) node.secondary;
                    s2 = ", ";
                }
                return sb.append('}').toString();
            }
            case 22: {
                // Prints the preferred list and the fallback strategy stored by the
                // quality-selector constructor.
                return "QualitySelector{preferredQualities=" + (List) this.first + ", fallbackStrategy=" + (FallbackStrategy) this.second + "}";
            }
        }
        return null;
    }

    // Moved out: roles only library copies use or another version with no site: okhttp Callback (retrofit OkHttpCall
    // copy), ctor(HashMap, EquivalenceCheck) (tag 16, no site), StepCallback isComplete/reset/getItems (Compose runtime ChangeList copy;
    // built only by unreached NodeInsertionHandler/FenceWrappingStep 15), MapReadyCallback executeCallback (Google Maps snapshot binder
    // transact copy; no site), Dismissable2 dismissDialog + onAreaDiscarded (another LocationPickerActivity version: the kept one uses
    // DiscardCallback/RemoveAreaCallback; no site), Giphy onPingbackResult (PingbackSender copy; tag 18 in PingbackSenderCases),
    // OnCompleteListener onComplete (react-native-google-signin copy), FutureCallback onFailure(Throwable)/onSuccess (CameraX Recorder copy).
    @Override
    public void onFailure(Call call, IOException e) {
        // Forwards a transport failure to the HTTP callback together with the call held in second.
        // Fatal errors from the callback are rethrown, and other errors are only printed.
        try {
            ((HttpCallback) this.first).onFailure((retrofit2.Call) this.second, e);
        } catch (Throwable t) {
            ErrorUtils.throwIfFatal(t);
            t.printStackTrace();
        }
    }
    /**
     * Equivalence-check role: tag 16, with the substitution map and the check read by
     * isEqualTypesWithMap.
     */
    public CallbackWrapper(HashMap first, EquivalenceCheck second) {
        this.tag = 16;
        this.first = first;
        this.second = second;
    }
    @Override
    public boolean isComplete() {
        return ((StepCallback) this.first).isComplete();
    }
    /**
     * Intentionally empty; resetting has no effect in this role.
     */
    @Override
    public void reset() {
    }
    /**
     * Builds a holder around the cache factory and a dispatching callback targeting it. Only when
     * the map view already has a map delegate does it write the callback into a parcel and
     * transact with code 38.
     */
    @Override
    public void executeCallback() {
        final MelronixMapView melronixMapView = (MelronixMapView) this.first;
        final ImageCacheFactory2 imageCacheFactory2 = (ImageCacheFactory2) this.second;
        final Holder2 holder2 = new Holder2(5);
        holder2.source = imageCacheFactory2;
        // The store-store fence keeps the field writes ordered before the object is handed on to
        // other code.
        VarHandle.storeStoreFence();
        final GoogleMapDelegate googleMap = melronixMapView.googleMap;
        if (googleMap != null) {
            final DispatchingCallback dispatchingCallback = new DispatchingCallback(22);
            dispatchingCallback.target = holder2;
            VarHandle.storeStoreFence();
            Preconditions.checkNotNull(dispatchingCallback, "Callback must not be null.");
            Preconditions.checkNotNull(dispatchingCallback, "Callback must not be null.");
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                final BinderHolder binder = googleMap.binder;
                final BitmapTargetAdapter bitmapProvider = new BitmapTargetAdapter(googleMap, dispatchingCallback);
                final BitmapFactoryRemote bitmapFactoryRemote = (BitmapFactoryProxy)binder;
                final Parcel obtainParcel = bitmapFactoryRemote.obtainParcel();
                ParcelWriter.writeCallback(obtainParcel, bitmapProvider);
                obtainParcel.writeStrongBinder(null);
                bitmapFactoryRemote.transact(38, obtainParcel);
            }
            catch (RemoteException ex) {
                // A RemoteException from the transaction is reported and not rethrown, so callers
                // do not see the failure.
                ErrorReporter.report(ex);
            }
        }
    }
    @Override
    public void dismissDialog() {
        ((ConfirmDialogFragment)this.second).dismiss();
    }
    @Override
    public void onPingbackResult(final Object o, final Throwable t) {
        // On an error, the session is queued again and a delayed flush is scheduled with growing
        // delays. On success, the retry counter is reset.
        final PingbackResponse pingbackResponse = (PingbackResponse)o;
        final PingbackSender pingbackSender = (PingbackSender) this.first;
        final LinkedList sessionQueue = pingbackSender.sessionQueue;
        if (t != null) {
            final PingbackConfig config = PingbackDefaults.DEFAULT;
            sessionQueue.addLast((Session) this.second);
            // Removes entries from the tail until at most 10 remain.
            while (sessionQueue.size() > 10) {
                final PingbackConfig trimConfig = PingbackDefaults.DEFAULT;
                sessionQueue.remove(CollectionUtilsKt.lastIndex(sessionQueue));
            }
            final Future flushTask = pingbackSender.flushTask;
            // Any pending flush is cancelled without interrupting it, so only one retry is
            // scheduled at a time.
            if (flushTask != null && !flushTask.isCancelled()) {
                final Future flushTask2 = pingbackSender.flushTask;
                flushTask2.cancel(false);
            }
            int pendingCount = pingbackSender.pendingCount;
            // Retry delays are 5000 × 3^count ms: 5000, 15000 and 45000 for counts 0, 1 and 2.
            // From count 3 on, only the counter grows and no flush is scheduled.
            if (pendingCount < 3L) {
                pingbackSender.flushTask = pingbackSender.scheduler.schedule(pingbackSender.listener, 5000L * (long)Math.pow(3.0, pendingCount), TimeUnit.MILLISECONDS);
                pingbackSender.pendingCount = pendingCount + 1;
                return;
            }
            pendingCount++;
            pingbackSender.pendingCount = pendingCount;
            return;
        }
        pingbackSender.pendingCount = 0;
        final PingbackConfig config = PingbackDefaults.DEFAULT;
    }
    @Override
    public void onAreaDiscarded() {
        // Discards the area being edited. If an original area exists, it removes every map area
        // matching a predicate built around it and clears that area's overlay, then resets both
        // area fields, leaves drawing mode and dismisses the dialog.
        final LocationPickerActivity locationPickerActivity = (LocationPickerActivity) this.first;
        final MapAreaData originalArea = locationPickerActivity.originalArea;
        if (originalArea != null) {
            final ArrayList mapAreas = locationPickerActivity.mapAreas;
            final Function1 markerPredicate = new Function1(3);
            markerPredicate.area = originalArea;
            VarHandle.storeStoreFence();
            final SwitchPredicate switchPredicate = new SwitchPredicate(6);
            switchPredicate.argument = markerPredicate;
            VarHandle.storeStoreFence();
            mapAreas.removeIf(switchPredicate);
            final MelronixMapFragment mapFragment = locationPickerActivity.mapFragment;
            if (mapFragment == null) {
                // Throws if the map fragment was never set, before any overlay is cleared.
                Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
                throw null;
            }
            mapFragment.clearOverlay(originalArea);
        }
        locationPickerActivity.currentArea = null;
        locationPickerActivity.originalArea = null;
        locationPickerActivity.exitDrawingMode();
        ((ConfirmDialogFragment)this.second).dismiss();
    }
    @Override
    public List getItems(final Integer n) {
        // Takes the items from the step callback. A negative count returns them unchanged;
        // otherwise the selection built from the step key's sub-keys is placed in front of them.
        final List items = ((StepCallback) this.first).getItems(null);
        final StepKey stepKey = (StepKey) this.second;
        final int count = stepKey.count;
        if (count < 0) {
            return items;
        }
        return CollectionJoiner.concat((Collection)ListOps.select(stepKey, n, count, stepKey.subKeys(count, stepKey.keys)), (Iterable)items);
    }
    @Override
    public void onComplete(final Task task) {
        // Passes the finished task and the stored promise to the module's static handler, which
        // settles the promise.
        RNGoogleSigninModule.e((RNGoogleSigninModule) this.second, task, (Promise) this.first);
    }
    @Override
    public void onFailure(final Throwable t) {
        // Tag 5 treats any failure as an error and throws with the cause attached. Every other tag
        // only logs the failure.
        switch (this.tag) {
            default: {
                ChatUtils.debug("Recorder", "Error in ReadyToReleaseFuture: " + t);
                return;
            }
            case 5: {
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", t);
            }
        }
    }
    @Override
    public void onResponse(final Call call, final Response response) {
        final HttpCallback httpCallback = (HttpCallback) this.first;
        final retrofit2.Call apiCall = (retrofit2.Call) this.second;
        retrofit2.Response safeParse;
        // Parsing errors go to the callback's onFailure and return early, so onResponse only ever
        // receives a parsed response.
        try {
            safeParse = apiCall.parseResponse(response);
        }
        catch (Throwable t) {
            // Fatal errors are rethrown before the callback is told, and errors thrown by the
            // callback itself are only printed.
            ErrorUtils.throwIfFatal(t);
            try {
                httpCallback.onFailure(apiCall, t);
                return;
            }
            catch (Throwable t2) {
                ErrorUtils.throwIfFatal(t2);
                t2.printStackTrace();
                return;
            }
        }
        try {
            httpCallback.onResponse(apiCall, safeParse);
        }
        catch (Throwable t3) {
            ErrorUtils.throwIfFatal(t3);
            t3.printStackTrace();
        }
    }
    @Override
    public void onSuccess(final Object o) {
        // Tag 5 releases the surface first and then its texture. Every other tag handles a
        // nullable result and logs it before acting.
        switch (this.tag) {
            default: {
                final androidx.camera.video.internal.encoder.f f = (androidx.camera.video.internal.encoder.f)o;
                final androidx.camera.video.h h = (androidx.camera.video.h)this.second;
                ChatUtils.debug("Recorder", "VideoEncoder can be released: " + f);
                if (f != null) {
                    // The conditions are checked left to right, so cancel is attempted only when
                    // the first field is non-null, and the rest runs only when cancel returns
                    // true.
                    if (h.b0 != null && h.b0.cancel(false) && h.G != null && h.G == f) {
                        androidx.camera.video.h.q(h.G);
                    }
                    h.f0 = (androidx.camera.video.l)this.first;
                    h.B(null);
                    h.u(false);
                }
                return;
            }
            case 5: {
                final Void void1 = (Void)o;
                ((Surface)this.first).release();
                ((SurfaceTexture)this.second).release();
            }
        }
    }
}
