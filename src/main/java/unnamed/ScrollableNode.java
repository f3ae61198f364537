/*
 * Compose layout and semantics node that measures its child without a bound along the scroll axis,
 * vertical or horizontal by the vertical flag, then clamps its own size to the incoming
 * constraints. Measuring writes the overflow, the viewport length and the content length into the
 * shared measureState and returns a placement holding the overflow and the measured child. The
 * intrinsic queries likewise replace the size along the scroll axis with Integer.MAX_VALUE, and
 * applySemantics publishes a pair of scroll actions under the property for the current axis.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.Modifier;

public final class ScrollableNode extends Modifier.Node implements androidx.compose.ui.node.f, SemanticsModifier {
    public ScrollMeasureState measureState;
    public boolean vertical;

    @Override
    public final void applySemantics(SemanticsChangeListener listener) {
        androidx.compose.ui.semantics.f.n(listener);
        // Actions 0 and 1 both point back at this node, and each fence publishes the owner store
        // before the pair is built.
        final ScrollAction backwardAction = new ScrollAction(0);
        backwardAction.owner = this;
        VarHandle.storeStoreFence();
        final ScrollAction forwardAction = new ScrollAction(1);
        forwardAction.owner = this;
        VarHandle.storeStoreFence();
        ScrollActions actions = new ScrollActions(backwardAction, forwardAction);
        if (vertical) {
            androidx.compose.ui.semantics.g property = androidx.compose.ui.semantics.d.w;
            PropertyDescriptorInfo key = androidx.compose.ui.semantics.f.a_3[13];
            property.getClass();
            listener.onSemanticsChanged(property, actions);
        } else {
            androidx.compose.ui.semantics.g property = androidx.compose.ui.semantics.d.v;
            PropertyDescriptorInfo key = androidx.compose.ui.semantics.f.a_3[12];
            property.getClass();
            listener.onSemanticsChanged(property, actions);
        }
    }

    @Override
    public final int a(androidx.compose.ui.node.i scope, Measurable measurable, int size) {
        // For minIntrinsicWidth the argument is a height, so a vertical scroller asks with
        // unbounded height; the other three intrinsic methods follow the same rule for their axis.
        return measurable.minIntrinsicWidth(vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final int d(androidx.compose.ui.node.i scope, Measurable measurable, int size) {
        return measurable.maxIntrinsicHeight(!vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final int e(androidx.compose.ui.node.i scope, Measurable measurable, int size) {
        return measurable.minIntrinsicHeight(!vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final MeasureResult f(MeasureScope measureScope, Measurable measurable, long constraints) {
        ScrollableConstraints.check(constraints, vertical ? Orientation.Vertical : Orientation.Horizontal);
        // The child gets no height limit when vertical and no width limit when horizontal, while
        // the cross axis keeps the incoming maximum and both minimums drop to 0.
        int maxLength = vertical ? Integer.MAX_VALUE : Constraints.maxHeight(constraints);
        LineSpacing placeable = measurable.measure(Constraints.copyDefault(0, vertical ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE, 0, maxLength, 5, constraints));
        int width = placeable.width;
        int maxWidth = Constraints.maxWidth(constraints);
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.height;
        int maxHeight = Constraints.maxHeight(constraints);
        if (height > maxHeight) {
            height = maxHeight;
        }
        // Overflow is the part of the child beyond the clamped size; for example a vertical child
        // 2000 high under a maxHeight of 800 gets height 800 and scrollExtent 1200, and a child
        // that fits gets 0.
        int scrollExtent = placeable.height - height;
        int horizontalExtent = placeable.width - width;
        if (!vertical) {
            scrollExtent = horizontalExtent;
        }
        final ScrollMeasureState state = measureState;
        final SelectionState scrollRange = state.scrollRange;
        final SelectionState maxScrollRange = state.maxScrollRange;
        scrollRange.setIntValue(scrollExtent);
        // The current state and its callback are saved, the clamp runs inside enter, and the
        // finally block restores them even if the clamp throws.
        ClipboardHelperCompanion savedState = ClipboardHelper.current();
        Function1 savedCallback;
        if (savedState != null) {
            savedCallback = savedState.getCallback();
        } else {
            savedCallback = null;
        }
        ClipboardHelperCompanion restoredState = ClipboardHelper.enter(savedState);
        try {
            // The stored value is only lowered here: with an extent of 1200 a value of 1500
            // becomes 1200, while 300 stays 300.
            if (maxScrollRange.getIntValue() > scrollExtent) {
                maxScrollRange.setIntValue(scrollExtent);
            }
        } finally {
            ClipboardHelper.restore(savedState, restoredState, savedCallback);
        }
        final ScrollMeasureState state1 = measureState;
        // Viewport length is the clamped size along the scroll axis and content length is the
        // child's unclamped size, so content minus viewport equals scrollExtent.
        final int viewportSize = vertical ? height : width;
        state1.viewportSize.setIntValue(viewportSize);
        final ScrollMeasureState state2 = measureState;
        final int contentSize = vertical ? placeable.height : placeable.width;
        state2.contentSize.setIntValue(contentSize);
        final ScrollPlacement placement = new ScrollPlacement(3);
        placement.owner = this;
        placement.scrollExtent = scrollExtent;
        placement.placeable = placeable;
        VarHandle.storeStoreFence();
        // The layout reports the clamped width and height, while the placement object carries the
        // extent and the measured child.
        return MeasureScope.loadImageDefault(measureScope, width, height, placement);
    }

    @Override
    public final int i(androidx.compose.ui.node.i scope, Measurable measurable, int size) {
        return measurable.maxIntrinsicWidth(vertical ? Integer.MAX_VALUE : size);
    }
}
