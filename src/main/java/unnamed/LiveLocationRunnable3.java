/*
 * Runnable for a live-location details screen; kind chooses its job. Kind 0 refreshes the
 * adapter's list, then posts a new kind-0 runnable on the main looper for one minute later, so the
 * refresh repeats. Any other kind refreshes the map view. The activity field must be set before
 * run is called.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.melronix.core.utils.Logger;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.messenger.maps.MelronixMapFragment;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.Collections;

public final class LiveLocationRunnable3 implements Runnable {
    public LiveLocationDetailsActivity activity;
    public final int kind;

    public LiveLocationRunnable3(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        LiveLocationDetailsActivity activity = this.activity;
        switch (kind) {
            case 0:
                // This check ends the repeating chain: once the activity is finishing, no further
                // run is posted.
                if (!activity.isFinishing()) {
                    // Locks on the activity so this refresh does not interleave with other code
                    // that synchronizes on it.
                    synchronized (activity) {
                        Logger.trace("LiveLocationDetailsActivity", "Running timer ...");
                        FlexibleAdapter adapter = activity.adapter;
                        // Passes a read-only view of the adapter's current items back to
                        // updateDataSet, so the same rows are refreshed.
                        adapter.updateDataSet(Collections.unmodifiableList(adapter.mItems));
                        // Schedules the next timer run in one minute
                        LiveLocationRunnable3 next = new LiveLocationRunnable3(0);
                        next.activity = activity;
                        // Each run posts a fresh runnable rather than reposting itself, and gives
                        // it the same activity.
                        new Handler(Looper.getMainLooper()).postDelayed(next, 60000L);
                    }
                }
                return;
            default:
                MelronixMapFragment fragment = activity.mapFragment;
                fragment.mapView.refresh();
                return;
        }
    }
}
