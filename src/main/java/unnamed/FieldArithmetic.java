/*
 * Builds a synthesized invoke descriptor from a FunctionClass and creates two holder objects. It
 * also does modular arithmetic on numbers stored as five 32-bit int words, least significant
 * first. Multiplication and squaring fill a ten-word scratch product, and reduce folds that back
 * to five words. reduceCarry then handles the last carry and the comparison against FIELD_P.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.jvm.functions.Function2;

public abstract class FieldArithmetic {

    public static final int[] FIELD_P =
        {0x7FFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF};
    public static final int[] FIELD_P2 =
        {0x00000001, 0x40000001, 0x00000000, 0x00000000, 0x00000000,
         0xFFFFFFFE, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF};
    public static final int[] FIELD_P3 =
        {0xFFFFFFFF, 0xBFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF,
         0x00000001, 0x00000001};

    /**
     * Returns an abstract, public, synthesized descriptor on the class's this-receiver, with the
     * last type parameter's default type as its return type. Value parameters come from the
     * leading IN-variance type parameters, stopping at the first other one: for P1 (in), P2 (in),
     * R (out) they are p1 and p2 at indices 0 and 1. T becomes instance and E becomes receiver.
     */
    public static InvokeFunctionDescriptor buildDescriptor(FunctionClass datast, boolean buildVersionName) {
        // The getClass() calls here only force a NullPointerException on a null value.
        datast.getClass();
        List typeParameters = datast.typeParameters;
        CallableMemberDescriptor.Kind kind = CallableMemberDescriptor.Kind.DECLARATION;
        InvokeFunctionDescriptor descriptor = new InvokeFunctionDescriptor(datast, null, kind, buildVersionName);
        ReceiverDescriptor receiver = datast.getThisReceiver();
        EmptyList emptyList = EmptyList.INSTANCE;
        Iterable iterable = (Iterable) typeParameters;
        // leading type parameters with "in" variance become value parameters
        ArrayList leading = new ArrayList<>();
        for (Object item : iterable) {
            if (((TypeParameter) item).getVariance() != Variance.IN_VARIANCE) {
                break;
            }
            leading.add(item);
        }
        IndexedIterable indexed = CollectionUtils.withIndex(leading);
        int capacity = CollectionSizes.collectionSizeOrDefault(10, indexed);
        ArrayList valueParameters = new ArrayList<>(capacity);
        Iterator iterator = indexed.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) iterator;
            if (!indexingIterator.source.hasNext()) {
                break;
            }
            IndexedItem item = (IndexedItem) indexingIterator.next();
            int index = item.index;
            TypeParameter parameter = (TypeParameter) item.value;
            String typeName = parameter.getName().asString();
            typeName.getClass();
            String parameterName;
            if (typeName.equals("T")) {
                parameterName = "instance";
            } else if (typeName.equals("E")) {
                parameterName = "receiver";
            } else {
                parameterName = typeName.toLowerCase(Locale.ROOT);
                parameterName.getClass();
            }
            Annotations.Companion.getClass();
            DescriptorName name = DescriptorName.identifier(parameterName);
            SimpleType type = parameter.getDefaultType();
            type.getClass();
            SourceElement source = SourceElements.none;
            AnnotationSet annotations = AnnotationSets.empty;
            valueParameters.add(new ValueParameter(descriptor, null, index, annotations, name, type, false, false, false, null, source));
        }
        descriptor.initialize(null, receiver, emptyList, emptyList, valueParameters,
                ((TypeParameter) CollectionUtils.last(typeParameters)).getDefaultType(), Modality.ABSTRACT,
                Visibilities.publicVisibility);
        descriptor.synthesized = true;
        return descriptor;
    }

    /**
     * The fence orders the initializer write before the holder is published.
     */
    public static TypeFactoryHolder createHolder(Function2 initializer) {
        TypeFactoryHolder holder = new TypeFactoryHolder(3);
        holder.initializer = initializer;
        VarHandle.storeStoreFence();
        return holder;
    }

    /**
     * The new holder is passed twice to createCoroutine and stores the continuation it returns.
     */
    public static BaseRendererHolder createCoroutineObject(Function2 block) {
        BaseRendererHolder holder = new BaseRendererHolder();
        holder.continuation = TextMeasurerFactory.createCoroutine(holder, holder, block);
        return holder;
    }

    /**
     * z may alias x or y, because the product goes to tt before z is written.
     */
    public static void multiplyMod(int[] x, int[] y, int[] z) {
        int[] tt = new int[10];
        SurfaceComposables.multiply(x, y, tt);
        reduce(tt, z);
    }

    /**
     * Word i gets xx[i], plus xx[i+5] times 2^31 + 1, plus the carry: xx[5] = 1 adds 0x80000001 to
     * word 0. Each sum stays below 2^64, so the unsigned shift leaves a carry under 2^32 that fits
     * the int.
     */
    public static void reduce(int[] xx, int[] z) {

        long xx5 = xx[5] & 0xFFFFFFFFL, xx6 = xx[6] & 0xFFFFFFFFL, xx7 = xx[7] & 0xFFFFFFFFL;
        long xx8 = xx[8] & 0xFFFFFFFFL, xx9 = xx[9] & 0xFFFFFFFFL;

        long cc = (xx[0] & 0xFFFFFFFFL) + xx5 + (xx5 << 31);
        z[0] = (int)cc;
        cc >>>= 32;
        cc += (xx[1] & 0xFFFFFFFFL) + xx6 + (xx6 << 31);
        z[1] = (int)cc;
        cc >>>= 32;
        cc += (xx[2] & 0xFFFFFFFFL) + xx7 + (xx7 << 31);
        z[2] = (int)cc;
        cc >>>= 32;
        cc += (xx[3] & 0xFFFFFFFFL) + xx8 + (xx8 << 31);
        z[3] = (int)cc;
        cc >>>= 32;
        cc += (xx[4] & 0xFFFFFFFFL) + xx9 + (xx9 << 31);
        z[4] = (int)cc;
        cc >>>= 32;

        reduceCarry((int)cc, z);
    }

    /**
     * A carry c adds c * 0x80000001 to word 0 as a 64-bit sum, and the high half of that sum flows
     * into word 1: a carry of 2 adds 0x100000002.
     */
    public static void reduceCarry(int carry, int[] z) {
        if (carry != 0) {
            long c = ((long)carry & 0xFFFFFFFFL);
            long z0 = (z[0] & 0xFFFFFFFFL) + c * 0x80000001L;
            z[0] = (int)z0;
            c >>>= 32;
            c += z0 >>> 32;
            c += (z[1] & 0xFFFFFFFFL);
            z[1] = (int)c;
            c >>>= 32;

            // Any further carry goes to incrementAt from word 2. Only when that call returns
            // non-zero is 0x80000001 added once more.
            if ((c != 0 && IntArrayOps.incrementAt(5, 2, z) != 0)) {
                IntArrayOps.addWordTo(5, 0x80000001, z);
                return;
            }
        }

        // z can reach FIELD_P only when its top word is all ones, so this cheap test guards the
        // full comparison.
        if (z[4] != 0xFFFFFFFF) { return; }
        // A value at or above FIELD_P gets the same 0x80000001 added.
        if (!isAtLeastP(z)) { return; }
        IntArrayOps.addWordTo(5, 0x80000001, z);
    }

    /**
     * Compares unsigned words from index 4 down; equality counts as at least.
     */
    private static boolean isAtLeastP(int[] z) {
        for (int i = 4; i >= 0; --i) {
            int c = Integer.compareUnsigned(z[i], FIELD_P[i]);
            if (c != 0) { return c > 0; }
        }
        return true;
    }

    public static void square(int[] x, int[] z) {
        int[] tt = new int[10];
        SurfaceComposables.square(x, tt);
        reduce(tt, z);
    }

    /**
     * Squares k times into z: k = 3 gives x to the 8th, and any k below 2 squares once.
     */
    public static void squareRepeated(int k, int[] x, int[] z) {
        int[] tt = new int[10];
        SurfaceComposables.square(x, tt);
        reduce(tt, z);
        while (--k > 0) {
            SurfaceComposables.square(z, tt);
            reduce(tt, z);
        }
    }

    /**
     * When subtract returns non-zero, 0x80000001 is taken from word 0. If that goes negative (c >>
     * 32 is -1, as for z[0] = 0), the words from 1 upward are decremented.
     */
    public static void subtractMod(int[] x, int[] y, int[] z)
    {
        if (SurfaceComposables.subtract(x, y, z) != 0) {
            long c = (z[0] & 0xFFFFFFFFL) - 0x80000001L;
            z[0] = (int)c;
            if (c >> 32 != 0) {
                IntArrayOps.decrementAt(5, 1, z);
            }
        }
    }
}
