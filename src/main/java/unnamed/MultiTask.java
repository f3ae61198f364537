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
import com.melronix.messenger.maps.AreaMapView;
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

/**
 * One class serving many callbacks; kind picks the branch and fixes how target and argument must
 * be cast.
 */
public final class MultiTask implements FutureFunction, CallableTask, ImageAvailableListener, Resolver, AccessCodeAction, AsyncThrowingFunction,
		ViewpointChangedListener, ResultHolder {
	public final int kind;
	public Object target;
	public Object argument;

	@Override public ListenableFuture2 applyFuture(Object param) {
		switch (this.kind) {
			default: {
				final CameraControlWrapper wrapper = (CameraControlWrapper) this.target;
				ArrayList captureBundles = (ArrayList) this.argument;
				Void unused = (Void) param;
				DispatchingCallback callbackHandler = (DispatchingCallback) wrapper.target;
				// Quality defaults to 100 and rotation to 0 when the first capture config lacks
				// them; only the first bundle is read.
				int quality = (Integer) Objects.requireNonNull((Integer) ((CaptureConfigItem) captureBundles.get(0)).config.retrieveOption(
						CaptureConfigItem.QUALITY_KEY, 100));
				int rotationDegrees = (Integer) Objects.requireNonNull((Integer) ((CaptureConfigItem) captureBundles.get(0)).config.retrieveOption(
						CaptureConfigItem.ROTATION_KEY, 0));
				InsetsControllerBase pipelineHandler = ((ProcessingPipeline) callbackHandler.target).pipeline;

				ListenableFuture2 processingFuture;

				if (pipelineHandler != null) {
					PictureProcessor imageProcessor = (PictureProcessor) pipelineHandler.processor;
					processingFuture = imageProcessor.process(quality, rotationDegrees);
				} else {
					// Without a pipeline the picture request fails at once rather than waiting.
					processingFuture = new ResolvedFuture(new Exception("Failed to take picture: pipeline is not ready."), 1);
				}

				return processingFuture;
			}
		}
	}

	public MultiTask(int type) {
		this.kind = type;
	}

	@Override public void openAccessCodeSettings() {
		SettingsFragment settingsFragment = (SettingsFragment) this.target;
		AccessCodeDialog dialog = (AccessCodeDialog) this.argument;
		if (dialog.openSettings) {
			Intent intent = new Intent(settingsFragment.getActivity(), AccessCodeSettingsActivity.class);
			settingsFragment.startActivity(intent);
		}
	}

	@Override public Object applyDatabase(Object param) {
		LocalEventStore store;
		SQLiteDatabase db;
		String statement;
		switch (this.kind) {
			default: {
				store = (LocalEventStore) this.target;
				EventTransport transport = (EventTransport) this.argument;
				db = (SQLiteDatabase) param;
				BatchLimits limits = store.limits;
				// Fills up to maxCount with the default priority first, then other priorities in
				// enum order while room is left.
				List<EventRecord> eventRecords = store.loadEvents(db, transport, limits.maxCount);

				for (Priority priority : Priority.values()) {
					if (priority != transport.defaultPriority) {
						int remaining = limits.maxCount - eventRecords.size();
						if (remaining <= 0) {
							break;
						}

						eventRecords.addAll(store.loadEvents(db, transport.forPriority(priority), remaining));
					}
				}

				Map<Long, Set<MetadataEntry>> metadataMap = new HashMap();
				StringBuilder query = new StringBuilder("event_id IN (");

				// Builds "event_id IN (1,2,3)"; an empty batch gives "event_id IN ()".
				for (int i = 0; i < eventRecords.size(); ++i) {
					query.append(eventRecords.get(i).id);
					if (i < eventRecords.size() - 1) {
						query.append(',');
					}
				}

				query.append(')');

				Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, query.toString(), (String[]) null,
						(String) null, (String) null, (String) null);
				DispatchingCallback callbackHandler = new DispatchingCallback(3);
				callbackHandler.target = metadataMap;
				// Fence publishes the callback's target before the cursor handler may read it.
				VarHandle.storeStoreFence();
				LocalEventStore.readMetadata(cursor, callbackHandler);

				ListIterator<EventRecord> iterator = eventRecords.listIterator();

				while (iterator.hasNext()) {
					EventRecord record = iterator.next();
					long eventId = record.id;
					if (metadataMap.containsKey(eventId)) {
						Payload payload = record.payload;
						MetadataBuilder builder = payload.toBuilder();

						for (MetadataEntry entry : metadataMap.get(eventId)) {
							builder.put(entry.key, entry.value);
						}

						EventRecord updatedRecord = EventRecord.create(eventId, record.timestamp, builder.build());
						// Records with metadata are rebuilt with the extra keys; records without
						// keep their original payload.
						iterator.set(updatedRecord);
					}
				}

				return eventRecords;
			}
		}
	}

	@Override public Object execute() {
		StoreHolder holder;
		switch (this.kind) {
			default: {
				holder = (StoreHolder) this.target;
				Iterator<Map.Entry<String, Integer>> iterator = ((HashMap) this.argument).entrySet().iterator();

				while (iterator.hasNext()) {
					Map.Entry<String, Integer> mapEntry = iterator.next();
					LocalEventStore store2 = (LocalEventStore) holder.secondary;
					// Each map entry records its count as dropped with an invalid-payload reason
					// under its key.
					long value = (long) (Integer) mapEntry.getValue();
					String label = mapEntry.getKey();
					store2.recordDropped(value, LogEventDropped.Reason.INVALID_PAYLOD, label);
				}

				return null;
			}
		}
	}

	@Override public void onImageAvailable(ImageReaderHandle imageReader) {
		Releasable2 proxy = (Releasable2) this.target;
		ImageAvailableListener listener = (ImageAvailableListener) this.argument;
		proxy.getClass();
		listener.onImageAvailable(proxy);
	}

	@Override public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		Object result;
		switch (this.kind) {
			default: {
				final ZoomController zoomControl = (ZoomController) this.target;
				ZoomValue newState = (ZoomValue) this.argument;
				androidx.camera.core.impl.utils.executor.c executor = (androidx.camera.core.impl.utils.executor.c) zoomControl.state;
				SwitchRunnable runnable = new SwitchRunnable(24);
				runnable.target = zoomControl;
				runnable.firstArg = completer;
				runnable.secondArg = newState;
				VarHandle.storeStoreFence();
				// The zoom change runs on the controller's executor; the completer is finished
				// there.
				executor.execute(runnable);
				result = "setZoomRatio";
				return result;
			}
		}
	}

	@Override public void viewpointChanged(ViewpointChangedEvent event) {
		Updatable callback = (Updatable) this.target;
		AreaMapView mapView = (AreaMapView) this.argument;
		callback.update();

		GraphicsOverlay graphicsOverlay = mapView.graphicsOverlay;

		for (MapAreaData area : mapView.getMapAreas()) {
			AreaMarker marker = null;

			// First marker whose label matches the area.
			for (UserItem item : mapView.getAreaMarkers()) {
				if (TextUtils2.safeEquals(item.label, area.getLabel())) {
					marker = (AreaMarker) item;
					break;
				}
			}
			// Each area's marker graphic is removed, then re-added only when its label should
			// show, so nothing is added twice.
			graphicsOverlay.getGraphics().remove(marker != null ? marker.graphic : null);
			if (mapView.isAreaLabelVisible(area) && marker != null) {
				graphicsOverlay.getGraphics().add(marker.graphic);
			}
		}
	}
}
