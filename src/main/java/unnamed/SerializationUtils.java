/*
 * Groups static helpers that share no state. unwrapInline and selectWriteMode decide how a kotlinx
 * serialization descriptor is written as JSON, with the latter using the former to look through
 * inline map keys. registerCallback and getOrCreateContinuation work with cancellable coroutine
 * continuations, and collectChildNodes uses shouldUseLookaheadLayout to choose how each child of a
 * Compose layout node is read.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.WriteMode;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public abstract class SerializationUtils {

    public static final SerialDescriptor unwrapInline(SerialDescriptor serialDescriptor, AbstractJoinHandler abstractJoinHandler) {
        // When h() equals EmptyState.INSTANCE and DrawUtils yields a primitive kind, the handler
        // receives emitEmpty and the descriptor itself is returned. Inline descriptors recurse
        // into g(0) until a descriptor that is not inline is reached.
        if (TextUtils2.safeEquals(serialDescriptor.h(), EmptyState.INSTANCE)) {
            PolymorphicScope serialKind = DrawUtils.getPrimitiveKind(serialDescriptor);
            if (serialKind != null) {
                AbstractJoinHandler.emitEmpty(abstractJoinHandler, serialKind);
                return serialDescriptor;
            }
        } else if (serialDescriptor.isInline()) {
            return unwrapInline(serialDescriptor.g(0), abstractJoinHandler);
        }
        return serialDescriptor;
    }

    public static final void registerCallback(CancellableContinuation cancellableContinuation, DisposableHandle cleaner) {
        DisposeHandleNode disposeOnCancellation = new DisposeHandleNode(2);

        disposeOnCancellation.handle = cleaner;
        // Orders the write of the handle before the node is attached to the continuation.
        VarHandle.storeStoreFence();
        cancellableContinuation.attachNode(disposeOnCancellation);
    }

    public static final ArrayList collectChildNodes(IntrinsicMeasureScope intrinsicMeasureScope) {
        androidx.compose.ui.node.h layoutNode = ((androidx.compose.ui.node.i) intrinsicMeasureScope).H0();
        // Decided once from the parent node, so every child is read through the same branch.
        boolean lookaheadSizeDetermined = shouldUseLookaheadLayout(layoutNode);
        MutableVectorList sectionParentLookaheadNodes = (MutableVectorList) layoutNode.o();
        ArrayList result = new ArrayList(((ObjectArrayList2) sectionParentLookaheadNodes.delegate).size);
        int size = sectionParentLookaheadNodes.size();
        for (int i = 0; i < size; i++) {
            androidx.compose.ui.node.h node = (androidx.compose.ui.node.h) sectionParentLookaheadNodes.get(i);
            result.add(lookaheadSizeDetermined ? node.l() : node.m());
        }
        return result;
    }

    public static final CancellableContinuation getOrCreateContinuation(Continuation frame) {
        // An active cancellable already held by a ContinuationImpl frame is reused. An inactive or
        // absent one is replaced by a new CancellableContinuation with first argument 2, and any
        // other frame type gets one with first argument 1.
        if ((frame instanceof ContinuationImpl)) {
            CancellableContinuation cancellation = ((ContinuationImpl) frame).getCancellable();
            if (cancellation != null) {
                if (!cancellation.isActive()) {
                    cancellation = null;
                }
                if (cancellation != null)
                    return cancellation;
            }

            return new CancellableContinuation(2, frame);
        }

        return new CancellableContinuation(1, frame);
    }

    public static final boolean shouldUseLookaheadLayout(androidx.compose.ui.node.h layoutNode) {
        // The checks depend on enum ordinal order, so reordering that enum changes the result.
        // Ordinals 1 and 3 give true, and 0 and 2 give false. Ordinal 4 defers to the parent,
        // recursing upward, and warns and returns false when there is no parent. For example, an
        // ordinal-4 node whose parent has ordinal 1 gives true.
        int ordinal = layoutNode.G.d.ordinal();
        if (ordinal == 1 || ordinal == 3) {
            return true;
        }
        if (ordinal == 4) {
            androidx.compose.ui.node.h parent = layoutNode.u();
            if (parent != null) {
                return shouldUseLookaheadLayout(parent);
            }
            Failures.warn("no parent for idle node");
            return false;
        } else if (ordinal == 0 || ordinal == 2) {
            return false;
        } else {
            Failures.unreachable();
            return false;
        }
    }

    /**
     * MAP keys must resolve, after unwrapping inline descriptors, to a primitive kind or ENUM;
     * any other key type throws. Kinds that match none of the checks are written as OBJ.
     */
    public static final WriteMode selectWriteMode(WriterContext cv, SerialDescriptor sd) {
        DescriptorKind kind = sd.h();
        // Checked before LIST and MAP, so any NormalState kind is written as POLY_OBJ.
        if (kind instanceof NormalState) {
            return WriteMode.POLY_OBJ;
        }

        if (TextUtils2.safeEquals(kind, StructureKinds.LIST)) {
            return WriteMode.LIST;
        }

        if (TextUtils2.safeEquals(kind, StructureKinds.MAP)) {
            // Unwrapping passes the writer's handler along, so resolving the key descriptor
            // sd.g(0) may call emitEmpty on it.
            SerialDescriptor unwrapInline = unwrapInline(sd.g(0), cv.handler);
            DescriptorKind keyKind = unwrapInline.h();
            if (!(keyKind instanceof PrimitiveSerialKind) && !TextUtils2.safeEquals(keyKind, SerialKinds.enumKind)) {
                throw JsonExceptions.invalidMapKey(unwrapInline);
            }

            return WriteMode.MAP;
        }

        return WriteMode.OBJ;
    }
}
