// Library-internal cases moved out of unnamed.MultiTask: copies of CameraX (capture session surfaces, camera info/device completers) and
// Firebase datatransport SQLiteEventStore internals that no compiled code constructs (only labels 8 and 13 are built); they stay out of the build (README).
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
 * Each case is picked by kind and reads its inputs from the untyped target and argument slots,
 * casting them to the types that case expects. A kind that a method has no case for skips every
 * case and gets null back.
 */
final class MultiTaskCases {
	int kind;
	/**
	 * Holds a different type in each case (a listener, an event store, a store holder, device
	 * info, a surface request, a preview or an executor), so a mismatched kind and target fail
	 * with ClassCastException at the cast.
	 */
	Object target;
	Object argument;

	/**
	 * Case 7 takes the list of Surface results in param and turns it into a future. The code
	 * expects that list to line up index for index with the surfaces held in argument.
	 */
	Object applyFuture(Object param) {
		switch (kind) {
			case 7: {
				ChangeListener listener = (ChangeListener) this.target;
				ArrayList surfaces = (ArrayList) this.argument;
				List<Surface> surfaceOutputs = (List<Surface>) param;
				// getClass() makes a null listener throw NullPointerException here, before
				// anything is logged.
				listener.getClass();

				ChatUtils.debug("SyncCaptureSessionBase", "[" + listener + "] getSurface done with results: " + surfaceOutputs);
				// The checks run in a fixed order. An empty list gives a ResolvedFuture carrying
				// IllegalArgumentException. A list with a null entry gives one carrying
				// SurfaceClosedException for the surface at the first null's index: with outputs
				// [s0, null, s2], indexOf(null) is 1, so surfaces.get(1) is reported. Only a list
				// with no nulls is passed to ImageGestureUtils.wrapNullable.
				ListenableFuture2 resultFuture = surfaceOutputs.isEmpty()
						? new ResolvedFuture(new IllegalArgumentException("Unable to open capture session without surfaces"), 1)
						: (surfaceOutputs.contains(null)
						? new ResolvedFuture(new DeferrableSurface.SurfaceClosedException("Surface closed",
						(SurfaceHandle) surfaces.get(surfaceOutputs.indexOf(null))), 1)
						: ImageGestureUtils.wrapNullable(surfaceOutputs));
				return resultFuture;
			}
		}
		return null;
	}

	Object applyDatabase(Object param) {
		LocalEventStore store;
		SQLiteDatabase db;
		String statement;
		switch (kind) {
			// Case 1 runs the SQL statement held in argument. It then turns every event with 16 or
			// more attempts into a per-transport dropped count and deletes those rows.
			case 1: {
				store = (LocalEventStore) this.target;
				statement = (String) this.argument;
				db = (SQLiteDatabase) param;
				store.getClass();
				// The caller's statement runs before the count and the delete, so any rows it
				// changes are counted and deleted with their new values.
				db.compileStatement(statement).execute();

				// The threshold 16 must match the DELETE below. If the two differ, rows are
				// counted as dropped but kept, or deleted without being counted.
				String sqlQuery = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";

				Cursor cursor = db.rawQuery(sqlQuery, null);

				// The finally block closes the cursor even when recordDropped throws partway
				// through the groups.
				try {
					while (cursor.moveToNext()) {
						int count = cursor.getInt(0);
						String transportName = cursor.getString(1);
						// There is one call per transport group. For example, three rows of
						// transport "t" at 16 or more attempts give recordDropped(3,
						// MAX_RETRIES_REACHED, "t").
						store.recordDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, transportName);
					}
				} finally {
					cursor.close();
				}

				// The rows are deleted only after all counts are recorded, so a failure while
				// recording leaves the rows in place.
				db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
				return null;
			}
		}
		return null;
	}

	Object execute() {
		StoreHolder holder;
		switch (kind) {
			// Case 11 deletes the events whose ids are in argument from the primary store. Despite
			// its name, that argument is an Iterable, and the code iterates it twice: once to test
			// for emptiness and once to build the id list.
			case 11: {
				holder = (StoreHolder) this.target;
				Iterable<Long> iterator = (Iterable<Long>) this.argument;
				LocalEventStore store1 = (LocalEventStore) holder.primary;
				store1.getClass();

				// With no ids, no DELETE statement is built or run at all.
				if (iterator.iterator().hasNext()) {
					String query = "DELETE FROM events WHERE _id in ".concat(LocalEventStore.buildIdList(iterator));
					store1.database().compileStatement(query).execute();
				}

				return null;
			}
		}
		return null;
	}

	/**
	 * Each case wires the completer into some asynchronous work and returns a tag object: a
	 * string, or Unit in case 14.
	 */
	Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		Object result;
		switch (kind) {
			case 0: {
				DeviceInfo deviceInfo = (DeviceInfo) this.target;
				ArrayList listeners = (ArrayList) this.argument;
				// The callback holds both the completer and the device info. It is appended to the
				// list in argument and also registered on the device info.
				CompleterCallback callback = new CompleterCallback(1);
				callback.completer = completer;
				callback.owner = deviceInfo;
				// The fence orders the two field writes before the callback is published to the
				// list and the listener.
				VarHandle.storeStoreFence();
				listeners.add(callback);
				((DeviceInfo) deviceInfo).addListener(androidx.camera.core.impl.utils.executor.a.a(), callback);
				// The string returned from an attachCompleter body is the tag
				// CallbackToFutureAdapter uses to describe the future.
				result = "waitForCaptureResult";
				return result;
			}
			case 5: {
				SurfaceRequestImpl request = (SurfaceRequestImpl) this.target;
				((AtomicReference) this.argument).set(completer);
				// The hash code makes the tag per request, for example
				// "SurfaceRequest-surface-recreation(12345)".
				result = "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
				return result;
			}
			case 10: {
				TextureViewPreview textureView = (TextureViewPreview) this.target;
				Surface surface = (Surface) this.argument;
				ChatUtils.debug("TextureViewImpl", "Surface set on Preview.");
				SurfaceRequestImpl request = textureView.request;
				CameraExecutor executor = androidx.camera.core.impl.utils.executor.a.a();
				// The completer travels inside this callback to provideSurface, so completing the
				// future is left to that callback.
				ProvideCallback provideCallback = new ProvideCallback(5);
				provideCallback.completer = completer;
				VarHandle.storeStoreFence();
				request.provideSurface(surface, executor, provideCallback);
				result = "provideSurface[request=" + textureView.request + " surface=" + surface + "]";
				return result;
			}
			case 14: {
				final Executor dispatcher = (ExecutorService) this.target;
				TaskInvoker manager = (TaskInvoker) this.argument;
				// This single flag is shared by the cancellation listener and the submitted
				// runnable.
				final AtomicBoolean cancelled = new AtomicBoolean(false);
				DispatchRunnable removeCallback = new DispatchRunnable(6);
				removeCallback.target = cancelled;
				VarHandle.storeStoreFence();
				// The listener is attached before the task is submitted, and DirectExecutor runs
				// it on whichever thread cancels.
				completer.addCancellationListener(removeCallback, DirectExecutor.INSTANCE);
				SwitchRunnable runnable = new SwitchRunnable(23);
				runnable.target = cancelled;
				runnable.firstArg = completer;
				runnable.secondArg = manager;
				VarHandle.storeStoreFence();
				// The runnable carries the flag, the completer and the manager into the
				// ExecutorService.
				dispatcher.execute(runnable);
				Object unit = Unit.INSTANCE;
				return unit;
			}
		}
		return null;
	}
}

// Roles moved out of unnamed.MultiTask: CameraX (ImageCapture pipeline future, image-available forwarding, zoom completer), datatransport (event batch load, dropped-event counter) and another version's access-code settings action (its body lives in ThisProfileFragment); MultiTask is built only as 8 (ArcGIS viewpoint listener) and 13 (CameraControlWrapper, a CameraX copy).
// was: public final class MultiTask implements ViewpointChangedListener {
final class MultiTaskRolesCases {
	/**
	 * In this class every method's switch has only a default branch, so each method takes the same
	 * path whatever kind holds.
	 */
	int kind;
	Object target;
	Object argument;

	/**
	 * Quality and rotation come from the first capture config in argument; an empty list throws
	 * IndexOutOfBoundsException. The values then go to the pipeline's processor.
	 */
	public ListenableFuture2 applyFuture(Object param) {
		switch (this.kind) {
			default: {
				final CameraControlWrapper wrapper = (CameraControlWrapper) this.target;
				ArrayList captureBundles = (ArrayList) this.argument;
				Void unused = (Void) param;
				DispatchingCallback callbackHandler = (DispatchingCallback) wrapper.target;
				// An absent option falls back to 100 for quality and 0 for rotation. An option
				// stored as null fails requireNonNull.
				int quality = (Integer) Objects.requireNonNull((Integer) ((CaptureConfigItem) captureBundles.get(0)).config.retrieveOption(
						CaptureConfigItem.QUALITY_KEY, 100));
				int rotationDegrees = (Integer) Objects.requireNonNull((Integer) ((CaptureConfigItem) captureBundles.get(0)).config.retrieveOption(
						CaptureConfigItem.ROTATION_KEY, 0));
				InsetsControllerBase pipelineHandler = ((ProcessingPipeline) callbackHandler.target).pipeline;

				ListenableFuture2 processingFuture;

				// A null pipeline is not thrown as an error. The caller gets a ResolvedFuture
				// carrying the "pipeline is not ready" exception instead.
				if (pipelineHandler != null) {
					PictureProcessor imageProcessor = (PictureProcessor) pipelineHandler.processor;
					processingFuture = imageProcessor.process(quality, rotationDegrees);
				} else {
					processingFuture = new ResolvedFuture(new Exception("Failed to take picture: pipeline is not ready."), 1);
				}

				return processingFuture;
			}
		}
	}

	/**
	 * The settings activity starts only when the dialog's openSettings flag is set; otherwise
	 * nothing happens.
	 */
	public void openAccessCodeSettings() {
		SettingsFragment settingsFragment = (SettingsFragment) this.target;
		AccessCodeDialog dialog = (AccessCodeDialog) this.argument;
		if (dialog.openSettings) {
			Intent intent = new Intent(settingsFragment.getActivity(), AccessCodeSettingsActivity.class);
			settingsFragment.startActivity(intent);
		}
	}

	/**
	 * Events are loaded for the transport's own priority first, up to maxCount. The remaining room
	 * is then filled from the other priorities in Priority.values() order. Finally, the metadata
	 * rows are merged into each event's payload.
	 */
	public Object applyDatabase(Object param) {
		LocalEventStore store;
		SQLiteDatabase db;
		String statement;
		switch (this.kind) {
			default: {
				store = (LocalEventStore) this.target;
				EventTransport transport = (EventTransport) this.argument;
				db = (SQLiteDatabase) param;
				BatchLimits limits = store.limits;
				List<EventRecord> eventRecords = store.loadEvents(db, transport, limits.maxCount);

				for (Priority priority : Priority.values()) {
					if (priority != transport.defaultPriority) {
						// For example, with maxCount 100 and 60 events loaded, 40 are requested
						// from the next priority. Once nothing is left, the loop stops.
						int remaining = limits.maxCount - eventRecords.size();
						if (remaining <= 0) {
							break;
						}

						eventRecords.addAll(store.loadEvents(db, transport.forPriority(priority), remaining));
					}
				}

				Map<Long, Set<MetadataEntry>> metadataMap = new HashMap();
				// The clause lists ids with commas only between them; ids 3, 7 and 9 give
				// "event_id IN (3,7,9)".
				StringBuilder query = new StringBuilder("event_id IN (");

				for (int i = 0; i < eventRecords.size(); ++i) {
					query.append(eventRecords.get(i).id);
					if (i < eventRecords.size() - 1) {
						query.append(',');
					}
				}

				query.append(')');

				Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, query.toString(), (String[]) null,
						(String) null, (String) null, (String) null);
				// The metadata map reaches readMetadata only through this callback's target field.
				// The loop below reads the map after readMetadata returns.
				DispatchingCallback callbackHandler = new DispatchingCallback(3);
				callbackHandler.target = metadataMap;
				VarHandle.storeStoreFence();
				LocalEventStore.readMetadata(cursor, callbackHandler);

				// A ListIterator is used so that set() replaces each record in place and keeps the
				// load order.
				ListIterator<EventRecord> iterator = eventRecords.listIterator();

				while (iterator.hasNext()) {
					EventRecord record = iterator.next();
					long eventId = record.id;
					if (metadataMap.containsKey(eventId)) {
						Payload payload = record.payload;
						MetadataBuilder builder = payload.toBuilder();

						// All metadata entries for the id are added to a builder made from the
						// existing payload. Records with no metadata stay unchanged.
						for (MetadataEntry entry : metadataMap.get(eventId)) {
							builder.put(entry.key, entry.value);
						}

						// The replacement record keeps the original id and timestamp and changes
						// only the payload.
						EventRecord updatedRecord = EventRecord.create(eventId, record.timestamp, builder.build());
						iterator.set(updatedRecord);
					}
				}

				return eventRecords;
			}
		}
	}

	public Object execute() {
		StoreHolder holder;
		switch (this.kind) {
			default: {
				holder = (StoreHolder) this.target;
				// Argument maps transport names to counts. Each entry is recorded on the secondary
				// store, with the Integer count widened to long.
				Iterator<Map.Entry<String, Integer>> iterator = ((HashMap) this.argument).entrySet().iterator();

				while (iterator.hasNext()) {
					Map.Entry<String, Integer> mapEntry = iterator.next();
					LocalEventStore store2 = (LocalEventStore) holder.secondary;
					long value = (long) (Integer) mapEntry.getValue();
					String label = mapEntry.getKey();
					store2.recordDropped(value, LogEventDropped.Reason.INVALID_PAYLOD, label);
				}

				return null;
			}
		}
	}

	/**
	 * The listener receives the proxy from target, not the imageReader parameter. getClass()
	 * throws first if the proxy is null.
	 */
	public void onImageAvailable(ImageReaderHandle imageReader) {
		Releasable2 proxy = (Releasable2) this.target;
		ImageAvailableListener listener = (ImageAvailableListener) this.argument;
		proxy.getClass();
		listener.onImageAvailable(proxy);
	}

	public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		Object result;
		switch (this.kind) {
			default: {
				final ZoomController zoomControl = (ZoomController) this.target;
				ZoomValue newState = (ZoomValue) this.argument;
				// The zoom control's state field is used as the executor. The runnable carries the
				// control, the completer and the new zoom value, and it settles the future on that
				// executor.
				androidx.camera.core.impl.utils.executor.c executor = (androidx.camera.core.impl.utils.executor.c) zoomControl.state;
				SwitchRunnable runnable = new SwitchRunnable(24);
				runnable.target = zoomControl;
				runnable.firstArg = completer;
				runnable.secondArg = newState;
				VarHandle.storeStoreFence();
				executor.execute(runnable);
				result = "setZoomRatio";
				return result;
			}
		}
	}

}
