/*
 * Builds, at class load, int arrays indexed by enum ordinal that give each constant a case number
 * starting at 1. Each array is sized by values().length, so ordinals that are never assigned read
 * as 0. Each store sits in its own try block catching NoSuchFieldError, so a failure skips only
 * that one store. Two of the arrays are published, one for ProtoBuf.Modality and one for
 * descriptor Modality.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Protobuf enum maps.
 */
public abstract class ProtoEnumMaps {
    /**
     * Maps ordinals 0 to 3, in order, to cases 1 to 4.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality;
    /**
     * Not in ordinal order: ordinal 0 gives 1, 2 gives 2, 3 gives 3, and 1 gives 4, so a switch on
     * a constant of ordinal 1 takes case 4.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality;

    static {
        int[] protoModalityMap = new int[ProtoBuf.Modality.values().length];
        try {
            protoModalityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            protoModalityMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            protoModalityMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            protoModalityMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality = protoModalityMap;
        int[] modalityMap = new int[Modality.values().length];
        try {
            modalityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ModalityCompanion companion = Modality.Companion;
            modalityMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ModalityCompanion companion = Modality.Companion;
            modalityMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ModalityCompanion companion = Modality.Companion;
            modalityMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        int[] protoVisibilityMap = new int[ProtoBuf.Visibility.values().length];
        try {
            protoVisibilityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            protoVisibilityMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            protoVisibilityMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            protoVisibilityMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            protoVisibilityMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            protoVisibilityMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // This class kind map is built but never stored; the descriptor modality map built above
        // is stored in the field named for descriptors Modality.
        int[] protoClassKindMap = new int[ProtoBuf.Class.Kind.values().length];
        try {
            protoClassKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKindMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKindMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKindMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        // Code that switches on descriptor Modality through this field reads modality cases.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality = modalityMap;
        int[] classKindMap = new int[ClassKind.values().length];
        try {
            classKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ClassKind kind = ClassKind.CLASS;
            classKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ClassKind kind = ClassKind.CLASS;
            classKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ClassKind kind = ClassKind.CLASS;
            classKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ClassKind kind = ClassKind.CLASS;
            classKindMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ClassKind kind = ClassKind.CLASS;
            classKindMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        int[] typeParameterVarianceMap = new int[ProtoBuf.TypeParameter.Variance.values().length];
        try {
            typeParameterVarianceMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeParameterVarianceMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeParameterVarianceMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] projectionMap = new int[ProtoBuf.Type.Argument.Projection.values().length];
        try {
            projectionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] varianceMap = new int[Variance.values().length];
        try {
            varianceMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            varianceMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            varianceMap[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
