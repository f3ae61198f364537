package unnamed;

import androidx.camera.video.internal.encoder.EncodeException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.text.Regex;

import org.webrtc.Logging;
import org.webrtc.NativeLibraryLoader;
import kotlin.jvm.functions.Function1;

/**
 * One instance type serves many unrelated interfaces; the kind field picks the variant, and most
 * interface methods are no-ops or identity returns regardless of kind.
 */
public class TypeTag implements StreamConverter, IterableConverter, ValueAdjuster, Resettable, Lockable, Writable, Encoder, Typed, TypeProvider, Dispatchable, Function1, NativeLibraryLoader {
    public static SharedState sharedState;
    public static final TypeTag KIND_1 = new TypeTag(1);
    public static final TypeTag KIND_3 = new TypeTag(3);
    public static final TypeTag KIND_4 = new TypeTag(4);
    public static final TypeTag KIND_5 = new TypeTag(5);
    public static final TypeTag KIND_6 = new TypeTag(6);
    public static final TypeTag KIND_7 = new TypeTag(7);
    public static final TypeTag KIND_8 = new TypeTag(8);
    public static final TypeTag KIND_9 = new TypeTag(9);
    public final int kind;

    /**
     * The boolean argument is ignored; this constructor always produces kind 28.
     */
    public TypeTag(boolean z) {
        this.kind = 28;
    }

    public TypeTag(int i) {
        this.kind = i;
    }

    /**
     * Copies the six fields of the snapshot into a new InputState; the getClass call throws
     * NullPointerException on a null snapshot.
     */
    public static InputState copyState(StateSnapshot stateSnapshot) {
        stateSnapshot.getClass();
        String str = stateSnapshot.text;
        String str2 = stateSnapshot.hint;
        boolean z = stateSnapshot.focused;
        boolean z2 = stateSnapshot.enabled;
        String str3 = stateSnapshot.label;
        boolean z3 = stateSnapshot.readOnly;
        InputState inputState = new InputState();
        inputState.text = str;
        inputState.hint = str2;
        inputState.label = str3;
        inputState.enabled = z2;
        inputState.focused = z;
        inputState.readOnly = z3;
        // Makes the field writes visible before the new state is handed out.
        VarHandle.storeStoreFence();
        return inputState;
    }

    // Every word of str2 must match some word of str; words are split on spaces and hyphens.
    public static boolean containsAllWords(String str, String str2) {
        str.getClass();
        str2.getClass();
        // An empty string on either side gives false, even though an all-separator string would
        // otherwise split into no words and pass.
        if (str.length() == 0 || str2.length() == 0) {
            return false;
        }
        // Empty pieces from runs of separators, such as "a--b", are dropped so they never count as
        // words.
        Iterable iterable = (Iterable) new Regex("[ -]").e(str);
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : iterable) {
            if (((String) obj).length() > 0) {
                arrayList3.add(obj);
            }
        }
        Iterable iterable2 = (Iterable) new Regex("[ -]").e(str2);
        ArrayList arrayList4 = new ArrayList();
        for (Object obj2 : iterable2) {
            if (((String) obj2).length() > 0) {
                arrayList4.add(obj2);
            }
        }
        if (!arrayList4.isEmpty()) {
            outer:
            for (Object obj3 : arrayList4) {
                String str3 = (String) obj3;
                // With words in str2 but none in str, nothing can match; for example "- -" against
                // "red" gives false.
                if (arrayList3.isEmpty()) {
                    return false;
                }
                for (Object obj4 : arrayList3) {
                    // Matching ignores case, so "Red-Car" contains all words of "car red"; word
                    // order and repeats in str2 do not matter.
                    if (StringUtils.equalsIgnoreCase((String) obj4, str3, true)) {
                        continue outer;
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public long adjust(long j) {
        return j;
    }

    @Override
    public void accept(Object obj) {
    }

    @Override
    public Object apply(Object obj) {
        return obj;
    }

    @Override
    public Payload passThrough(Payload payload, LoadOptions loadOptions) {
        return payload;
    }

    @Override
    public void reset() {
    }

    @Override
    public Object toStream(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    @Override
    public ValueType getType() {
        // This variant has no value type; callers must not ask for one.
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public void lock() {
    }

    @Override
    public void onDispatch(DispatchCallback dispatchCallback) {
    }

    @Override
    public void onError(EncodeException encodeException) {
    }

    /**
     * Identity comparison only; equal but distinct objects are not the same.
     */
    @Override
    public boolean isSame(Object obj, Object obj2) {
        return obj == obj2;
    }

    /**
     * obj must be a ClassDescriptorBase or the cast throws ClassCastException; the result lazily
     * yields the scope entries through an identity mapping.
     */
    @Override
    public Iterable toIterable(Object obj) {
        ClassDescriptorBase descriptor = (ClassDescriptorBase) obj;
        // Read but not used further here.
        int limit = ClassLimits.LIMIT;
        MemberScope scope = descriptor.getScope();
        Collection<?> entries = scope.getEntries();
        entries.getClass();
        MappedSequence mapped = kotlin.sequences.a.v(CollectionJoiner.toSequence((Iterable) entries), Mappers.identity);
        SequenceIterable sequenceIterable = new SequenceIterable(3);
        sequenceIterable.source = mapped;
        // Publishes the source field before the iterable is returned.
        VarHandle.storeStoreFence();
        return sequenceIterable;
    }

    @Override
    public void unlock() {
    }

    @Override
    public void writeTo(OutputBuffer outputBuffer) {
    }

    @Override
    public Class streamClass() {
        return InputStream.class;
    }

    /**
     * Kinds 6, 7 and 15 have fixed names; every other kind falls back to the default Object
     * string.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                return "coil.request.NullRequestData";
            case 7:
                return "ReferentialEqualityPolicy";
            case 15:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    /**
     * System.loadLibrary throws on failure instead of returning false, so a true result means the
     * library loaded.
     */
    @Override
    public boolean load(String str) {
        Logging.d("LibraryLoader", "Loading library: " + str);
        System.loadLibrary(str);
        return true;
    }
}
