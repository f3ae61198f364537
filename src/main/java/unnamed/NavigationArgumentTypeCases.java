// Library-internal method moved out of unnamed.NavigationArgumentType: a copy of constraintlayout-core's match-parent constraint pinning (applyMatchParentConstraints) that no code calls; it stays out of the build (README).
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import android.os.Bundle;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import java.util.ArrayList;
import java.util.List;

final class NavigationArgumentTypeCases {
    // Pins a MATCH_PARENT child to the parent's edges unless the parent wraps its content on that axis.
    public static void applyMatchParentConstraints(WidgetContainer parent, ConstraintSystem system, LayoutWidget child) {
        // Both axes start at -1, unresolved, and stay so unless their branch below pins them.
        child.resolvedHorizontal = -1;
        WidgetAnchor baseline = child.baselineAnchor;
        ConstraintWidget.DimensionBehaviour[] childBehaviours = child.dimensionBehaviours;
        WidgetAnchor bottom = child.bottomAnchor;
        WidgetAnchor top = child.topAnchor;
        WidgetAnchor right = child.rightAnchor;
        WidgetAnchor left = child.leftAnchor;
        child.resolvedVertical = -1;
        ConstraintWidget.DimensionBehaviour[] parentBehaviours = parent.dimensionBehaviours;
        ConstraintWidget.DimensionBehaviour horizontalBehaviour = parentBehaviours[0];
        ConstraintWidget.DimensionBehaviour matchParent = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
        ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        // Index 0 is the horizontal axis and 1 the vertical; a wrap-content parent has no fixed
        // size to pin against.
        if (horizontalBehaviour != wrapContent && childBehaviours[0] == matchParent) {
            int start = left.margin;
            // A parent 300 wide with margins 16 and 24 puts left at 16 and right at 276, so the
            // width is 260.
            int end = parent.getWidth() - right.margin;
            left.solverVariable = system.createObjectVariable(left);
            right.solverVariable = system.createObjectVariable(right);
            system.addEquality(left.solverVariable, start);
            system.addEquality(right.solverVariable, end);
            // 2 marks the axis resolved, with x and width fixed.
            child.resolvedHorizontal = 2;
            child.x = start;
            int width = child.width = end - start;
            int minWidth = child.minWidth;
            // The minimum wins: a width of 40 against a minimum of 48 becomes 48 while x stays at
            // the start.
            if (width < minWidth) {
                child.width = minWidth;
            }
        }
        if (parentBehaviours[1] != wrapContent && childBehaviours[1] == matchParent) {
            int start = top.margin;
            int end = parent.getHeight() - bottom.margin;
            top.solverVariable = system.createObjectVariable(top);
            bottom.solverVariable = system.createObjectVariable(bottom);
            system.addEquality(top.solverVariable, start);
            system.addEquality(bottom.solverVariable, end);
            // With a top at 10 and a baseline distance of 20 the baseline is fixed at 30; a
            // visibility of 8 also pins it, even at distance 0.
            if (child.baselineDistance > 0 || child.visibility == 8) {
                system.addEquality(baseline.solverVariable = system.createObjectVariable(baseline), child.baselineDistance + start);
            }
            child.resolvedVertical = 2;
            child.y = start;
            int height = child.height = end - start;
            int minHeight = child.minHeight;
            // As for width, the minimum height overrides the span between the two pinned edges.
            if (height < minHeight) {
                child.height = minHeight;
            }
        }
    }
}
