// Library-internal statics moved out of unnamed.TypeTag: copies of kotlin-reflect ConstantValueFactory (createArrayValue/createConstantValue) that nothing calls; they stay out of the build (README).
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
 * Turns plain Java values into ConstantValue objects. wrapValue picks a wrapper by the value's
 * runtime type, and primitive arrays are boxed into lists that wrapList wraps one element at a
 * time.
 */
final class TypeTagCases {
    /**
     * Flattens the list through CollectionJoiner.joinAll and wraps each element with wrapValue.
     * With a typeContext, the result's element type comes from the context's delegate for
     * primitiveType. Without one, an ArrayTypeInfo of kind 10 records primitiveType on a plain
     * ListValue.
     */
    public static ListValue wrapList(List list, TypeContext typeContext, PrimitiveType primitiveType) {
        Iterable joined = (Iterable) CollectionJoiner.joinAll((Iterable) list);
        ArrayList arrayList = new ArrayList();
        for (Object obj : joined) {
            // The null context means any nested array that reaches wrapList from here takes the
            // ArrayTypeInfo branch below.
            ConstantValue wrapValue = wrapValue(null, obj);
            // wrapValue returns null only for types it does not recognise, so such elements are
            // dropped and the result can be shorter than the input. A null element is kept,
            // because it becomes a NullConstantValue rather than null.
            if (wrapValue != null) {
                arrayList.add(wrapValue);
            }
        }
        if (typeContext != null) {
            return new ListCallbackHolder(arrayList, typeContext.getContext().getDelegate(primitiveType));
        }
        ArrayTypeInfo arrayTypeInfo = new ArrayTypeInfo(10);
        arrayTypeInfo.primitiveType = primitiveType;
        // Orders the writes to arrayTypeInfo before the stores that follow, so the ListValue is
        // not published with a half-set type info.
        VarHandle.storeStoreFence();
        ListValue listValue = new ListValue(arrayList);
        listValue.typeInfo = arrayTypeInfo;
        return listValue;
    }

    /**
     * Tests run over boxed scalars, then String, then each primitive array type, then null; any
     * other object, such as an Object[] or a List, gives null. For example, Integer 7 becomes
     * IntPrimitiveTypeProvider(7), and byte[]{1, 2} becomes the list [1, 2] wrapped by wrapList as
     * BYTE.
     */
    public static ConstantValue wrapValue(ValueContext valueContext, Object obj) {
        List list;
        if (obj instanceof Byte) {
            return new ByteConstantValue(((Number) obj).byteValue());
        }
        if (obj instanceof Short) {
            return new ShortConstantValue(((Number) obj).shortValue());
        }
        if (obj instanceof Integer) {
            return new IntPrimitiveTypeProvider(((Number) obj).intValue());
        }
        if (obj instanceof Long) {
            return new LongConstantValue(((Number) obj).longValue());
        }
        if (obj instanceof Character) {
            return new CharConstantValue(((Character) obj).charValue());
        }
        if (obj instanceof Float) {
            return new NumberConstantValue(((Number) obj).floatValue());
        }
        if (obj instanceof Double) {
            return new NumberConstantValue(((Number) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new NumberConstantValue(((Boolean) obj).booleanValue());
        }
        if (obj instanceof String) {
            return new StringConstantValue((String) obj);
        }
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            // Byte, short and char arrays are boxed here by length. Zero elements give EmptyList,
            // one element a singleton from listOf, and more an ArrayList presized to the array
            // length. The other primitive arrays are converted through ArrayHelper instead.
            if (bArr.length == 0) {
                list = EmptyList.INSTANCE;
            } else if (bArr.length != 1) {
                ArrayList arrayList = new ArrayList(bArr.length);
                for (byte b : bArr) {
                    arrayList.add(Byte.valueOf(b));
                }
                list = arrayList;
            } else {
                list = CollectionUtilsKt.listOf(Byte.valueOf(bArr[0]));
            }
            return wrapList(list, valueContext, PrimitiveType.BYTE);
        }
        if (obj instanceof short[]) {
            short[] sArr = (short[]) obj;
            if (sArr.length == 0) {
                list = EmptyList.INSTANCE;
            } else if (sArr.length != 1) {
                ArrayList arrayList2 = new ArrayList(sArr.length);
                for (short s : sArr) {
                    arrayList2.add(Short.valueOf(s));
                }
                list = arrayList2;
            } else {
                list = CollectionUtilsKt.listOf(Short.valueOf(sArr[0]));
            }
            return wrapList(list, valueContext, PrimitiveType.SHORT);
        }
        if (obj instanceof int[]) {
            return wrapList(ArrayHelper.toIntList((int[]) obj), valueContext, PrimitiveType.INT);
        }
        if (obj instanceof long[]) {
            return wrapList(ArrayHelper.toLongList((long[]) obj), valueContext, PrimitiveType.LONG);
        }
        if (obj instanceof char[]) {
            char[] cArr = (char[]) obj;
            if (cArr.length == 0) {
                list = EmptyList.INSTANCE;
            } else if (cArr.length != 1) {
                ArrayList arrayList3 = new ArrayList(cArr.length);
                for (char c : cArr) {
                    arrayList3.add(Character.valueOf(c));
                }
                list = arrayList3;
            } else {
                list = CollectionUtilsKt.listOf(Character.valueOf(cArr[0]));
            }
            return wrapList(list, valueContext, PrimitiveType.CHAR);
        }
        if (obj instanceof float[]) {
            return wrapList(ArrayHelper.toFloatList((float[]) obj), valueContext, PrimitiveType.FLOAT);
        }
        if (obj instanceof double[]) {
            return wrapList(ArrayHelper.toDoubleList((double[]) obj), valueContext, PrimitiveType.DOUBLE);
        }
        if (obj instanceof boolean[]) {
            return wrapList(ArrayHelper.toBooleanList((boolean[]) obj), valueContext, PrimitiveType.BOOLEAN);
        }
        // Null only gets this far because every instanceof test above is false for null.
        if (obj == null) {
            return new NullConstantValue(null);
        }
        return null;
    }
}

// Library-internal roles moved out of unnamed.TypeTag: copies of Glide/media3/Fresco/kotlin-reflect/SoLoader small interfaces (StreamConverter, IterableConverter, ValueAdjuster, Resettable, Lockable, Writable, Encoder, Typed, TypeProvider, Dispatchable, Function1, NativeLibraryLoader) and copyState (a StateSnapshot -> InputState copy, no caller), which no compiled app code calls: the app uses TypeTag only as a constructor-parameter type and for the static containsAllWords; they stay out of the build (README).
// was: public class TypeTag implements StreamConverter, IterableConverter, ValueAdjuster, Resettable, Lockable, Writable, Encoder, Typed, TypeProvider, Dispatchable, Function1, NativeLibraryLoader {
final class TypeTagRolesCases {
    /**
     * Copies six fields of the snapshot into a new InputState. The getClass call throws
     * NullPointerException for a null snapshot before any field is read.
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
        // Keeps the field writes ordered before the InputState is handed to the caller.
        VarHandle.storeStoreFence();
        return inputState;
    }

    /**
     * Returns its argument unchanged; accept, reset, lock, unlock, onDispatch, onError and writeTo
     * below likewise do nothing.
     */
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

    /**
     * ByteArrayInputStream reads the given array itself, so changes made to bArr after this call
     * show in the stream.
     */
    @Override
    public Object toStream(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    /**
     * Throws on every call, so no caller may rely on a type from here.
     */
    @Override
    public ValueType getType() {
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
     * Compares by reference, not equals, so two equal but distinct objects are not the same.
     */
    @Override
    public boolean isSame(Object obj, Object obj2) {
        return obj == obj2;
    }

    /**
     * Any argument that is not a ClassDescriptorBase fails with ClassCastException. The entries of
     * its member scope are turned into a lazy sequence, mapped with Mappers.identity and wrapped
     * in a SequenceIterable of kind 3. No entry is read until the result is iterated.
     */
    @Override
    public Iterable toIterable(Object obj) {
        ClassDescriptorBase descriptor = (ClassDescriptorBase) obj;
        int limit = ClassLimits.LIMIT;
        MemberScope scope = descriptor.getScope();
        Collection<?> entries = scope.getEntries();
        // Fails with NullPointerException right here if the scope returns no entries collection.
        entries.getClass();
        MappedSequence mapped = kotlin.sequences.a.v(CollectionJoiner.toSequence((Iterable) entries), Mappers.identity);
        SequenceIterable sequenceIterable = new SequenceIterable(3);
        sequenceIterable.source = mapped;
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

}

// + NativeLibraryLoader.load (SoLoader).
// was: public class TypeTag {
final class TypeTagRolesCases2 {
    /**
     * System.loadLibrary throws UnsatisfiedLinkError when the library cannot be found or loaded,
     * so true is returned only after a successful load, and the log line is written before the
     * attempt either way.
     */
    @Override
    public boolean load(String str) {
        Logging.d("LibraryLoader", "Loading library: " + str);
        System.loadLibrary(str);
        return true;
    }
}
