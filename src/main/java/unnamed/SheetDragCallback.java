/*
 * Drag-helper callback shared by a bottom sheet (mode 0) and a side sheet (every other mode). The
 * mode is fixed by the constructor, and each override switches on it and casts `owner` to the
 * matching behavior. The drag helper calls in to ask whether a touch may capture the sheet and to
 * clamp each proposed position. It also reports position and drag-state changes, which are
 * forwarded to the behavior. On release, the callback picks a target state number and hands it to
 * the behavior to settle. Side-sheet bounds come from the behavior's `SheetState`, whose `edge`
 * value decides which side the arithmetic measures from.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends DragHelperCallback {

    /**
     * Mode 0 selects the bottom-sheet paths. `getViewHorizontalDragRange` is the only method that
     * tests for 1, so any other value uses the side-sheet paths everywhere else but falls back to
     * the base class there.
     */
    public final int mode;
    /**
     * Every callback casts this field to the behavior type chosen by `mode`. If the two don't
     * match, the first cast throws `ClassCastException`.
     */
    public final Behavior owner;

    // owner is BottomSheetBehavior<V> for mode 0, SideSheetBehavior<V> otherwise
    public SheetDragCallback(Behavior behavior, int mode) {
        super();
        this.mode = mode;
        this.owner = behavior;
    }

    @Override
    public final int clampViewPositionHorizontal(int left, View child) {
        switch (mode) {
            case 0:
                // The bottom sheet keeps its current left, so horizontal drags never move it.
                return child.getLeft();
            default: {
                SideSheetBehavior ssb = (SideSheetBehavior) owner;
                SheetState state = ssb.a;
                int leftBound;
                // The bounds depend on the edge: edge 0 uses `-behavior.l` as the left bound and
                // `behavior.o` as the right bound, while any other edge uses `expandedOffset()`
                // and `behavior.m`. Example: edge 0 with l 300 and o 0 gives bounds -300 and 0.
                switch (state.edge) {
                    case 0:
                        leftBound = -state.behavior.l;
                        break;
                    default:
                        leftBound = state.expandedOffset();
                        break;
                }
                state = ssb.a;
                int rightBound;
                switch (state.edge) {
                    case 0:
                        rightBound = state.behavior.o;
                        break;
                    default:
                        rightBound = state.behavior.m;
                        break;
                }
                return MathUtils.clamp(left, leftBound, rightBound);
            }
        }
    }

    @Override
    public final int clampViewPositionVertical(int top, View child) {
        switch (mode) {
            case 0: {
                // The lower bound comes from `sb.E()`, and the upper bound is the same number
                // `getViewVerticalDragRange` reports, so the clamp and the drag range always
                // agree.
                BottomSheetBehavior sb = (BottomSheetBehavior) owner;
                int minOffset = sb.E();
                int maxOffset = getViewVerticalDragRange();
                return MathUtils.clamp(top, minOffset, maxOffset);
            }
            default: {
                // The side sheet keeps its current top, so vertical drags never move it.
                return child.getTop();
            }
        }
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        switch (mode) {
            case 1: {
                SideSheetBehavior ssb = (SideSheetBehavior) owner;
                // Example: l 300 and o 16 give a range of 316.
                return ssb.l + ssb.o;
            }
            default:
                return super.getViewHorizontalDragRange(child);
        }
    }

    @Override
    public int getViewVerticalDragRange() {
        switch (mode) {
            case 0: {
                BottomSheetBehavior sb = (BottomSheetBehavior) owner;
                // When `sb.I` holds, the range is `sb.V`; otherwise it is `sb.G`.
                return sb.I ? sb.V : sb.G;
            }
            default: {
                return super.getViewVerticalDragRange();
            }
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        switch (mode) {
            case 0: {
                // Only state 1 is acted on, and only when the behavior's flag is set. It is then
                // passed on as 1 through `sb.O`, or through `ssb.x` for the side sheet.
                if (state == 1) {
                    BottomSheetBehavior sb = (BottomSheetBehavior) owner;
                    if (sb.K) {
                        sb.O(1);
                    }
                }
                break;
            }
            default: {
                if (state == 1) {
                    SideSheetBehavior ssb = (SideSheetBehavior) owner;
                    if (ssb.g) {
                        ssb.x(1);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View sheet, int left, int top) {
        switch (mode) {
            case 0: {
                BottomSheetBehavior sb = (BottomSheetBehavior) owner;
                // The bottom sheet forwards each new top to `sb.A`.
                sb.A(top);
                break;
            }
            default: {
                SideSheetBehavior ssb = (SideSheetBehavior) owner;
                // `ssb.q` may be null or may return null. In either case the sibling's margins are
                // left alone.
                View coplanarSiblingView = ssb.q != null ? (View) ssb.q.get() : null;
                if (coplanarSiblingView != null) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) coplanarSiblingView.getLayoutParams();
                    if (marginLayoutParams != null) {
                        SheetState state = ssb.a;
                        int currentRight = sheet.getLeft();
                        int newRightMargin = sheet.getRight();
                        // The margin is changed only while the sheet's left is at most
                        // `behavior.m`, yet the layout params are set again either way. On edge 0
                        // the left margin becomes the sheet's right. On any other edge the right
                        // margin becomes `m` minus the sheet's left, so m 1080 and left 780 give
                        // 300.
                        switch (state.edge) {
                            case 0: {
                                if (currentRight <= state.behavior.m) {
                                    marginLayoutParams.leftMargin = newRightMargin;
                                    break;
                                } else {
                                    break;
                                }
                            }
                            default: {
                                int m = state.behavior.m;
                                if (currentRight <= m) {
                                    marginLayoutParams.rightMargin = m - currentRight;
                                    break;
                                } else {
                                    break;
                                }
                            }
                        }
                        coplanarSiblingView.setLayoutParams(marginLayoutParams);
                    }
                }
                Set listeners = ssb.v;
                if (!listeners.isEmpty()) {
                    SheetState state = ssb.a;
                    switch (state.edge) {
                        case 0:
                            state.hiddenOffset();
                            state.expandedOffset();
                            break;
                        default: {
                            int right = state.behavior.m;
                            state.expandedOffset();
                            break;
                        }
                    }
                    Iterator iterator = listeners.iterator();
                    if (iterator.hasNext()) {
                        throw StringFormatter.createException(iterator);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        // Bottom sheet: the target starts at 3, is kept on an upward fling, and turns to 6 only
        // when `sb.b` is false and the top is below `sb.E`. Later branches can change it to 4, 5
        // or 6.
        switch (mode) {
            case 0: {
                BottomSheetBehavior sb = (BottomSheetBehavior) owner;
                int targetStateIfSettled = 3;
                if (!(yVelocity < 0.0f)) {
                    // When `sb.P` approves the release and no vertical fling faster than `sb.d`
                    // dominates, the top is compared with the midpoint of `sb.E()` and `sb.V`.
                    // Example: `E()` 0 and V 2000 give a midpoint of 1000, so a top of 1200
                    // selects 5.
                    if (sb.I && sb.P(releasedChild, yVelocity)) {
                        if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > sb.d)) {
                            int currentTop = releasedChild.getTop();
                            int limit = sb.V;
                            if (currentTop <= (sb.E() + limit) / 2) {
                                if (!sb.b && Math.abs(releasedChild.getTop() - sb.E())
                                        >= Math.abs(releasedChild.getTop() - sb.E)) {
                                    targetStateIfSettled = 6;
                                }
                            } else {
                                targetStateIfSettled = 5;
                            }
                        } else {
                            targetStateIfSettled = 5;
                        }
                    } else if (yVelocity != 0.0f && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                        if (!sb.b) {
                            int currentTop = releasedChild.getTop();
                            if (Math.abs(currentTop - sb.E) < Math.abs(currentTop - sb.G)) {
                                targetStateIfSettled = 6;
                            } else {
                                targetStateIfSettled = 4;
                            }
                        } else {
                            targetStateIfSettled = 4;
                        }
                    } else {
                        // With no vertical fling, the choice rests only on where the top sits.
                        // Example with `sb.b` false: E 600, G 1500 and a top of 900 give distances
                        // 300 and 600, so 6 is chosen.
                        int currentTop = releasedChild.getTop();
                        if (sb.b) {
                            if (Math.abs(currentTop - sb.D) >= Math.abs(currentTop - sb.G)) {
                                targetStateIfSettled = 4;
                            }
                        } else {
                            int expandedOffset = sb.E;
                            if (currentTop < expandedOffset) {
                                if (currentTop >= Math.abs(currentTop - sb.G)) {
                                    targetStateIfSettled = 6;
                                }
                            } else if (Math.abs(currentTop - expandedOffset) < Math.abs(currentTop - sb.G)) {
                                targetStateIfSettled = 6;
                            } else {
                                targetStateIfSettled = 4;
                            }
                        }
                    }
                } else if (!sb.b) {
                    int currentTop = releasedChild.getTop();
                    SystemClock.uptimeMillis();
                    if (currentTop > sb.E) {
                        targetStateIfSettled = 6;
                    }
                }
                // The chosen target goes to `sb.Q` together with `true`.
                sb.Q(releasedChild, targetStateIfSettled, true);
                break;
            }
            default: {
                SideSheetBehavior ssb = (SideSheetBehavior) owner;
                int targetStateIfSettled = 3;
                boolean towardsExpanded;
                // A horizontal velocity toward the expanded side keeps target 3. Its sign depends
                // on the edge: positive for edge 0, negative otherwise.
                switch (ssb.a.edge) {
                    case 0:
                        towardsExpanded = xVelocity > 0.0f;
                        break;
                    default:
                        towardsExpanded = xVelocity < 0.0f;
                        break;
                }
                if (!towardsExpanded) {
                    SheetState state = ssb.a;
                    boolean isMapping;
                    // Adds the velocity scaled by `behavior.k` to the sheet's left (edge 0) or
                    // right (other edges), and checks whether the result's magnitude exceeds 0.5.
                    switch (state.edge) {
                        case 0: {
                            float left = releasedChild.getLeft(); // Current left edge of the sheet
                            float delta = xVelocity * state.behavior.k;
                            isMapping = Math.abs(left + delta) > 0.5f;
                            break;
                        }
                        default: {
                            float right = releasedChild.getRight();
                            float delta2 = xVelocity * state.behavior.k;
                            isMapping = Math.abs(right + delta2) > 0.5f;
                            break;
                        }
                    }

                    if (isMapping) {
                        boolean isTooFastHorizontal;
                        switch (ssb.a.edge) {
                            case 0:
                                // A fling that is mostly horizontal and faster than 500 in
                                // magnitude goes straight to 5.
                                isTooFastHorizontal = Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500.0f;
                                break;
                            default:
                                isTooFastHorizontal = Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500.0f;
                                break;
                        }
                        if (!isTooFastHorizontal) {
                            SheetState state2 = ssb.a;
                            boolean pastMidpoint = false;
                            // Otherwise the sheet's position is compared with a midpoint. Example
                            // for a non-zero edge: expandedOffset 780 and m 1080 give a midpoint
                            // of 930, so a left of 1000 selects 5.
                            switch (state2.edge) {
                                case 0: {
                                    int right = releasedChild.getRight();
                                    int b = state2.expandedOffset();
                                    int c = state2.hiddenOffset();
                                    int midpoint = (b - c) / 2;
                                    if (right < midpoint) {
                                        pastMidpoint = true;
                                    }
                                    break;
                                }
                                default: {
                                    int left2 = releasedChild.getLeft();
                                    int left3 = state2.behavior.m;
                                    int b2 = state2.expandedOffset();
                                    int midpoint2 = (b2 + left3) / 2;
                                    if (left2 > midpoint2) {
                                        pastMidpoint = true;
                                    }
                                    break;
                                }
                            }
                            if (pastMidpoint) {
                                targetStateIfSettled = 5;
                            }
                        } else {
                            targetStateIfSettled = 5;
                        }
                    } else if (xVelocity == 0.0f || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                        int finalLeft = releasedChild.getLeft();
                        if (Math.abs(finalLeft - ssb.a.expandedOffset()) >= Math.abs(finalLeft - ssb.a.hiddenOffset())) {
                            targetStateIfSettled = 5;
                        }
                    } else {
                        targetStateIfSettled = 5;
                    }
                }
                // The side sheet's target goes to `ssb.z` together with `true`.
                ssb.z(releasedChild, targetStateIfSettled, true);
                break;
            }
        }
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View child) {
        switch (mode) {
            case 0: {
                BottomSheetBehavior sb = (BottomSheetBehavior) owner;
                // The bottom sheet refuses capture when `sb.N` is 1 or `sb.d0` is set. When N is 3
                // and the pointer matches `sb.b0`, it also refuses while the scrolling child can
                // still scroll up, so that child receives the gesture first.
                if (sb.N == 1 || sb.d0) {
                    return false;
                } else {
                    if (sb.N == 3 && sb.b0 == pointerId) {
                        View scrollingChild = sb.X != null ? (View) sb.X.get() : null;
                        if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                            return false;
                        }
                    }
                    SystemClock.uptimeMillis();
                    // Capture succeeds only for the exact view held in `sb.W`. A null holder, or a
                    // different child, refuses capture.
                    return sb.W != null && sb.W.get() == child;
                }
            }
            default: {
                SideSheetBehavior ssb = (SideSheetBehavior) owner;
                // The side sheet refuses capture when `ssb.h` is 1, and otherwise captures only
                // the view held in `ssb.p`.
                if (ssb.h == 1) {
                    return false;
                } else {
                    return ssb.p != null && ssb.p.get() == child;
                }
            }
        }
    }
}
