/*
 * Places a run of widgets, the slice of the container's allWidgets that starts at firstIndex and
 * is count long, in one row (orientation 0) or column (otherwise) of a flow layout. addWidget
 * grows the run and keeps a running main-axis total, a cross-axis size and the widget with the
 * largest cross size. distributeMatchSize gives match-constraint widgets fixed sizes from a share
 * of a given size and recomputes those values. layoutWidgets then clears every widget's anchors
 * and connects them into a chain between the four anchors set by the constructor or setup.
 * getWidth and getHeight report the totals with the trailing main-axis spacing removed.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

/**
 * Chain information: a run of widgets placed in one row or column.
 */
public final class ChainRun {
    public int bottomMargin;
    public ConnectionAnchor bottomAnchor;
    /**
     * Number of widgets in the run; with firstIndex it marks slots firstIndex to
     * firstIndex+count-1 of container.allWidgets, and every loop also stops at
     * container.widgetCount.
     */
    public int count;
    public int firstIndex;
    /**
     * Widget with the largest cross-axis size seen so far, null until the first addWidget;
     * layoutWidgets anchors the run's cross axis to it and aligns the other widgets to it.
     */
    public Anchor firstWidget;
    public final ConstraintFlowLayout container;
    public int leftMargin;
    public ConnectionAnchor leftAnchor;
    /**
     * Widgets whose main-axis dimension behaviour is MATCH_CONSTRAINT; they add no size to the
     * main-axis total and later share the size passed to distributeMatchSize.
     */
    public int matchCount;
    /**
     * Cross-axis size of firstWidget, used to decide whether a later widget replaces it.
     */
    public int maxDimension;
    public int orientation;
    /**
     * Passed to the container's getChainHeight and getChainWidth each time a widget is measured.
     */
    public int measureMode;
    public int rightMargin;
    public ConnectionAnchor rightAnchor;
    public int topMargin;
    public ConnectionAnchor topAnchor;
    /**
     * Along the main axis this is a running sum; across it, it equals maxDimension. Which of
     * totalWidth and totalHeight plays which role depends on orientation.
     */
    public int totalHeight;
    public int totalWidth;

    public ChainRun(ConstraintFlowLayout layout, int orientation,
             ConnectionAnchor left,
             ConnectionAnchor top,
             ConnectionAnchor right,
             ConnectionAnchor bottom,
             int measureMode) {
        container = layout;
        firstWidget = null;
        maxDimension = 0;
        totalWidth = 0;
        totalHeight = 0;
        firstIndex = 0;
        count = 0;
        matchCount = 0;
        this.orientation = orientation;
        leftAnchor = left;
        topAnchor = top;
        rightAnchor = right;
        bottomAnchor = bottom;
        // Margins start as the container's padding; setup can replace them with explicit values.
        leftMargin = container.leftPadding;
        topMargin = container.topPadding;
        rightMargin = container.rightPadding;
        bottomMargin = container.bottomPadding;
        this.measureMode = measureMode;
    }

    /**
     * Add a widget to the chain
     * @param widget the widget to add
     */
    public final void addWidget(Anchor widget) {
        // For a row the size added to totalWidth comes from getChainHeight and the cross size from
        // getChainWidth; for a column it is the other way round, so totalWidth always pairs with
        // getChainHeight and totalHeight with getChainWidth.
        if (orientation == 0) {
            int childH = container.getChainHeight(widget, measureMode);
            ConstraintWidget.DimensionBehaviour horizontalDimensionBehaviour = widget.dimensionBehaviours[0];
            int chainSize = childH;
            if (horizontalDimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                matchCount++;
                chainSize = 0;
            }
            // Each widget that is not gone (visibility 8) adds one spacing after itself, so the
            // sum carries one trailing spacing that getWidth removes. Example: sizes 40 and 60
            // with spacing 10 give totalWidth 120 and getWidth 110.
            totalWidth = chainSize + (widget.visibility != 8 ? container.horizontalSpacing : 0) + totalWidth;
            int crossSize = container.getChainWidth(widget, measureMode);
            // Only a strictly larger cross size replaces the current biggest, so ties keep the
            // earlier widget: cross sizes 30, 50, 50 make the second widget firstWidget, with
            // maxDimension and totalHeight 50.
            if (firstWidget == null || maxDimension < crossSize) {
                firstWidget = widget;
                maxDimension = crossSize;
                totalHeight = crossSize;
            }
        } else {
            int childV = container.getChainHeight(widget, measureMode);
            int childU = container.getChainWidth(widget, measureMode);
            int chainSize = childU;
            if (widget.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                matchCount++;
                chainSize = 0;
            }
            totalHeight = chainSize
                    + (widget.visibility != 8 ? container.verticalSpacing : 0) + totalHeight;
            if (firstWidget == null || maxDimension < childV) {
                firstWidget = widget;
                maxDimension = childV;
                totalWidth = childV;
            }
        }
        count++;
    }

    /**
     * Layout the widgets in the chain
     *
     * @param chainIndex the chain index
     * @param reverse whether the layout is reversed
     * @param contained whether the chain is also attached to the far edge
     */
    public final void layoutWidgets(int chainIndex, boolean reverse, boolean contained) {
        //Reset each widget
        int itemIndex = 0;
        // Anchors of every widget in the slice are cleared before the empty check, so connections
        // from an earlier pass never carry into this layout.
        while (true) {
            int layoutIndex = firstIndex + itemIndex;
            if (itemIndex >= count || layoutIndex >= container.widgetCount) {
                break;
            }
            Anchor widget = container.allWidgets[layoutIndex];
            if (widget != null) {
                widget.resetAnchors();
            }
            itemIndex++;
        }
        if (count == 0 || firstWidget == null) {
            //Nothing to layout
            return;
        }
        // 1 when this is the first chain and it is also attached to the far edge
        int firstContained = (contained && chainIndex == 0) ? 1 : 0;
        // firstVisible and lastVisible are positions in visiting order, which runs backwards
        // through the slice when reverse is set; they stay -1 when no widget has visibility 0, and
        // then no gone margin is set below.
        int firstVisible = -1;
        int lastVisible = -1;
        int visibleIndex = 0;
        while (true) {
            if (visibleIndex >= count) {
                break;
            }
            int next = reverse ? (count - 1) - visibleIndex : visibleIndex;
            int nextWidgetIndex = firstIndex + next;
            if (nextWidgetIndex >= container.widgetCount) {
                break;
            }
            Anchor visibleWidget = container.allWidgets[nextWidgetIndex];
            if (visibleWidget != null && visibleWidget.visibility == 0) {
                if (firstVisible == -1) {
                    firstVisible = visibleIndex;
                }
                lastVisible = visibleIndex;
            }
            visibleIndex++;
        }
        if (orientation == 0) {
            Anchor biggest = firstWidget;
            biggest.verticalChainType = container.verticalChainStyle;
            ConnectionAnchor biggestBottom = biggest.bottomAnchor;
            ConnectionAnchor biggestTop = biggest.topAnchor;
            int verticalMargin = topMargin;
            // Rows after the first sit one vertical spacing further down; only a contained run
            // also pins the biggest widget's bottom to the bottom anchor.
            if (chainIndex > 0) {
                verticalMargin += container.verticalSpacing;
            }
            biggestTop.connect(topAnchor, verticalMargin);
            if (contained) {
                biggestBottom.connect(bottomAnchor, bottomMargin);
            }
            if (chainIndex > 0) {
                // Connects the bottom of the widget that owns topAnchor back to the biggest
                // widget's top, making the link between the two rows two-way.
                topAnchor.owner.bottomAnchor.connect(biggestTop, 0);
            }
            // Widget whose baseline the others align to
            Anchor baselineWidget;
            // With wrapStyle 3, the baseline reference is the first visited widget that has a
            // baseline, unless the biggest already has one; if none has one, the biggest is used.
            if (container.wrapStyle == 3 && !biggest.hasBaseline) {
                int baselineIndex = 0;
                while (true) {
                    if (baselineIndex >= count) {
                        baselineWidget = biggest;
                        break;
                    }
                    int next = reverse ? (count - 1) - baselineIndex : baselineIndex;
                    int position = firstIndex + next;
                    if (position >= container.widgetCount) {
                        baselineWidget = biggest;
                        break;
                    }
                    Anchor candidate = container.allWidgets[position];
                    if (candidate.hasBaseline) {
                        baselineWidget = candidate;
                        break;
                    }
                    baselineIndex++;
                }
            } else {
                baselineWidget = biggest;
            }
            Anchor previous = null;
            int index = 0;
            while (true) {
                if (index >= count) {
                    return;
                }
                int next;
                if (reverse) {
                    next = (count - 1) - index;
                } else {
                    next = index;
                }
                int position = firstIndex + next;
                if (position >= container.widgetCount) {
                    return;
                }
                Anchor widget = container.allWidgets[position];
                if (widget != null) {
                    ConnectionAnchor widgetTop = widget.topAnchor;
                    ConnectionAnchor widgetBottom = widget.bottomAnchor;
                    ConnectionAnchor widgetLeft = widget.leftAnchor;
                    // The first widget visited is pinned to the left anchor and the last visited
                    // (index count-1) to the right anchor, whether or not reverse is set.
                    if (index == 0) {
                        widget.connect(widgetLeft, leftAnchor, leftMargin);
                    }
                    // Chain style and bias go on the widget stored at firstIndex, which reverse
                    // visits last; reverse also mirrors the bias, so 0.3 becomes 0.7.
                    if (next == 0) {
                        int style = container.horizontalChainStyle;
                        float bias = container.horizontalBias;
                        if (reverse) {
                            bias = 1.0f - bias;
                        }
                        // A leftOffset other than -1 overrides style and bias for the run starting
                        // at slot 0 of allWidgets; otherwise a topOffset other than -1 does so for
                        // a contained run. Each override takes its own bias field and mirrors it
                        // the same way.
                        if (firstIndex == 0 && container.leftOffset != -1) {
                            bias = container.horizontalWeight;
                            if (reverse) {
                                bias = 1.0f - bias;
                            }
                            style = container.leftOffset;
                        } else if (contained && container.topOffset != -1) {
                            bias = container.horizontalMinSize;
                            if (reverse) {
                                bias = 1.0f - bias;
                            }
                            style = container.topOffset;
                        }
                        widget.horizontalChainType = style;
                        widget.horizontalBiasPercent = bias;
                    }
                    if (index == count - 1) {
                        widget.connect(widget.rightAnchor, rightAnchor, rightMargin);
                    }
                    if (previous != null) {
                        ConnectionAnchor previousRight = previous.rightAnchor;
                        // Consecutive widgets are joined in both directions, spaced by
                        // horizontalSpacing; null slots are skipped because previous only moves on
                        // to a real widget.
                        widgetLeft.connect(previousRight, container.horizontalSpacing);
                        // goneMargin replaces the margin when the connection's target is gone, so
                        // if the widgets before the first visible one are gone, its left side
                        // keeps the run's leftMargin instead of one spacing.
                        if (index == firstVisible) {
                            int goneMargin = leftMargin;
                            if (widgetLeft.isConnected()) {
                                widgetLeft.goneMargin = goneMargin;
                            }
                        }
                        previousRight.connect(widgetLeft, 0);
                        // At lastVisible + 1, previous is the last visible widget, so its right
                        // side gets rightMargin for when the gone widgets after it collapse.
                        if (index == lastVisible + 1) {
                            int goneMargin = rightMargin;
                            if (previousRight.isConnected()) {
                                previousRight.goneMargin = goneMargin;
                            }
                        }
                    }
                    // Cross alignment to the biggest widget follows wrapStyle: 3 links baselines
                    // when both widgets have one; 0 ties tops; 1 ties bottoms; any other value,
                    // including 3 without baselines, ties both edges. For the first run of a
                    // contained layout, both edges are tied to the run's own top and bottom
                    // anchors instead.
                    if (widget != biggest) {
                        int conWrapStyle = container.wrapStyle;
                        if (conWrapStyle == 3 && baselineWidget.hasBaseline && widget != baselineWidget && widget.hasBaseline) {
                            widget.baselineAnchor.connect(baselineWidget.baselineAnchor, 0);
                        } else if (conWrapStyle != 0) {
                            if (conWrapStyle != 1) {
                                if (firstContained != 0) {
                                    widgetTop.connect(topAnchor, topMargin);
                                    widgetBottom.connect(bottomAnchor, bottomMargin);
                                } else {
                                    widgetTop.connect(biggestTop, 0);
                                    widgetBottom.connect(biggestBottom, 0);
                                }
                            } else {
                                widgetBottom.connect(biggestBottom, 0);
                            }
                        } else {
                            widgetTop.connect(biggestTop, 0);
                        }
                    }
                    previous = widget;
                }
                index++;
            }
        } else {
            Anchor biggest = firstWidget;
            // For a column the biggest widget carries the horizontal chain style. With reverse,
            // the column hangs from the right anchor instead of the left, and a contained column
            // pins the opposite side using rightMargin in both cases.
            biggest.horizontalChainType = container.horizontalChainStyle;
            ConnectionAnchor biggestLeft = biggest.leftAnchor;
            ConnectionAnchor biggestRight = biggest.rightAnchor;
            int horizontalMargin = leftMargin;
            if (chainIndex > 0) {
                horizontalMargin += container.horizontalSpacing;
            }
            if (reverse) {
                biggestRight.connect(rightAnchor, horizontalMargin);
                if (contained) {
                    biggestLeft.connect(leftAnchor, rightMargin);
                }
                if (chainIndex > 0) {
                    rightAnchor.owner.leftAnchor.connect(biggestRight, 0);
                }
            } else {
                biggestLeft.connect(leftAnchor, horizontalMargin);
                if (contained) {
                    biggestRight.connect(rightAnchor, rightMargin);
                }
                if (chainIndex > 0) {
                    leftAnchor.owner.rightAnchor.connect(biggestLeft, 0);
                }
            }
            Anchor previous = null;
            int index = 0;
            // Unlike the row case, the column visits the slice in stored order even when reverse
            // is set; reverse only changes which side widgets align to.
            while (index < count) {
                int position = firstIndex + index;
                if (position >= container.widgetCount) {
                    return;
                }
                Anchor widget = container.allWidgets[position];
                if (widget != null) {
                    ConnectionAnchor widgetLeft = widget.leftAnchor;
                    ConnectionAnchor widgetTop = widget.topAnchor;
                    ConnectionAnchor widgetRight = widget.rightAnchor;
                    // The top widget gets the vertical chain style and bias. rightOffset (for the
                    // run at slot 0) or bottomOffset (for a contained run) overrides them when not
                    // -1, and the bias is never mirrored here.
                    if (index == 0) {
                        widget.connect(widgetTop, topAnchor, topMargin);
                        int style = container.verticalChainStyle;
                        float bias = container.verticalBias;
                        if (firstIndex == 0 && container.rightOffset != -1) {
                            style = container.rightOffset;
                            bias = container.verticalWeight;
                        } else if (contained) {
                            if (container.bottomOffset != -1) {
                                style = container.bottomOffset;
                                bias = container.verticalMinSize;
                            }
                        }
                        widget.verticalChainType = style;
                        widget.verticalBiasPercent = bias;
                    }
                    if (index == count - 1) {
                        widget.connect(widget.bottomAnchor, bottomAnchor, bottomMargin);
                    }
                    if (previous != null) {
                        ConnectionAnchor previousBottom = previous.bottomAnchor;
                        widgetTop.connect(previousBottom, container.verticalSpacing);
                        if (index == firstVisible) {
                            int goneMargin = topMargin;
                            if (widgetTop.isConnected()) {
                                widgetTop.goneMargin = goneMargin;
                            }
                        }
                        previousBottom.connect(widgetTop, 0);
                        if (index == lastVisible + 1) {
                            int goneMargin = bottomMargin;
                            if (previousBottom.isConnected()) {
                                previousBottom.goneMargin = goneMargin;
                            }
                        }
                    }
                    if (widget != biggest) {
                        // Cross alignment comes from container.maxRows: 0 ties left edges (right
                        // when reversed), 1 ties right edges (left when reversed), and 2 ties
                        // both. For the first run of a contained layout without reverse, 2 ties
                        // both edges to the run's own anchors. Other values leave the cross axis
                        // unconnected.
                        int align = container.maxRows;
                        if (reverse) {
                            if (align != 0) {
                                if (align != 1) {
                                    if (align == 2) {
                                        widgetLeft.connect(biggestLeft, 0);
                                        widgetRight.connect(biggestRight, 0);
                                    }
                                } else {
                                    widgetLeft.connect(biggestLeft, 0);
                                }
                            } else {
                                widgetRight.connect(biggestRight, 0);
                            }
                        } else if (align != 0) {
                            if (align != 1) {
                                if (align == 2) {
                                    if (firstContained != 0) {
                                        widgetLeft.connect(leftAnchor, leftMargin);
                                        widgetRight.connect(rightAnchor, rightMargin);
                                    } else {
                                        widgetLeft.connect(biggestLeft, 0);
                                        widgetRight.connect(biggestRight, 0);
                                    }
                                }
                            } else {
                                widgetRight.connect(biggestRight, 0);
                            }
                        } else {
                            widgetLeft.connect(biggestLeft, 0);
                        }
                    }
                    previous = widget;
                }
                index++;
            }
        }
    }

    /**
     * Return the height of the chain
     * @return the height of the chain
     */
    public final int getHeight() {
        // Only a column's totalHeight holds the trailing vertical spacing from addWidget, so only
        // then is one spacing removed; an empty column therefore reports minus the spacing.
        int chainHeight = totalHeight;
        if (orientation == 1) {
            return chainHeight - container.verticalSpacing;
        } else {
            return chainHeight;
        }
    }

    /**
     * Return the width of the chain.
     * @return the width of the chain
     */
    public final int getWidth() {
        // Same for rows: one horizontal spacing is removed from the summed main-axis sizes.
        int chainWidth = totalWidth;
        if (orientation == 0) {
            return chainWidth - container.horizontalSpacing;
        } else {
            return chainWidth;
        }
    }

    /**
     * Shares the given size among the widgets that match constraints
     *
     * @param dimension the size to share
     */
    public final void distributeMatchSize(int dimension) {
        // With no match-constraint widgets nothing changes, which also keeps the division below
        // from dividing by zero.
        if (matchCount == 0) {
            return;
        }
        int next = count;
        // Integer division: sharing 100 among 3 widgets gives 33 each and leaves 1 unassigned.
        int widthToSet = dimension / matchCount;
        int itemIndex = 0;
        while (true) {
            int start = firstIndex;
            if (itemIndex >= next || start + itemIndex >= container.widgetCount) {
                break;
            }
            Anchor widget = container.allWidgets[start + itemIndex];
            if (orientation == 0) {
                if (widget != null && widget.dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    // Only widgets whose default match-constraint width (height for a column) is 0
                    // become FIXED at the share. The others keep their behaviour but still counted
                    // in matchCount for the division.
                    if (widget.matchConstraintDefaultWidth == 0) {
                        container.applyDimensions(widget,
                                ConstraintWidget.DimensionBehaviour.FIXED,
                                widthToSet,
                                widget.dimensionBehaviours[1],
                                widget.getHeight());
                    }
                }
            }
            else if (widget != null && widget.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                if (widget.matchConstraintDefaultHeight == 0) {
                    container.applyDimensions(widget,
                            widget.dimensionBehaviours[0],
                            widget.getWidth(),
                            ConstraintWidget.DimensionBehaviour.FIXED,
                            widthToSet);
                }
            }
            itemIndex++;
        }
        // Totals and the biggest widget are rebuilt from scratch after the sizes change;
        // matchCount is left as it was.
        totalHeight = 0;
        totalWidth = totalHeight;
        firstWidget = null;
        maxDimension = totalWidth;
        int childCount = count;
        int i = 0;
        while (i < childCount && firstIndex + i < container.widgetCount) {
            Anchor chainWidget = container.allWidgets[firstIndex + i];
            if (orientation == 0) {
                // In a row the main-axis size now comes from the widget's own getWidth rather than
                // getChainHeight, while the cross size still uses getChainWidth.
                totalWidth += chainWidget.getWidth() + (chainWidget.visibility == 8 ? 0 : container.horizontalSpacing);
                int childH = container.getChainWidth(chainWidget, measureMode);
                if (firstWidget == null || maxDimension < childH) {
                    firstWidget = chainWidget;
                    maxDimension = childH;
                    totalHeight = childH;
                }
            } else {
                int childV = container.getChainHeight(chainWidget, measureMode);
                int childU = container.getChainWidth(chainWidget, measureMode);
                totalHeight = childU + (chainWidget.visibility == 8 ? 0 : container.verticalSpacing)
                        + totalHeight;
                if (firstWidget == null || maxDimension < childV) {
                    firstWidget = chainWidget;
                    maxDimension = childV;
                    totalWidth = childV;
                }
            }
            i++;
        }
    }

    public final void setup(int orientation, ConnectionAnchor begin,
                            ConnectionAnchor top,
                            ConnectionAnchor end,
                            ConnectionAnchor bottom,
                            int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int measureMode) {
        // Rebinds the run to new anchors, margins and measure mode without touching firstIndex,
        // count, the totals or firstWidget.
        this.orientation = orientation;
        leftAnchor = begin;
        topAnchor = top;
        rightAnchor = end;
        bottomAnchor = bottom;
        leftMargin = paddingLeft;
        topMargin = paddingTop;
        rightMargin = paddingRight;
        bottomMargin = paddingBottom;
        this.measureMode = measureMode;
    }
}
