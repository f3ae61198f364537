/*
 * Snaps a RecyclerView so that the child whose center is nearest the container center ends up
 * exactly centered. attachToRecyclerView registers the helper as the view's fling listener and,
 * through scrollListener, as a scroll listener. It then creates the Scroller and snaps once
 * straight away. snapToTargetView runs findSnapView, then calculateDistanceToFinalSnap, and passes
 * any nonzero offset to the RecyclerView. The orientation helpers are cached and rebuilt whenever
 * the layout manager changes, and estimateSnapDistance uses the Scroller to turn a fling velocity
 * into a signed count of items.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapHelper extends FlingListener {
    /**
     * Only 0 selects the inline branches of calculateDistanceToFinalSnap and findSnapView. Any
     * other value takes the default branches, which reach the same results through the static
     * helpers.
     */
    public final int orientation;

    /**
     * Created once per helper and given a back-reference to it. The same instance is added to, and
     * removed from, each RecyclerView that is attached.
     */
    public final RecyclerScrollListener scrollListener;
    /**
     * The currently attached view, or null. attachToRecyclerView compares against it so that
     * re-attaching the same view does nothing.
     */
    public RecyclerView recyclerView;
    /**
     * Created only in attachToRecyclerView, so estimateSnapDistance must not run before a non-null
     * view has been attached.
     */
    public Scroller scroller;
    /**
     * Cache shared by getHorizontalHelper and getHorizontalHelperFromLayout. verticalHelper works
     * the same way for the vertical axis, built with 1 instead of 0.
     */
    public LayoutOrientationHelper horizontalHelper;
    public LayoutOrientationHelper verticalHelper;

    public CenterSnapHelper(int orientation) {
        super();
        this.orientation = orientation;
        scrollListener = new RecyclerScrollListener();
        scrollListener.snapHelper = this;
        scrollListener.snapped = false;
    }

    /**
     * Signed offset from the container center to the child's center along the helper's axis.
     * Example: getViewMeasurementInOther 300 and getViewEnd 200 give a child center of 400.
     * getModeInOther 600 gives 300, and adding getMode 20 makes 320, so the result is 80. A
     * positive result means the child's center lies past the container center.
     */
    public static int distanceToCenter(View targetView, ViewOrientationHelper helper) {
        int childCenter = helper.getViewMeasurementInOther(targetView) +
                helper.getViewEnd(targetView) / 2;
        int containerCenter = helper.getModeInOther() / 2;

        int containerTopPadding = helper.getMode();
        int distanceToCenter = childCenter - (containerCenter + containerTopPadding);

        return distanceToCenter;
    }

    /**
     * Scans the attached children in order for the one whose center is closest to getMode plus
     * half of getModeInOther. Returns null when there are no children.
     */
    public static View findCenterView(ListLayoutManager layoutManager,
                                      ViewOrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        } else {
            View center = null;
            int containerTopPadding = helper.getMode();
            int containerCenter = containerTopPadding + (helper.getModeInOther() / 2);
            int minDistance = Integer.MAX_VALUE;
            for (int i = 0; i < childCount; i++) {
                View child = layoutManager.getChildAt(i);
                int childCenter = helper.getViewMeasurementInOther(child) +
                        helper.getViewEnd(child) / 2;
                int distance = Math.abs(childCenter - containerCenter);
                // The strict comparison keeps the lowest child index on a tie. For example, of two
                // children 10 pixels either side of the center, the first one is returned.
                if (distance < minDistance) {
                    minDistance = distance;
                    center = child;
                }
            }
            return center;
        }
    }

    /**
     * Same search and tie rule as findCenterView. The default branch of findSnapView calls this
     * one.
     */
    public static View findCenterViewInLayout(ListLayoutManager layoutManager, ViewOrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        } else {
            View center = null;
            int containerTopPadding = helper.getMode();
            int containerCenter = containerTopPadding + (helper.getModeInOther() / 2);
            int minDistance = Integer.MAX_VALUE;
            for (int i = 0; i < childCount; i++) {
                View child = layoutManager.getChildAt(i);
                int childCenter = helper.getViewMeasurementInOther(child) +
                        helper.getViewEnd(child) / 2;
                int distance = Math.abs(childCenter - containerCenter);
                if (distance < minDistance) {
                    minDistance = distance;
                    center = child;
                }
            }
            return center;
        }
    }

    /**
     * Does nothing when given the view that is already attached. Otherwise it removes both
     * listeners from the previous view. For a non-null view it then registers them, builds a
     * Scroller with a DecelerateInterpolator and snaps the current layout. Passing null only
     * detaches.
     */
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != recyclerView) {
            if (this.recyclerView != null) {
                this.recyclerView.removeOnScrollListener(this.scrollListener);
                this.recyclerView.setOnFlingListener(null);
            }
            // The field is assigned before the fling-listener check, so it holds the new view even
            // when that check fails.
            this.recyclerView = recyclerView;
            if (this.recyclerView != null) {
                // A view may have only one fling listener. If another one is already set, the
                // helper reports through IllegalStateHelper.fail and registers nothing.
                if (recyclerView.getOnFlingListener() != null) {
                    IllegalStateHelper.fail("An instance of OnFlingListener already set.");
                } else {
                    this.recyclerView.addOnScrollListener(this.scrollListener);
                    this.recyclerView.setOnFlingListener(this);
                    this.scroller = new Scroller(this.recyclerView.getContext(),
                            new DecelerateInterpolator());
                    // Centers whichever child is nearest the middle at once, before any scroll or
                    // fling happens.
                    this.snapToTargetView();
                }
            }
        }
    }

    /**
     * Returns {dx, dy}, the signed distance from the target's center to the container center on
     * each axis. An axis the layout manager cannot scroll gets 0. With the numbers from
     * distanceToCenter's example, a horizontal-only list yields {80, 0}.
     */
    public final int[] calculateDistanceToFinalSnap(ListLayoutManager layoutManager, View targetView) {
        // Case 0 inlines the same arithmetic as distanceToCenter, so both branches give equal
        // offsets.
        switch (orientation) {
            case 0:
                int[] rv = new int[2];
                if (layoutManager.canScrollHorizontally()) {
                    ViewOrientationHelper helper = getHorizontalHelper(layoutManager);
                    int childCenter = helper.getViewMeasurementInOther(targetView) +
                            helper.getViewEnd(targetView) / 2;
                    int containerCenter = helper.getModeInOther() / 2;
                    int containerStart = helper.getMode();
                    rv[0] = childCenter - (containerCenter + containerStart);
                } else {
                    rv[0] = 0;
                }
                if (layoutManager.canScrollVertically()) {
                    ViewOrientationHelper helper = getVerticalHelper(layoutManager);
                    int childCenter = helper.getViewMeasurementInOther(targetView) +
                            helper.getViewEnd(targetView) / 2;
                    int containerCenter = helper.getModeInOther() / 2;
                    int containerStart = helper.getMode();
                    int distanceToCenter = childCenter - (containerCenter + containerStart);
                    rv[1] = distanceToCenter;
                } else {
                    rv[1] = 0;
                }
                return rv;
            default:
                int[] rv2 = new int[2];
                if (layoutManager.canScrollHorizontally()) {
                    rv2[0] = distanceToCenter(targetView, getHorizontalHelperFromLayout(layoutManager));
                } else {
                    rv2[0] = 0;
                }
                if (layoutManager.canScrollVertically()) {
                    rv2[1] = distanceToCenter(targetView, getVerticalHelperFromLayout(layoutManager));
                } else {
                    rv2[1] = 0;
                }
                return rv2;
        }
    }

    /**
     * Flings the Scroller from 0,0 with the given velocities and unbounded limits to get a travel
     * distance. It then divides the axis with the larger magnitude by the average pixels per
     * child. Example: adapter positions 3 to 7 spanning 500 pixels give 100 per child. A fling
     * ending at x = -230, y = 40 picks -230, so the result is round(-2.3) = -2. The helper
     * argument decides which axis is measured for the span.
     */
    public int estimateSnapDistance(ListLayoutManager layoutManager, ViewOrientationHelper helper, int velocityX, int velocityY) {
        scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE,
                Integer.MIN_VALUE, Integer.MAX_VALUE);

        int[] estimatedDistances = new int[]{scroller.getFinalX(), scroller.getFinalY()};
        int childCount = layoutManager.getChildCount();
        // Average extent of one child, used to turn the fling distance into a number of items
        float distancePerChild = 1.0F;
        // With no children the divisor stays at 1.0, so the raw fling distance in pixels is
        // returned.
        if (childCount != 0) {
            View firstView = null;
            int lastViewPosition = Integer.MIN_VALUE;
            int firstViewPosition = Integer.MAX_VALUE;
            View lastView = null;
            for (int index = 0; index < childCount; index++) {
                View view = layoutManager.getChildAt(index);
                int currentPosition = ListLayoutManager.getPosition(view);
                // Children whose position is -1 are left out of the first/last search.
                if (currentPosition != -1) {
                    if (currentPosition < firstViewPosition) {
                        firstView = view;
                        firstViewPosition = currentPosition;
                    }
                    if (currentPosition > lastViewPosition) {
                        lastView = view;
                        lastViewPosition = currentPosition;
                    }
                }
            }
            if (firstView != null && lastView != null) {
                // The span runs from the smaller getViewMeasurementInOther of the two edge views
                // to the larger getViewStart. It is spread over every adapter position between
                // them, counting both ends.
                int minPosition = Math.min(helper.getViewMeasurementInOther(firstView),
                        helper.getViewMeasurementInOther(lastView));
                int distToViews = Math.max(helper.getViewStart(firstView),
                        helper.getViewStart(lastView)) - minPosition;
                // A zero span keeps the 1.0 default instead of producing a zero divisor.
                if (distToViews != 0) {
                    distancePerChild = distToViews * 1.0F / (lastViewPosition - firstViewPosition + 1);
                }
            }
        }

        // A negative span would flip the sign of the count, so any non-positive divisor yields 0.
        if (distancePerChild <= 0.0F) {
            return 0;
        }
        // When the two magnitudes are equal, the vertical distance is picked. Math.round rounds
        // halves upward, so -2.5 becomes -2.
        return Math.round((Math.abs(estimatedDistances[0]) > Math.abs(estimatedDistances[1])
                ? estimatedDistances[0] : estimatedDistances[1]) / distancePerChild);
    }

    /**
     * Picks the child to center. It measures along the vertical axis when the layout scrolls
     * vertically and horizontally otherwise. Returns null when the layout scrolls in neither
     * direction or has no children.
     */
    public View findSnapView(ListLayoutManager layoutManager) {
        switch (orientation) {
            case 0:
                if (layoutManager.canScrollVertically()) {
                    return findCenterView(layoutManager, getVerticalHelper(layoutManager));
                } else {
                    if (layoutManager.canScrollHorizontally()) {
                        return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
                    } else {
                        return null;
                    }
                }
            default:
                if (layoutManager.canScrollVertically()) {
                    return findCenterViewInLayout(layoutManager, getVerticalHelperFromLayout(layoutManager));
                } else {
                    if (layoutManager.canScrollHorizontally()) {
                        return findCenterViewInLayout(layoutManager, getHorizontalHelperFromLayout(layoutManager));
                    } else {
                        return null;
                    }
                }
        }
    }

    /**
     * Reuses the cached helper while it was built for this same layout manager instance and
     * rebuilds it otherwise, so switching layout managers always gets a fresh helper.
     */
    public ViewOrientationHelper getHorizontalHelper(ListLayoutManager layoutManager) {
        if (horizontalHelper == null || (ListLayoutManager) horizontalHelper.layoutManager != layoutManager) {
            horizontalHelper = new LayoutOrientationHelper(layoutManager, 0);
        }
        return horizontalHelper;
    }

    /**
     * Same caching on the same field as getHorizontalHelper, so the two may be used
     * interchangeably.
     */
    public ViewOrientationHelper getHorizontalHelperFromLayout(ListLayoutManager layoutManager) {
        if (horizontalHelper == null || (ListLayoutManager) horizontalHelper.layoutManager != layoutManager) {
            horizontalHelper = new LayoutOrientationHelper(layoutManager, 0);
        }
        return horizontalHelper;
    }

    public ViewOrientationHelper getVerticalHelper(ListLayoutManager layoutManager) {
        if (verticalHelper == null || (ListLayoutManager) verticalHelper.layoutManager != layoutManager) {
            verticalHelper = new LayoutOrientationHelper(layoutManager, 1);
        }
        return verticalHelper;
    }

    public ViewOrientationHelper getVerticalHelperFromLayout(ListLayoutManager layoutManager) {
        if (verticalHelper == null || (ListLayoutManager) verticalHelper.layoutManager != layoutManager) {
            verticalHelper = new LayoutOrientationHelper(layoutManager, 1);
        }
        return verticalHelper;
    }

    /**
     * Does nothing until a view with a layout manager is attached and a snap view exists.
     */
    public final void snapToTargetView() {
        if (recyclerView != null) {
            ListLayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                View targetView = findSnapView(layoutManager);
                if (targetView != null) {
                    int[] distanceToPosition = calculateDistanceToFinalSnap(layoutManager, targetView);
                    // Skips the call when the target is already centered on both axes.
                    if (distanceToPosition[0] != 0 || distanceToPosition[1] != 0) {
                        recyclerView.l0(distanceToPosition[0], distanceToPosition[1], false);
                    }
                }
            }
        }
    }
}
