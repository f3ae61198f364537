/*
 * Delegates density, font scale, layout direction, unit conversions and layout building to the
 * SlotScope in scope, and implements subcompose against the layout state in layoutScope. Both
 * fields must be set before any call. For a slot whose node already sits in nodeBySlotId below
 * index d_3 of the root's children, subcompose returns that node's measurables. Otherwise it
 * records the slot at the current approach index and composes a node for it, or takes over one
 * already held. It then returns the measurables of the node stored in composedSlotIds.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * Implementation of the [SlotMeasureScope] interface used during the measure/layout pass.
 */
public final class SubcomposeMeasureScopeImpl implements SlotMeasureScope, MeasureResultScope {
    public SlotScope scope;
    public androidx.compose.ui.layout.f layoutScope;

    @Override
    public float spToPx(long uLong) {
        return scope.spToPx(uLong);
    }

    @Override
    public long pxToSp(float f) {
        return scope.pxToSp(f);
    }

    @Override
    public int roundSpToPx(long uLong) {
        return scope.roundSpToPx(uLong);
    }

    @Override
    public long sizeToDpSize(long uLong) {
        return scope.sizeToDpSize(uLong);
    }

    @Override
    public long dpToSp(float f) {
        return scope.dpToSp(f);
    }

    @Override
    public boolean isLookingAhead() {
        return scope.isLookingAhead();
    }

    @Override
    public float intPxToDp(int i) {
        return scope.intPxToDp(i);
    }

    @Override
    public float pxToDp(float f) {
        // Computed from getDensity rather than delegated, e.g. 30px at density 3 gives 10dp.
        return f / scope.getDensity();
    }

    @Override
    public long dpSizeToSize(long uLong) {
        return scope.dpSizeToSize(uLong);
    }

    @Override
    public int roundDpToPx(float f) {
        return scope.roundDpToPx(f);
    }

    @Override
    public float getDensity() {
        return scope.density;
    }

    @Override
    public float getFontScale() {
        return scope.fontScale;
    }

    @Override
    public float dpToPx(float f) {
        // For example, 10dp at density 2.5 gives 25px.
        return scope.getDensity() * f;
    }

    @Override
    public float spToDp(long uLong) {
        return scope.spToDp(uLong);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return scope.layoutDirection;
    }

    @Override
    public LayoutResult layout(int width, int height, Map map, Function1 callBack) {
        // The fourth argument is null, and the caller's callback goes into the last position of
        // layoutWithRulers.
        return scope.layoutWithRulers(width, height, map, null, callBack);
    }

    @Override
    public LayoutResult layoutWithRulers(int width, int height, Map map, Function1 placementCallback, Function1 parentDataCallback) {
        return scope.layoutWithRulers(width, height, map, placementCallback, parentDataCallback);
    }

    @Override
    public List subcompose(SlotContent content, Object slotId) {
        androidx.compose.ui.layout.f layoutScope = this.layoutScope;
        androidx.compose.ui.node.h root = layoutScope.a_3;
        HashSlotMap nodeBySlotId = layoutScope.g;
        androidx.compose.ui.node.h reusedNode = (androidx.compose.ui.node.h) nodeBySlotId.get(slotId);
        // A node found for the slot is reused only while its index in the root's child list is
        // below d_3. Beyond that it takes the approach path.
        if (reusedNode != null && ((ObjectArrayList2) ((BackedList) root.o()).backing).indexOf(reusedNode) < layoutScope.d_3) {
            return reusedNode.m();
        } else {
            HashSlotMap approachNodes = layoutScope.l;
            HashSlotMap composedSlotIds = layoutScope.j;
            ObjectArrayList2 approachComposedSlotIds = layoutScope.m;
            // This keeps the invariant that the approach index e never exceeds the list size.
            if (approachComposedSlotIds.size < layoutScope.e) {
                LayoutErrors.fail("Error: currentApproachIndex cannot be greater than the size of the" + "approachComposedSlotIds list.");
            }

            androidx.compose.ui.node.h approachNode = (androidx.compose.ui.node.h) nodeBySlotId.get(slotId);
            // When e equals the size, the slot id is appended. Otherwise it overwrites the entry
            // at e, e.g. with e=2 and size 4, element 2 becomes slotId.
            if (approachComposedSlotIds.size == layoutScope.e) {
                approachComposedSlotIds.add(slotId);
            } else {
                Object[] elements = approachComposedSlotIds.elements;
                int currentApproachIndex = layoutScope.e;
                Object previous = elements[currentApproachIndex];
                elements[currentApproachIndex] = slotId;
            }

            // e advances once for each subcompose call that takes this path, whether or not the
            // slot is new.
            ++layoutScope.e;
            boolean alreadyComposed = composedSlotIds.containsKey(slotId);
            // A slot that is neither composed nor held in nodeBySlotId is composed fresh through
            // k, and the value of f for it is stored in approachNodes.
            if (!alreadyComposed && approachNode == null) {
                layoutScope.k(slotId, content, false);
                approachNodes.put(slotId, layoutScope.f(slotId));
            } else {
                // A held but not yet composed node gets j called with its current index and the
                // child count, o incremented, and its entry moved from nodeBySlotId to
                // composedSlotIds.
                if (!alreadyComposed && approachNode != null) {
                    layoutScope.j(((ObjectArrayList2) ((BackedList) root.o()).backing).indexOf(approachNode), ((ObjectArrayList2) ((BackedList) root.o()).backing).size);
                    ++layoutScope.o;
                    nodeBySlotId.remove(slotId);
                    composedSlotIds.put(slotId, approachNode);
                    approachNodes.put(slotId, layoutScope.f(slotId));
                    if (root.H()) {
                        layoutScope.h();
                    }
                }

                androidx.compose.ui.node.h composedNode = (androidx.compose.ui.node.h) composedSlotIds.get(slotId);
                ActiveSlotState nodeState = null;
                SlotNodeState state;
                if (composedNode != null) {
                    state = (SlotNodeState) layoutScope.f.get(composedNode);
                } else {
                    state = null;
                }
                // A state flagged forceRecompose has its node recomposed through m with the new
                // content before its active state is handled.
                if (state != null && state.forceRecompose) {
                    layoutScope.m(composedNode, slotId, false, content);
                }

                // Since nodeState is always null, d runs only when a state exists and its
                // activeState is non-null.
                if ((state != null ? state.activeState : nodeState) != null) {
                    layoutScope.d(state, true);
                }
            }

            // The result comes from composedSlotIds after the steps above; with no node there, an
            // empty list is returned.
            androidx.compose.ui.node.h composed = (androidx.compose.ui.node.h) composedSlotIds.get(slotId);
            if (composed != null) {
                List list = composed.G.p.s0();
                int i = 0;
                for (int size = list.size(); i < size; ++i) {
                    ((androidx.compose.ui.node.k) ((BackedList) list).get(i)).f.b = true;
                }
                return list;
            } else {
                return EmptyList.INSTANCE;
            }
        }
    }

}
