// Library-internal cases moved out of unnamed.MiscHelpers: copies of Lottie PointParser (ValueParser), Firebase datatransport CCT encoder config (Configurator), media3 HLS playlist-parser factory (PoolStrategyFactory), httpcore5 content-length strategy, MobileVision preload failure listener (OnFailureListener), Glide/Fresco bitmap and byte-array pool roles (BitmapRecycler, ByteArrayPool, PoolTrimmer, ValueFactory; the only pool user is BitmapDecoder, a Glide copy nothing references) and kotlin-reflect type enhancement that no compiled code calls; they stay out of the build (README).
package unnamed;

import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.core.type.ResolvedType;
import android.graphics.Bitmap;
import android.util.Log;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IRemoteContact;
import com.melronix.core.entities.IUser;
import com.melronix.member.domain.model.MembersType;
import com.melronix.messenger.contacts.Contact;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import org.apache.hc.core5.http.NotImplementedException;
import org.apache.hc.core5.http.ProtocolException;
import com.airbnb.lottie.parser.ValueParser;
import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.TypeArgument;

/**
 * Several callback roles on one stateless object; the pool roles keep nothing, so each bitmap
 * request allocates and each release recycles at once.
 */
final class MiscHelpersCases implements Configurator, ValueParser, OnFailureListener, PoolStrategyFactory, ValueFactory, BitmapRecycler, ByteArrayPool, PoolTrimmer {

    @Override
    public void recycleBitmap(Object obj) {
        Bitmap bmp = (Bitmap) obj;
        // Throws NullPointerException for a null item before recycle is reached.
        bmp.getClass();
        bmp.recycle();
    }

    @Override
    public boolean canReuse(PoolItem poolItem) {
        // Reports every item as not reusable.
        return false;
    }

    /**
     * Nothing is held, so trimming and clearing have no work to do.
     */
    @Override
    public void trimMemory(int trimLevel) {
    }

    @Override
    public void clearPool() {
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        // A fresh bitmap on every call; no pool is consulted.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void freeBitmap(Bitmap bmp) {
        // Recycled immediately rather than kept for reuse.
        bmp.recycle();
    }

    @Override
    public Object get(int width) {
        // One pixel wide, with RGB_565 pixels of two bytes each, so a height of ceil(width/2)
        // covers width bytes; width 5 gives height 3, which is 6 bytes.
        Bitmap result = Bitmap.createBitmap(1, (int) Math.ceil(width / 2.0), Bitmap.Config.RGB_565);
        result.getClass();
        return result;
    }

    @Override
    public byte[] copyRange(int start, int end, byte[] input) {
        // The upper bound is end + start, so end acts as a length: start 2, end 3 copies
        // input[2..4]. Arrays.copyOfRange pads with zeros past the input's end and throws when
        // start exceeds its length.
        byte[] result = Arrays.copyOfRange(input, start, end + start);
        return result;
    }

    @Override
    public Bitmap createBitmapFromPool(int width, int height, Bitmap.Config config) {
        // The same unpooled allocation as createBitmap.
        return Bitmap.createBitmap(width, height, config);
    }


    @Override
    public Object parse(JsonReader reader, float distance) throws IOException {
        // A point may arrive as a JSON array or as bare values; brackets are consumed only when
        // the array token is next.
        boolean useCommaInPoint = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (useCommaInPoint) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Values after x and y are skipped, so the reader reaches the array's end before endArray.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (useCommaInPoint) {
            reader.endArray();
        }
        // Coordinates are percentages of distance: [50, 20] with distance 2 gives (1.0, 0.4).
        return new PointValue(x / 100f * distance, y / 100f * distance);
    }

    @Override
    public void configure(EncoderConfig encoderConfig) {
        // Pairs each transport type with its singleton encoder so the config can serialize
        // instances of that type.
        encoderConfig.registerEncoder(LogRequest.class, LogRequestEncoder.INSTANCE);
        encoderConfig.registerEncoder(RecordHolder.class, RecordHolderEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(NetworkEvent.class, NetworkEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogEventDropped.class, LogEventDroppedEncoder.INSTANCE);
        encoderConfig.registerEncoder(ResponseHolder.class, ResponseHolderEncoder.INSTANCE);
        encoderConfig.registerEncoder(Metric.class, MetricEncoder.INSTANCE);
    }

    @Override
    public PoolStrategy createStrategy(MultivariantPlaylist multivariantPlaylist, MediaPlaylistSnapshot mediaPlaylistSnapshot) {
        // Each call builds a new strategy over the given playlists.
        return new SimplePoolStrategy(multivariantPlaylist, mediaPlaylistSnapshot);
    }

    @Override
    public PoolStrategy createDefaultStrategy() {
        // The default uses the empty multivariant playlist and no media playlist snapshot.
        return new SimplePoolStrategy(MultivariantPlaylist.EMPTY, null);
    }

    /**
     * Checks the headers in a fixed order: Transfer-Encoding first, so it wins over any
     * Content-Length, then the number of Content-Length headers, then their value.
     */
    public long getContentLength(HeaderContainer message) throws ProtocolException {
        Preconditions3.notNull(message, "HTTP message");
        Nameable transferEncodingHeader = message.getFirstHeader("Transfer-Encoding");
        if (transferEncodingHeader != null) {
            String s = transferEncodingHeader.getValue();
            // Only chunked is accepted, compared without regard to case: "Chunked" gives -1, while
            // "gzip" throws NotImplementedException.
            if (!"chunked".equalsIgnoreCase(s)) {
                throw new NotImplementedException(StringFormat.concat("Unsupported transfer encoding: ", s));
            }
            return -1L;
        }
        // Two Content-Length headers are rejected even when their values agree.
        if (message.countHeaders("Content-Length") > 1) {
            throw new ProtocolException("Multiple Content-Length headers");
        }
        Nameable contentLengthHeader = message.getFirstHeader("Content-Length");
        if (contentLengthHeader != null) {
            String s2 = contentLengthHeader.getValue();
            try {
                long len = Long.parseLong(s2);
                // This ProtocolException is not a NumberFormatException, so it passes the catch
                // unchanged: "42" gives 42, while "-1" and "abc" both throw ProtocolException.
                if (len < 0L) {
                    throw new ProtocolException("Negative content length: " + s2);
                }
                return len;
            }
            catch (NumberFormatException numberFormatException) {
                throw new ProtocolException(StringFormat.concat("Invalid content length: ", s2));
            }
        }
        // With neither header present the result is -9223372036854775807L, distinct from the
        // chunked -1 and from every non-negative length.
        return -9223372036854775807L;
    }

    @Override
    public void onFailure(Exception e) {
        // The failure is only logged under the MobileVisionBase tag, not rethrown.
        VisionLog.LOGGER.e("MobileVisionBase", "Error preloading model resource", e);
    }

    /**
     * Enhances the type at index i of the qualifier lookup. It applies the mutability qualifier to
     * the classifier and the nullability qualifier to the nullable flag, recursing into arguments,
     * and returns the new type (null if unchanged), the count of indices used and a for-warning
     * flag. Indices run depth first: Map<String, List<Int>> at 0 puts String at 1, List at 2 and
     * Int at 3, for a count of 4.
     */
    public EnhancementResult enhanceType(BasicType baseType, QualifierLookup qualifierLookup, int i, TypeComponentPosition annotationQualifierApplicabilityType, boolean isRawType, boolean isPrimary) {

        boolean enhanceArguments;
        Classifier mutatedDescriptor;
        TypeComponentPosition typeComponentPosition = TypeComponentPosition.INFLEXIBLE;
        // Arguments stay untouched only for a raw primary type; each argument then uses no index
        // and count stays 1.
        if (isPrimary && isRawType) {
            enhanceArguments = false;
        }
        else {
            enhanceArguments = true;
        }
        // An inflexible type with no arguments, or a type with no classifier, comes back unchanged
        // with count 1.
        if (annotationQualifierApplicabilityType == typeComponentPosition && baseType.getArguments().isEmpty()) {
            return new EnhancementResult(null, 1, false);
        }
        Classifier classifier = baseType.getConstructor().getClassifier();
        if (classifier == null) {
            return new EnhancementResult(null, 1, false);
        }
        TypeQualifiers javaTypeQualifiers = (TypeQualifiers) qualifierLookup.invoke(i);
        AnnotationSet nullabilityDefaults = EnhancementAnnotations.NULLABILITY;
        mutation: {
            // Mutability changes only at a flexible bound and only for class declarations.
            // READ_ONLY at the lower bound looks in MUTABLE_CLASS_MAP, and MUTABLE at the upper
            // bound looks in READ_ONLY_CLASS_MAP; any other case keeps the classifier.
            if (annotationQualifierApplicabilityType != typeComponentPosition && classifier instanceof ClassDeclaration) {
                if (javaTypeQualifiers.mutability == MutabilityQualifier.READ_ONLY && annotationQualifierApplicabilityType == TypeComponentPosition.FLEXIBLE_LOWER) {
                    ClassDeclaration declaration = (ClassDeclaration) classifier;
                    String str = MutableCollections.DEFAULT_PACKAGE;
                    ClassKey classKey = ClassIds.classIdOf(declaration);
                    HashMap hashMap = MutableCollections.MUTABLE_CLASS_MAP;
                    if (hashMap.containsKey(classKey)) {
                        DomainName domainName = (DomainName) hashMap.get(ClassIds.classIdOf(declaration));
                        // A key that is present but maps to null goes to Checks.throwInvalid
                        // instead of being skipped.
                        if (domainName != null) {
                            mutatedDescriptor = DescriptorUtilsKt.getBuiltIns(declaration).getBuiltInClassByFqName(domainName);
                            break mutation;
                        }
                        Checks.throwInvalid("Given class ", declaration, " is not a mutable collection");
                        return null;
                    }
                }
                if (javaTypeQualifiers.mutability == MutabilityQualifier.MUTABLE && annotationQualifierApplicabilityType == TypeComponentPosition.FLEXIBLE_UPPER) {
                    ClassDeclaration declaration = (ClassDeclaration) classifier;
                    String str = MutableCollections.DEFAULT_PACKAGE;
                    ClassKey classKey = ClassIds.classIdOf(declaration);
                    if (MutableCollections.READ_ONLY_CLASS_MAP.containsKey(classKey)) {
                        mutatedDescriptor = CollectionConversions.toReadOnly(declaration);
                    }
                    else {
                        mutatedDescriptor = null;
                    }
                }
                else {
                    mutatedDescriptor = null;
                }
            }
            else {
                mutatedDescriptor = null;
            }
        }
        Boolean bool;
        // Nullability also changes only at a flexible bound. The switch map sends the qualifier to
        // true (nullable), false (not null) or null (unchanged), and that value is the flag
        // simpleType receives below.
        if (annotationQualifierApplicabilityType != typeComponentPosition) {
            NullabilityQualifier nullabilityQualifier = javaTypeQualifiers.nullability;
            int branch;
            if (nullabilityQualifier == null) {
                branch = -1;
            }
            else {
                branch = qsd.$SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier[nullabilityQualifier.ordinal()];
            }
            if (branch == 1) {
                bool = Boolean.TRUE;
            }
            else if (branch == 2) {
                bool = Boolean.FALSE;
            }
            else {
                bool = null;
            }
        }
        else {
            bool = null;
        }
        TypeConstructorInfo outerType;
        // Arguments are matched against the mutated classifier's parameters when there is one,
        // else the original constructor's.
        if (mutatedDescriptor == null || (outerType = mutatedDescriptor.getTypeConstructor()) == null) {
            outerType = baseType.getConstructor();
        }
        int nextIndex = i + 1;
        Iterable targetList = (Iterable) baseType.getArguments();
        List parameters = outerType.getParameters();
        parameters.getClass();
        Iterable supplierList = (Iterable) parameters;
        Iterator argIterator = targetList.iterator();
        Iterator supplierIterator = supplierList.iterator();
        // Arguments and parameters are walked in pairs, and surplus entries on the longer side are
        // ignored.
        ArrayList list2 = new ArrayList(Math.min(CollectionUtilsKt.collectionSizeOrDefault(10, targetList), CollectionUtilsKt.collectionSizeOrDefault(10, supplierList)));
        while (argIterator.hasNext() && supplierIterator.hasNext()) {
            Object o = argIterator.next();
            TypeParameter typeParameter = (TypeParameter) supplierIterator.next();
            TypeArgument arg = (TypeArgument) o;
            ArgumentResult projectionInWhichEnhancementTypeIsCollected;
            // Each branch gives an enhanced type or null, plus how many indices that argument's
            // subtree used.
            if (!enhanceArguments) {
                projectionInWhichEnhancementTypeIsCollected = new ArgumentResult(null, 0, 8);
            }
            else if (!arg.isStarProjection()) {
                projectionInWhichEnhancementTypeIsCollected = enhanceFlexibleType(arg.getType().unwrap(), qualifierLookup, nextIndex, isPrimary);
            }
            else if (((TypeQualifiers) qualifierLookup.invoke(nextIndex)).nullability == NullabilityQualifier.FORCE_FLEXIBILITY) {
                ResolvedType unwrapped = arg.getType().unwrap();
                projectionInWhichEnhancementTypeIsCollected = new ArgumentResult(TypeFactory.flexibleType(FlexibleBounds.lowerBound(unwrapped).withNullability(false), FlexibleBounds.upperBound(unwrapped).withNullability(true)), 1, 8);
            }
            else {
                projectionInWhichEnhancementTypeIsCollected = new ArgumentResult(null, 1, 8);
            }
            nextIndex += projectionInWhichEnhancementTypeIsCollected.count;
            TypeDescriptor typeDescriptor = (TypeDescriptor) projectionInWhichEnhancementTypeIsCollected.value;
            ArgumentProjection typeProjection;
            // An enhanced type keeps the argument's variance. With a mutated classifier, an
            // unchanged argument is rebound to the new parameter and a star stays a star;
            // otherwise null marks the argument as unchanged.
            if (typeDescriptor != null) {
                Variance variance = arg.getVariance();
                variance.getClass();
                typeProjection = TypeProjectionFactory.create(typeDescriptor, variance, typeParameter);
            }
            else if (mutatedDescriptor != null && !arg.isStarProjection()) {
                TypeDescriptor argType = arg.getType();
                argType.getClass();
                Variance variance = arg.getVariance();
                variance.getClass();
                typeProjection = TypeProjectionFactory.create(argType, variance, typeParameter);
            }
            else {
                typeProjection = mutatedDescriptor != null ? StarProjections.starProjection(typeParameter) : null;
            }
            list2.add(typeProjection);
        }
        // count is this type's own index plus every index its arguments used.
        int count = nextIndex - i;
        changed: {
            // With no mutability change, no nullability change and only null projections, the type
            // is reported unchanged; any non-null projection breaks out to rebuild it.
            if (mutatedDescriptor == null && bool == null) {
                if (!list2.isEmpty()) {
                    for (TypeArgument projection : (ArrayList<TypeArgument>) list2) {
                        if (projection == null) {
                            continue;
                        }
                        break changed;
                    }
                }
                return new EnhancementResult(null, count, false);
            }
        }
        // Collects the base annotations, the mutability set when the classifier changed and the
        // nullability set when the flag changed. Null entries are dropped, and a single remaining
        // group is used as it is.
        AnnotationGroup annotations = baseType.getAnnotations();
        AnnotationSet mutabilityAnnotations = EnhancementAnnotations.MUTABILITY;
        AnnotationSet readOnly = mutatedDescriptor == null ? null : mutabilityAnnotations;
        AnnotationSet nullabilityAnnotations = EnhancementAnnotations.NULLABILITY;
        AnnotationSet mutable = bool == null ? null : nullabilityAnnotations;
        AnnotationGroup[] groups = new AnnotationGroup[3];
        groups[0] = annotations;
        groups[1] = readOnly;
        groups[2] = mutable;
        ArrayList list3 = ArrayHelper.nonNullList(groups);
        int size = list3.size();
        if (size != 0) {
            TypeAttributeSet attributes = TypeAttributesFactory.fromAnnotations(size != 1 ? new AnnotationSet(CollectionJoiner.toList(list3)) : (AnnotationGroup) CollectionJoiner.first(list3));
            Iterable originalArguments = (Iterable) baseType.getArguments();
            Iterator partialIterator = list2.iterator();
            Iterator argIterator2 = originalArguments.iterator();
            ArrayList list5 = new ArrayList(Math.min(CollectionUtilsKt.collectionSizeOrDefault(10, list2), CollectionUtilsKt.collectionSizeOrDefault(10, originalArguments)));
            // Each original argument is replaced by its projection wherever one was built.
            while (partialIterator.hasNext() && argIterator2.hasNext()) {
                Object complement = partialIterator.next();
                TypeArgument original = (TypeArgument) argIterator2.next();
                TypeArgument enhanced = (TypeArgument) complement;
                if (enhanced != null) {
                    original = enhanced;
                }
                list5.add(original);
            }
            // Without a nullability change, the base type's own nullable mark is kept.
            BasicType intermediate = TypeFactory.simpleType(attributes, outerType, list5, bool != null ? bool.booleanValue() : baseType.isMarkedNullable());
            if (javaTypeQualifiers.definitelyNotNull) {
                DefinitelyNotNullWrapper wrapper = new DefinitelyNotNullWrapper();
                wrapper.delegate = intermediate;
                intermediate = wrapper;
            }
            // Set only when nullability actually changed and the qualifier is marked for warnings.
            boolean forWarning = bool != null && javaTypeQualifiers.isNullabilityQualifierForWarning;
            return new EnhancementResult(intermediate, count, forWarning);
        }
        // Reached only when all three annotation groups are null.
        IllegalStateHelper.fail("At least one Annotations object expected");
        return null;
    }

    /**
     * An error type is left as it is and uses one index; flexible and simple types go through
     * enhanceType.
     */
    public ArgumentResult enhanceFlexibleType(ResolvedType type, QualifierLookup qualifierLookup, int i, boolean isPrimary) {
        boolean isError = TypeChecks.isErrorType(type);
        ResolvedType enhancedType = null;
        if (isError) {
            return new ArgumentResult(null, 1, 8);
        }
        if (type instanceof BoundedType) {
            boolean isRawType = type instanceof RawBoundedType;
            BoundedType boundedType = (BoundedType) type;
            BasicType upperBound = boundedType.upperBound;
            BasicType lowerBound = boundedType.lowerBound;
            // Both bounds are enhanced from the same index i, and the lower bound's count is the
            // one returned.
            EnhancementResult lowerResult = enhanceType(lowerBound, qualifierLookup, i, TypeComponentPosition.FLEXIBLE_LOWER, isRawType, isPrimary);
            EnhancementResult upperResult = enhanceType(boundedType.upperBound, qualifierLookup, i, TypeComponentPosition.FLEXIBLE_UPPER, isRawType, isPrimary);
            BasicType enhancedUpper = (BasicType) upperResult.type;
            BasicType enhancedLower = (BasicType) lowerResult.type;
            ResolvedType lowerOrMerged = enhancedLower;
            // If neither bound changed, enhancedType stays null.
            if (lowerOrMerged != null || enhancedUpper != null) {
                // Without a for-warning result the bounds are rebuilt directly, each missing one
                // falling back to the original, and a raw type stays raw.
                if (!lowerResult.flexibleNullability && !upperResult.flexibleNullability) {
                    if (isRawType) {
                        if (lowerOrMerged == null) {
                            enhancedLower = lowerBound;
                            lowerOrMerged = enhancedLower;
                        }
                        BasicType upper = enhancedUpper != null ? enhancedUpper : upperBound;
                        enhancedType = new RawBoundedType(enhancedLower, upper);
                    }
                    else {
                        if (lowerOrMerged == null) {
                            enhancedLower = lowerBound;
                            lowerOrMerged = enhancedLower;
                        }
                        enhancedType = TypeFactory.flexibleType(enhancedLower, enhancedUpper != null ? enhancedUpper : upperBound);
                    }
                }
                else {
                    // With a for-warning result, the enhanced bounds are combined with the
                    // original type instead of replacing it; a missing lower bound is copied from
                    // the upper.
                    if (enhancedUpper != null) {
                        if (lowerOrMerged == null) {
                            enhancedLower = enhancedUpper;
                            lowerOrMerged = enhancedLower;
                        }
                        lowerOrMerged = TypeFactory.flexibleType(enhancedLower, enhancedUpper);
                    }
                    else {
                        // Only the lower bound changed here, so it cannot be null.
                        lowerOrMerged.getClass();
                    }
                    enhancedType = IntersectionTypes.combine(type, lowerOrMerged);
                }
            }
            return new ArgumentResult(enhancedType, lowerResult.count, 8);
        }
        else if (type instanceof BasicType) {
            // A simple type is enhanced as inflexible and never as raw.
            EnhancementResult result = enhanceType((BasicType) type, qualifierLookup, i, TypeComponentPosition.INFLEXIBLE, false, isPrimary);
            boolean flexibleNullability = result.flexibleNullability;
            ResolvedType resultType = (BasicType) result.type;
            if (flexibleNullability) {
                enhancedType = IntersectionTypes.combine(type, resultType);
            }
            else {
                enhancedType = resultType;
            }
            return new ArgumentResult(enhancedType, result.count, 8);
        }
        else {
            // Any other type kind goes to Failures.noBranchMatched; the null is returned only if
            // that call returns.
            Failures.noBranchMatched();
            return null;
        }
    }
}

// MiscHelpers.resolveRoType, another version's pinned-message type mapping (PinnedActionsEvent/PinnedActionsEvents,
// ItemKind/FirstKind/OtherKind exist nowhere); its only caller is ChatViewModelPinMessage1.kt, which stays out (README: the built
// ChatViewModel.kt holds that lambda). It stays out of the build (README).
final class MiscHelpersRoTypeCases {
    /**
     * Any FirstKind instance gives ALTERNATE and the three OtherKind constants give DEFAULT; any
     * other kind goes to Failures.noBranchMatched, with null returned only if that call returns.
     */
    public static PinnedActionsEvent resolveRoType(ItemKind itemKind) {
        PinnedActionsEvent roType = PinnedActionsEvents.DEFAULT;
        // Throws NullPointerException for a null kind before any branch is tested.
        itemKind.getClass();
        if (itemKind instanceof FirstKind) {
            roType = PinnedActionsEvents.ALTERNATE;
            return roType;
        }
        else if (itemKind.equals(OtherKind.KIND_B)) {
            roType = PinnedActionsEvents.DEFAULT;
            return roType;
        }
        else if (itemKind.equals(OtherKind.KIND_A)) {
            roType = PinnedActionsEvents.DEFAULT;
            return roType;
        }
        else if (itemKind.equals(OtherKind.KIND_C)) {
            roType = PinnedActionsEvents.DEFAULT;
            return roType;
        }
        else {
            Failures.noBranchMatched();
            roType = null;
            return roType;
        }
    }
}
