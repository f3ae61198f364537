// Library-internal cases moved out of unnamed.ScrollDelegate: copies of scroll listeners of Giphy UI, React Native scroll events, droidninja
// filepicker and flexible-adapter FastScroller that no compiled code constructs (nothing builds a ScrollDelegate); they stay out of the build (README).
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.melronix.core.ChatsHandler;
import com.melronix.messenger.ptt.SelectChatsFragment;
import droidninja.filepicker.MediaDetailsActivity;
import java.util.ArrayList;
import com.facebook.react.uimanager.ThemedReactContext;

/**
 * Dispatches RecyclerView scroll callbacks by kind: each kind casts the shared target to its own
 * type, so a target that does not match its kind fails with ClassCastException on first use.
 */
final class ScrollDelegateCases {
    /**
     * Kinds 2, 4, 5 and 6 react to both callbacks, kinds 0, 1 and 3 only to onScrolled; any other
     * value does nothing.
     */
    int kind;
    /**
     * Kind 0 expects a FastScroller and kind 5 a MediaDetailsActivity; the other kinds expect the
     * types cast in their cases.
     */
    Object target;

    /**
     * Returns null for every kind; a change to the settling state is ignored by all cases.
     */
    Object onScrollStateChanged(RecyclerView recyclerView, int newState) {
       switch (kind) {
           case 2:
               com.giphy.sdk.ui.views.dialogview.a giphyDialogView = (com.giphy.sdk.ui.views.dialogview.a)target;
               // State 1 is dragging and 0 is idle; 2, used further down, is settling.
               if (newState == 1) {
                   // The search bar can be null, in which case starting a drag does nothing.
                   com.giphy.sdk.ui.views.h searchBar = giphyDialogView.getSearchBar$giphy_ui_2_3_17_release();
                   if (searchBar != null) {
                       searchBar.h();
                   }
               } else if (newState == 0 && recyclerView.computeVerticalScrollOffset() < giphyDialogView.getShowMediaScrollThreshold$giphy_ui_2_3_17_release()) {
                   // Reached only when the list comes to rest with its vertical offset below the
                   // dialog's show-media threshold, the same test onScrolled applies while
                   // settling or idle.
                   com.giphy.sdk.ui.views.dialogview.d.c(giphyDialogView);
               }
               break;
           case 4:
               // Becoming idle runs the same call that the slow-scroll branch of onScrolled runs
               // for this kind.
               if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                   droidninja.filepicker.fragments.e.A(((droidninja.filepicker.fragments.e)target));
               }
               break;
           case 5:
               if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                   MediaDetailsActivity mediaDetailsActivity = (MediaDetailsActivity) target;
                   // A destroyed or finishing activity is left alone; only a live one resumes its
                   // image requests.
                   if (!mediaDetailsActivity.isDestroyed() && !mediaDetailsActivity.isFinishing()) {
                       com.bumptech.glide.RequestManager requestManager = mediaDetailsActivity.c;
                       // An unset request manager throws UninitializedPropertyAccessException
                       // naming mGlideRequestManager; the throw null after it is never reached but
                       // ends the branch for the compiler.
                       if (requestManager == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("mGlideRequestManager");
                           throw null;
                       }
                       requestManager.resumeRequests();
                   }
               }
               break;
           case 6:
               // Mirrors kind 4 for the second fragment type.
               if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                   droidninja.filepicker.fragments.f.A(((droidninja.filepicker.fragments.f)target));
               }
               break;
       }
       return null;
    }

    /**
     * Returns null for every kind; kinds 3 to 6 read dy, the vertical delta of this scroll.
     */
    Object onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 0:
                FastScroller fastScroller = (FastScroller) target;
                int computedHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computedVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                // This minimum track size also gates the horizontal bar below, against the view
                // width.
                int verticalTrackWidth = fastScroller.verticalTrackWidth;
                int computedVerticalScrollRange = fastScroller.recyclerView.computeVerticalScrollRange();
                int recyclerViewHeight = fastScroller.recyclerViewHeight;
                // A bar shows only when the content is longer than the view and the view is at
                // least verticalTrackWidth.
                fastScroller.verticalVisible = (computedVerticalScrollRange - recyclerViewHeight > 0) && recyclerViewHeight >= verticalTrackWidth;

                int computeHorizontalScrollRange = fastScroller.recyclerView.computeHorizontalScrollRange();
                int recyclerViewWidth = fastScroller.recyclerViewWidth;
                // For example, range 3000 against width 1000 leaves 2000 of hidden content, so the
                // bar shows if the width is at least the track size.
                fastScroller.horizontalVisible = (computeHorizontalScrollRange - recyclerViewWidth > 0) && recyclerViewWidth >= verticalTrackWidth;
                // Either bar alone is enough to update the thumbs and the state; with neither, the
                // else branch runs.
                if (fastScroller.verticalVisible || fastScroller.horizontalVisible) {
                    if (fastScroller.verticalVisible) {
                        // Center = (view/2 + offset) × view / range. For view 1000, offset 500 and
                        // range 4000, that is 1000 × 1000 / 4000 = 250.
                        fastScroller.verticalThumbCenterY = (int) ((((float) recyclerViewHeight) / 2.0f + ((float) computedVerticalScrollOffset)) * ((float) recyclerViewHeight) / ((float) computedVerticalScrollRange));
                        // The thumb is proportional to the visible share: 1000 × 1000 / 4000 =
                        // 250, never taller than the view. This is integer math.
                        fastScroller.verticalThumbHeight = Math.min(recyclerViewHeight, (recyclerViewHeight * recyclerViewHeight) / computedVerticalScrollRange);
                    }
                    if (fastScroller.horizontalVisible) {
                        // For width 500, offset 250 and range 2000, the center is (250 + 250) ×
                        // 500 / 2000 = 125 and, on the next line, the thumb width is 500 × 500 /
                        // 2000 = 125.
                        fastScroller.horizontalThumbCenterX = (int) ((((float) recyclerViewWidth) / 2.0f + computedHorizontalScrollOffset) * ((float) recyclerViewWidth) / computeHorizontalScrollRange);
                        fastScroller.horizontalThumbWidth = Math.min(recyclerViewWidth, (recyclerViewWidth * recyclerViewWidth) / computeHorizontalScrollRange);
                    }
                    int cState = fastScroller.state;
                    // State 0 or 1 moves to 1; any other state is left unchanged.
                    if (cState == 0 || cState == 1) {
                        fastScroller.setState(1);
                    }
                } else {
                    int cState = fastScroller.state;
                    // With no bar visible, the state drops to 0 unless it is already 0.
                    if (cState != 0) {
                        fastScroller.setState(0);
                    }
                }
                break;
            // Every scroll, whatever its direction or size, is forwarded to the target with no
            // checks.
            case 1:
                ((com.giphy.sdk.tracking.a)target).c();
                break;
            case 2:
                // The offset comes from the view that reported the scroll.
                int currentOffset = recyclerView.computeVerticalScrollOffset();
                com.giphy.sdk.ui.views.dialogview.a giphyDialogView = (com.giphy.sdk.ui.views.dialogview.a)target;
                // Near the top, this acts only while settling or idle, not while dragging.
                if (currentOffset < giphyDialogView.getShowMediaScrollThreshold$giphy_ui_2_3_17_release() && (recyclerView.getScrollState() == 2 || recyclerView.getScrollState() == 0)) {
                    // Near the top while settling or idle, this runs the same call as the idle
                    // case of onScrollStateChanged; otherwise the other call runs only when the
                    // settings flag m is false, so dragging near the top with m set does nothing.
                    com.giphy.sdk.ui.views.dialogview.d.c(giphyDialogView);
                } else if (!giphyDialogView.getGiphySettings$giphy_ui_2_3_17_release().m) {
                    com.giphy.sdk.ui.views.dialogview.d.a(giphyDialogView);
                }
                break;
            case 3:
                com.giphy.sdk.ui.views.f giphySettingsView = ((com.giphy.sdk.ui.views.f)target);
                // With no search callback set, the scroll is not reported.
                CancellableResource searchCallback = giphySettingsView.getSearchCallback();
                if (searchCallback != null) {
                    // The callback must be a ChatSystemMessageFormatter whose primary is the host
                    // view and whose secondary is the React context; any other type throws
                    // ClassCastException.
                    ChatSystemMessageFormatter Event = (ChatSystemMessageFormatter) searchCallback;

                    View surface = (HostView) Event.primary;
                    // The surface id and the view's id address the event, and the same view id
                    // picks the dispatcher below.
                    int surfaceId = TextLayoutHelper.getSurfaceIdFromView(surface);
                    // The event carries the vertical delta of this scroll. It is dropped when no
                    // dispatcher exists for the surface.
                    final ScrollOffsetEvent scrollEvent = new ScrollOffsetEvent(surfaceId, surface.getId());

                    // Only the vertical delta is stored on the event, unchanged and with its sign.
                    scrollEvent.offsetY = dy;
                    EventDispatcher eventDispatcher = TextLayoutHelper.getEventDispatcherForTag((ThemedReactContext) Event.secondary, surface.getId());
                    if (eventDispatcher != null) {
                        eventDispatcher.h(scrollEvent);
                    }
                }
                break;
            case 4: {
                droidninja.filepicker.fragments.e fragment = (droidninja.filepicker.fragments.e) target;
                // A scroll faster than 30 per callback pauses image requests; slower scrolls take
                // the other branch.
                if (Math.abs(dy) > 30) {
                    com.bumptech.glide.RequestManager requestManager = fragment.h;
                    if (requestManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGlideRequestManager");
                        throw null;
                    }
                    requestManager.pauseRequests();
                } else {
                    // A slow scroll, 30 or less in either direction, takes the same call as
                    // becoming idle in onScrollStateChanged.
                    droidninja.filepicker.fragments.e.A(fragment);
                }
                break;
            }
            case 5: {
                MediaDetailsActivity mediaDetailsActivity = (MediaDetailsActivity) target;
                // Same threshold as kind 4: dy 31 or -31 pauses, dy 30 does not.
                if (Math.abs(dy) > 30) {
                    com.bumptech.glide.RequestManager requestManager = mediaDetailsActivity.c;
                    if (requestManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGlideRequestManager");
                        throw null;
                    }
                    requestManager.pauseRequests();
                } else if (!mediaDetailsActivity.isDestroyed() && !mediaDetailsActivity.isFinishing()) {
                    // Slow scrolls resume requests directly here, with the same live-activity
                    // check as the idle case.
                    com.bumptech.glide.RequestManager requestManager = mediaDetailsActivity.c;
                    if (requestManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGlideRequestManager");
                        throw null;
                    }
                    requestManager.resumeRequests();
                }
                break;
            }
            case 6: {
                droidninja.filepicker.fragments.f fragment = (droidninja.filepicker.fragments.f) target;
                // Mirrors kind 4: fast scrolls pause requests, slower ones take the same call as
                // becoming idle.
                if (Math.abs(dy) > 30) {
                    com.bumptech.glide.RequestManager requestManager = fragment.h;
                    if (requestManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGlideRequestManager");
                        throw null;
                    }
                    requestManager.pauseRequests();
                } else {
                    droidninja.filepicker.fragments.f.A(fragment);
                }
                break;
            }
        }
        return null;
    }
}
