/*
 * Lays out a flow of child widgets for a constraint solver. It sizes match-constraint children
 * along a chain, then adds their connections to the solver in one of several flow styles.
 * getChainWidth and getChainHeight report a child's chain size and remeasure percent-sized
 * children through applyDimensions. applyDimensions reuses one shared measure record and a
 * measurer taken from the parent container. addChainToSolver runs after the superclass has added
 * its own constraints: styles 0, 1 and 3 hand off to ChainRun objects in helpers, and style 2
 * wires a grid from column heads, row heads and cells.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class ConstraintFlowLayout extends ChildArrayNode {

    public int measuredHeight;
    /**
     * Single record reused by every applyDimensions call; its inputs and results are overwritten
     * each time, so measurements must not overlap.
     */
    public MeasureResult2 measure;
    /**
     * Measurer used by applyDimensions, copied from the parent container when first needed.
     */
    public Measurer measureContext;
    public int horizontalChainStyle;
    public int verticalChainStyle;
    public int firstHorizontalChainStyle;
    public int firstVerticalChainStyle;
    public int lastHorizontalChainStyle;
    public int lastVerticalChainStyle;
    public float horizontalBias;
    public float verticalBias;
    public float firstHorizontalBias;
    public float firstVerticalBias;
    public float lastHorizontalBias;
    public float lastVerticalBias;
    public int horizontalSpacing;
    public int verticalSpacing;
    public int horizontalAlign;
    public int verticalAlign;
    public int flowStyle;
    public int maxElementsWrap;
    public int orientation;
    /**
     * ChainRun objects laid out by styles 0, 1 and 3.
     */
    public ArrayList helpers;
    /**
     * Row head widgets in grid style, one per row; cells in a row take their top and bottom from
     * this head.
     */
    public Anchor[] verticalChain;
    /**
     * Column head widgets in grid style, one per column; cells in a column take their left and
     * right from this head.
     */
    public Anchor[] horizontalChain;
    /**
     * In grid style, index 0 is the column count and index 1 the row count.
     */
    public int[] chainCounts;
    /**
     * Cells in grid order; the first widgetCount entries have their anchors reset before the grid
     * is wired.
     */
    public Anchor[] allWidgets;
    public int widgetCount;
    public int verticalPadding;
    public int endVerticalPadding;
    public int startPadding;
    public int endPadding;
    public int horizontalPadding;
    public int endHorizontalPadding;
    /**
     * Cleared at the end of addChainToSolver.
     */
    public boolean dirty;
    public int measuredWidth;

    /**
     * Returns the width a child takes in a horizontal chain: its current width unless it is
     * match-constraint, zero for match mode 0, a share of available for mode 2, and a
     * height-derived width for mode 3. Null gives 0.
     */
    public final int getChainWidth(Anchor widget, int available) {
        if (widget == null) {
            return 0;
        }
        ConstraintWidget.DimensionBehaviour[] behaviours = widget.dimensionBehaviours;
        if (behaviours[0] != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            return widget.getWidth();
        }
        if (widget.horizontalMatchMode == 0) {
            return 0;
        }
        int size;
        if (widget.horizontalMatchMode == 2) {
            // Mode 2 scales by the child's percent: available 400 and percent 0.5 give 200. If
            // that differs from the current width, the child is remeasured at a fixed 200, keeping
            // its vertical behaviour and height.
            available = (int) ((float) available * widget.horizontalPercent);
            if (available != widget.getWidth()) {
                widget.measureRequested = true;
                ConstraintWidget.DimensionBehaviour verticalBehaviour = behaviours[1];
                size = widget.getHeight();
                this.applyDimensions(widget, ConstraintWidget.DimensionBehaviour.FIXED, available, verticalBehaviour, size);
            }

            return available;
        }
        if (widget.horizontalMatchMode == 1) {
            return widget.getWidth();
        }
        if (widget.horizontalMatchMode == 3) {
            // Mode 3 derives width from height and ratio, rounded half up: height 100 and ratio
            // 1.5 give (int)(150 + 0.5) = 150.
            size = (int) ((float) widget.getHeight() * widget.dimensionRatio + 0.5F);
            return size;
        } else {
            return widget.getWidth();
        }
    }

    /**
     * Fills the shared measure record with the requested behaviours and sizes and has the measurer
     * compute the child's size. It then writes the resulting width, height, baseline flag and
     * baseline distance back onto the child.
     */
    public final void applyDimensions(Anchor widget, ConstraintWidget.DimensionBehaviour horizontalBehaviour, int horizontalDimension, ConstraintWidget.DimensionBehaviour verticalBehaviour, int verticalDimension) {
        Measurer measurer;
        // Take the measurer from the parent container when none is set yet
        for (measurer = this.measureContext; measurer == null; measurer = this.measureContext) {
            Anchor parent = this.parent;
            if (parent == null) {
                break;
            }

            this.measureContext = ((ConstraintContainer) parent).measurer;
        }

        MeasureResult2 result = this.measure;
        result.horizontalBehaviour = horizontalBehaviour;
        result.verticalBehaviour = verticalBehaviour;
        result.horizontalDimension = horizontalDimension;
        result.verticalDimension = verticalDimension;
        measurer.measureWidget(widget, result);
        widget.setWidth(this.measure.resultWidth);
        widget.setHeight(this.measure.resultHeight);
        widget.hasBaseline = this.measure.resultHasBaseline;
        widget.setBaselineDistance(this.measure.resultBaseline);
    }

    /**
     * The superclass runs first, so the flow's own constraints are in the system before children
     * are connected. RTL comes from the parent container and stays false without one.
     */
    @Override
    public final void addChainToSolver(LinearSystem system, boolean optimize) {
        ArrayList chains = this.helpers;
        super.addChainToSolver(system, optimize);
        Anchor parent = this.parent;
        boolean isRtl = false;
        if (parent != null) {
            isRtl = ((ConstraintContainer) parent).isRtl;
        }

        switch (this.flowStyle) {
            // Style 0 lays out only the first chain, flagged as the last one.
            case 0:
                if (chains.size() > 0) {
                    ((ChainRun) chains.get(0)).layoutWidgets(0, isRtl, true);
                }
                break;
            // Styles 1 and 3 lay out each chain in order, passing its index; only the final chain
            // is flagged as last.
            case 1: {
                int count = chains.size();

                for (int index = 0; index < count; ++index) {
                    ((ChainRun) chains.get(index)).layoutWidgets(index, isRtl, index == count - 1);
                }
            }
            break;
            case 2:
                // Style 2 builds a grid and does nothing until the counts and both head arrays
                // exist.
                if (this.chainCounts != null && this.horizontalChain != null && this.verticalChain != null) {
                    for (int index = 0; index < this.widgetCount; ++index) {
                        // Anchors are reset first so connections from an earlier pass do not
                        // remain.
                        this.allWidgets[index].resetAnchors();
                    }

                    int columns = this.chainCounts[0];
                    int rows = this.chainCounts[1];
                    float bias = this.horizontalBias;
                    Anchor previous = null;

                    for (int column = 0; column < columns; ++column) {
                        int position;
                        // Under RTL the column heads are walked from last to first and the bias is
                        // mirrored, 0.3 becoming 0.7, so the chain runs right to left.
                        if (isRtl) {
                            position = columns - column - 1;
                            bias = 1.0F - this.horizontalBias;
                        } else {
                            position = column;
                        }

                        Anchor widget = this.horizontalChain[position];
                        if (widget != null) {
                            ConnectionAnchor left = widget.leftAnchor;
                            // Heads with visibility 8 are skipped and never become previous, so
                            // the chain links the nearest heads that are not skipped.
                            if (widget.visibility != 8) {
                                // The first head is tied to the flow's left edge with
                                // horizontalPadding and receives the chain style and bias.
                                if (column == 0) {
                                    widget.connect(left, this.leftAnchor, this.horizontalPadding);
                                    widget.horizontalChainType = this.horizontalChainStyle;
                                    widget.horizontalBiasRatio = bias;
                                }

                                if (column == columns - 1) {
                                    widget.connect(widget.rightAnchor, this.rightAnchor, this.endHorizontalPadding);
                                }

                                // Consecutive heads are linked both ways, forward with
                                // horizontalSpacing and back with zero margin, which forms the
                                // chain.
                                if (column > 0 && previous != null) {
                                    ConnectionAnchor previousRight = previous.rightAnchor;
                                    widget.connect(left, previousRight, this.horizontalSpacing);
                                    previous.connect(previousRight, left, 0);
                                }

                                previous = widget;
                            }
                        }
                    }

                    // Row heads are chained the same way from top to bottom with the vertical
                    // padding, spacing, style and bias; no RTL mirroring applies here.
                    for (int row = 0; row < rows; ++row) {
                        Anchor widget = this.verticalChain[row];
                        if (widget != null) {
                            ConnectionAnchor top = widget.topAnchor;
                            if (widget.visibility != 8) {
                                if (row == 0) {
                                    widget.connect(top, this.topAnchor, this.verticalPadding);
                                    widget.verticalChainType = this.verticalChainStyle;
                                    widget.verticalBiasRatio = this.verticalBias;
                                }

                                if (row == rows - 1) {
                                    widget.connect(widget.bottomAnchor, this.bottomAnchor, this.endVerticalPadding);
                                }

                                if (row > 0 && previous != null) {
                                    ConnectionAnchor previousBottom = previous.bottomAnchor;
                                    widget.connect(top, previousBottom, this.verticalSpacing);
                                    previous.connect(previousBottom, top, 0);
                                }

                                previous = widget;
                            }
                        }
                    }

                    // Align every cell with the widgets heading its column and row
                    for (int column = 0; column < columns; ++column) {
                        for (int row = 0; row < rows; ++row) {
                            // Cells are row-major by default: with 3 columns, row 1 column 2 is
                            // cell 1 * 3 + 2 = 5. Orientation 1 makes them column-major, so with 2
                            // rows the same cell is 2 * 2 + 1 = 5.
                            int cell = row * columns + column;
                            if (this.orientation == 1) {
                                cell = column * rows + row;
                            }

                            Anchor[] widgets = this.allWidgets;
                            // Indices past the end of allWidgets are skipped, so a partly filled
                            // last row or column is allowed.
                            if (cell < widgets.length) {
                                Anchor widget = widgets[cell];
                                if (widget != null && widget.visibility != 8) {
                                    Anchor columnHead = this.horizontalChain[column];
                                    Anchor rowHead = this.verticalChain[row];
                                    // A head is not connected to itself; other cells copy the
                                    // head's edges with zero margin.
                                    if (widget != columnHead) {
                                        widget.connect(widget.leftAnchor, columnHead.leftAnchor, 0);
                                        widget.connect(widget.rightAnchor, columnHead.rightAnchor, 0);
                                    }

                                    if (widget != rowHead) {
                                        widget.connect(widget.topAnchor, rowHead.topAnchor, 0);
                                        widget.connect(widget.bottomAnchor, rowHead.bottomAnchor, 0);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 3: {
                int count = chains.size();

                for (int index = 0; index < count; ++index) {
                    ((ChainRun) chains.get(index)).layoutWidgets(index, isRtl, index == count - 1);
                }
            }
            break;
            default:
                break;
        }

        this.dirty = false;
    }

    /**
     * Vertical twin of getChainWidth. Mode 2 scales available by verticalPercent and remeasures
     * with a fixed height, keeping the horizontal behaviour and width. Mode 3 takes width times
     * ratio rounded half up: width 80 and ratio 0.5 give 40.
     */
    public final int getChainHeight(Anchor widget, int available) {
        if (widget == null) {
            return 0;
        }
        ConstraintWidget.DimensionBehaviour[] behaviours = widget.dimensionBehaviours;
        if (behaviours[1] != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            return widget.getHeight();
        }
        if (widget.verticalMatchMode == 0) {
            return 0;
        }
        int size;
        if (widget.verticalMatchMode == 2) {
            available = (int) ((float) available * widget.verticalPercent);
            if (available != widget.getHeight()) {
                widget.measureRequested = true;
                this.applyDimensions(widget, behaviours[0], widget.getWidth(), ConstraintWidget.DimensionBehaviour.FIXED, available);
            }

            return available;
        }
        if (widget.verticalMatchMode == 1) {
            return widget.getHeight();
        }
        if (widget.verticalMatchMode == 3) {
            size = (int) ((float) widget.getWidth() * widget.dimensionRatio + 0.5F);
            return size;
        } else {
            return widget.getHeight();
        }
    }

    /**
     * Marks each present child as needing layout; null slots in children are skipped.
     */
    @Override
    public final void clearLayout() {
        for (int index = 0; index < this.childCount; ++index) {
            Anchor child = this.children[index];
            if (child != null) {
                child.needsLayout = true;
            }
        }

    }
}
