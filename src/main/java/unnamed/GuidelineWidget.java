/*
 * Guideline for a constraint layout: a zero-thickness widget whose single anchor is the top one
 * when horizontal and the left one when vertical. The anchor is placed by a fixed final value, by
 * an offset from the parent's start edge or end edge, or by a percentage tied to the end edge.
 * addToSolver turns the mode that is set into solver equations. updateFromSolver reads the solved
 * position back into x or y and stretches the widget across the parent. setOrientation switches
 * which anchor is used.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public final class GuidelineWidget extends Anchor {

    public ConnectionAnchor anchor;
    public int beginOffset;
    public boolean dirty;
    public int endOffset;
    public float percentOffset;
    public int orientation;

    public GuidelineWidget() {
        super();
        // A value of -1 marks an offset as unset; addToSolver tries begin, then end, then percent.
        this.percentOffset = -1.0f;
        this.beginOffset = -1;
        this.endOffset = -1;
        this.anchor = topAnchor;
        this.orientation = 0;

        // Only the one guideline anchor is exposed, and every slot of anchorArray points to it, so
        // a lookup for any side reaches the same anchor.
        this.anchors.clear();
        this.anchors.add(this.anchor);

        int len = this.anchorArray.length;
        for (int i = 0; i < len; ++i) {
            this.anchorArray[i] = this.anchor;
        }
    }

    @Override
    public final boolean isResolvedHorizontally() {
        // True only after setFinalPosition and until addToSolver has used the final value.
        return this.dirty;
    }

    @Override
    public final boolean isResolvedVertically() {
        return this.dirty;
    }

    @Override
    public final void updateFromSolver(EquationSystem system, boolean optimizationlevel) {
        if (this.parent == null) {
            return;
        }
        int n;
        ConnectionAnchor t = this.anchor;
        system.getClass();
        // The solved position of the anchor along the guideline's axis.
        n = EquationSystem.getAnchorValue(t);
        // Orientation 1 is vertical: x takes the position and the widget spans the parent's height
        // with zero width; otherwise y takes it and the widget spans the parent's width with zero
        // height.
        if (this.orientation == 1) {
            this.x = n;
            this.y = 0;
            this.setHeight(this.parent.getHeight());
            this.setWidth(0);
            return;
        }
        this.x = 0;
        this.y = n;
        this.setWidth(this.parent.getWidth());
        this.setHeight(0);
    }

    public final void setFinalPosition(int offset) {
        anchor.setFinalValue(offset);
        // Tells addToSolver to pin the anchor to this value instead of using the offsets.
        this.dirty = true;
    }

    public final void setOrientation(int orientation) {
        // Returns early for the same orientation, so the anchor lists are left as they are.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.anchors.clear();
        if (this.orientation == 1) {
            this.anchor = leftAnchor;
        } else {
            this.anchor = topAnchor;
        }

        this.anchors.add(anchor);
        int len = this.anchorArray.length;
        for (int i = 0; i < len; ++i) {
            this.anchorArray[i] = anchor;
        }
    }

    @Override
    public final void addToSolver(EquationSystem system, boolean ratio) {
        // The parent must be a ConstraintContainer; with no parent, no equations are added.
        ConstraintContainer guideline = (ConstraintContainer) this.parent;
        if (guideline == null) {
            return;
        }

        // Begins with the parent's left and right edges for a vertical guideline; for a horizontal
        // one, top and bottom replace them below.
        ConnectionAnchor connectionAnchor = guideline.getAnchor(ConstraintAnchor.Type.LEFT);
        ConnectionAnchor connectionAnchor1 = guideline.getAnchor(ConstraintAnchor.Type.RIGHT);

        Anchor anchor = this.parent;
        ConstraintWidget.DimensionBehaviour constraintWidget$DimensionBehaviour = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        // Ends up true when the parent is WRAP_CONTENT along the guideline's axis (index 0 for
        // vertical, 1 for horizontal); only then are the extra inequalities added that keep the
        // guideline between the parent's edges.
        boolean isHorizontal = anchor != null && anchor.dimensionBehaviour[0] == constraintWidget$DimensionBehaviour;
        int alignment = this.orientation;
        if (alignment == 0) {
            connectionAnchor = guideline.getAnchor(ConstraintAnchor.Type.TOP);
            connectionAnchor1 = guideline.getAnchor(ConstraintAnchor.Type.BOTTOM);
            Anchor anchor1 = this.parent;
            if (anchor1 != null && anchor1.dimensionBehaviour[1] == constraintWidget$DimensionBehaviour) {
                isHorizontal = true;
            } else {
                isHorizontal = false;
            }
        }

        // A final value takes precedence over all the offsets: the anchor is fixed to it, bounds
        // are added for a wrapping parent, and dirty is cleared so later passes use the offsets
        // again.
        if (this.dirty && this.anchor.hasFinalValue) {
            EquationVariable solverAnchor = system.variableFor(this.anchor);
            system.addConstantEquality(solverAnchor, this.anchor.getFinalValue());

            if (this.beginOffset != -1) {
                if (isHorizontal) {
                    system.addGreaterThan(system.variableFor(connectionAnchor1), solverAnchor, 0, 5);
                }
            } else if (this.endOffset != -1 && isHorizontal) {
                EquationVariable endSolverVar = system.variableFor(connectionAnchor1);
                EquationVariable startSolverVar = system.variableFor(connectionAnchor);
                system.addGreaterThan(solverAnchor, startSolverVar, 0, 5);
                system.addGreaterThan(endSolverVar, solverAnchor, 0, 5);
            }
            this.dirty = false;
            return;
        }

        if (this.beginOffset != -1) {
            EquationVariable leftAnchorSolverVar = system.variableFor(this.anchor);
            EquationVariable otherVar = system.variableFor(connectionAnchor);
            // Begin mode places the anchor at the start edge plus beginOffset, e.g. 20 puts a
            // vertical guideline 20 units right of the parent's left edge.
            system.addEquality(leftAnchorSolverVar, otherVar, this.beginOffset, 8);
            if (!isHorizontal) {
                return;
            }
            EquationVariable endSolverVar = system.variableFor(connectionAnchor1);
            system.addGreaterThan(endSolverVar, leftAnchorSolverVar, 0, 5);
            return;
        }
        if (this.endOffset != -1) {
            EquationVariable leftAnchorSolverVar = system.variableFor(this.anchor);
            EquationVariable otherVar = system.variableFor(connectionAnchor1);
            // End mode uses the negated offset from the end edge, e.g. endOffset 30 places the
            // anchor 30 units before the parent's right or bottom edge.
            system.addEquality(leftAnchorSolverVar, otherVar, -this.endOffset, 8);
            if (!isHorizontal) {
                return;
            }
            system.addGreaterThan(leftAnchorSolverVar, system.variableFor(connectionAnchor), 0, 5);
            system.addGreaterThan(otherVar, leftAnchorSolverVar, 0, 5);
            return;
        }
        if (this.percentOffset != -1f) {
            EquationVariable leftAnchor = system.variableFor(this.anchor);
            EquationVariable rightAnchor = system.variableFor(connectionAnchor1);
            float offset = this.percentOffset;
            EquationRow row = system.createRow();

            // The row gets coefficient -1 on the guideline and percentOffset on the end edge, e.g.
            // 0.5 ties the guideline to half of the end edge's value.
            row.variables.put(leftAnchor, -1.0f);
            row.variables.put(rightAnchor, offset);
            system.addRow(row);
        }
    }

    @Override
    public final boolean allowedInBarrier() {
        // Guidelines may take part in barriers.
        return true;
    }

    // Vertical guidelines (orientation 1) answer for LEFT/RIGHT, horizontal ones for TOP/BOTTOM.
    @Override
    public final ConnectionAnchor getAnchor(ConstraintAnchor.Type type) {
        // With ConstraintAnchor.Type ordinals, 1 and 3 are LEFT and RIGHT and 2 and 4 are TOP and
        // BOTTOM; every other type returns null.
        switch (type.ordinal()) {
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            default:
                break;
        }
        return null;
    }
}
