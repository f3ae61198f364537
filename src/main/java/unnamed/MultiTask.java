/*
 * Map viewpoint listener that, on each viewpoint change, first notifies an update callback and
 * then refreshes area marker graphics on the map's graphics overlay. Target and argument are set
 * from outside and read as the callback and the map view, so both must be assigned before events
 * arrive. For every map area, the matching marker's graphic is taken off the overlay and put back
 * only when that area's label should show.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import androidx.camera.core.impl.DeferrableSurface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.work.DirectExecutor;

import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedEvent;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedListener;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.melronix.messenger.dialogs.AccessCodeDialog;
import com.melronix.messenger.maps.ArcgisMapView;
import com.melronix.messenger.profile.SettingsFragment;
import com.melronix.messenger.settings.AccessCodeSettingsActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import eu.davidea.flexibleadapter.Payload;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class MultiTask implements ViewpointChangedListener {
	public final int kind;
	public Object target;
	public Object argument;

	public MultiTask(int type) {
		this.kind = type;
	}

	@Override public void viewpointChanged(ViewpointChangedEvent event) {
		// These casts throw ClassCastException unless target is an Updatable and argument is an
		// ArcgisMapView.
		Updatable callback = (Updatable) this.target;
		ArcgisMapView mapView = (ArcgisMapView) this.argument;
		callback.update();

		GraphicsOverlay graphicsOverlay = mapView.graphicsOverlay;

		for (MapAreaData area : mapView.getMapAreas()) {
			ArcgisUserItem marker = null;

			// First marker at the area's marker location (area markers are keyed by location, as in
			// ArcgisMapView.removeMapArea).
			for (UserItem item : mapView.getAreaMarkers()) {
				if (TextUtils2.safeEquals(item.owner, area.getMarkerLocation())) {
					marker = (ArcgisUserItem) item;
					break;
				}
			}
			// Removing the graphic before the conditional add keeps repeated viewpoint events from
			// stacking copies of it; an area with no matching marker gets nothing re-added.
			graphicsOverlay.getGraphics().remove(marker != null ? marker.graphic : null);
			if (mapView.isAreaLabelVisible(area) && marker != null) {
				graphicsOverlay.getGraphics().add(marker.graphic);
			}
		}
	}
}
