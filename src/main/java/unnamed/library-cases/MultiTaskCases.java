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

final class MultiTaskCases {
	int kind;
	Object target;
	Object argument;

	Object applyFuture(Object param) {
		switch (kind) {
			case 7: {
				ChangeListener listener = (ChangeListener) this.target;
				ArrayList surfaces = (ArrayList) this.argument;
				List<Surface> surfaceOutputs = (List<Surface>) param;
				listener.getClass();

				ChatUtils.debug("SyncCaptureSessionBase", "[" + listener + "] getSurface done with results: " + surfaceOutputs);
				// An empty surface list or any null surface fails the future; the first null's
				// index picks the matching surface handle for the error.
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
			case 1: {
				store = (LocalEventStore) this.target;
				statement = (String) this.argument;
				db = (SQLiteDatabase) param;
				store.getClass();
				// The caller's statement runs first, then events at 16 or more attempts are
				// counted per transport as dropped and deleted.
				db.compileStatement(statement).execute();

				String sqlQuery = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";

				Cursor cursor = db.rawQuery(sqlQuery, null);

				try {
					while (cursor.moveToNext()) {
						int count = cursor.getInt(0);
						String transportName = cursor.getString(1);
						store.recordDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, transportName);
					}
				} finally {
					cursor.close();
				}

				// Deletion comes after the count so every removed event was recorded as dropped.
				db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
				return null;
			}
		}
		return null;
	}

	Object execute() {
		StoreHolder holder;
		switch (kind) {
			case 11: {
				holder = (StoreHolder) this.target;
				Iterable<Long> iterator = (Iterable<Long>) this.argument;
				LocalEventStore store1 = (LocalEventStore) holder.primary;
				store1.getClass();

				// Skips the delete when no ids are given, so no empty IN list is issued.
				if (iterator.iterator().hasNext()) {
					String query = "DELETE FROM events WHERE _id in ".concat(LocalEventStore.buildIdList(iterator));
					store1.database().compileStatement(query).execute();
				}

				return null;
			}
		}
		return null;
	}

	Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		Object result;
		switch (kind) {
			case 0: {
				DeviceInfo deviceInfo = (DeviceInfo) this.target;
				ArrayList listeners = (ArrayList) this.argument;
				CompleterCallback callback = new CompleterCallback(1);
				callback.completer = completer;
				callback.owner = deviceInfo;
				VarHandle.storeStoreFence();
				// The callback is kept in listeners as well as registered, and the returned string
				// serves as the completer's label.
				listeners.add(callback);
				((DeviceInfo) deviceInfo).addListener(androidx.camera.core.impl.utils.executor.a.a(), callback);
				result = "waitForCaptureResult";
				return result;
			}
			case 5: {
				SurfaceRequestImpl request = (SurfaceRequestImpl) this.target;
				((AtomicReference) this.argument).set(completer);
				result = "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
				return result;
			}
			case 10: {
				TextureViewPreview textureView = (TextureViewPreview) this.target;
				Surface surface = (Surface) this.argument;
				ChatUtils.debug("TextureViewImpl", "Surface set on Preview.");
				SurfaceRequestImpl request = textureView.request;
				CameraExecutor executor = androidx.camera.core.impl.utils.executor.a.a();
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
				final AtomicBoolean cancelled = new AtomicBoolean(false);
				DispatchRunnable removeCallback = new DispatchRunnable(6);
				removeCallback.target = cancelled;
				VarHandle.storeStoreFence();
				// A cancel hook on the completer sets the shared flag, which the queued task sees.
				completer.addCancellationListener(removeCallback, DirectExecutor.INSTANCE);
				SwitchRunnable runnable = new SwitchRunnable(23);
				runnable.target = cancelled;
				runnable.firstArg = completer;
				runnable.secondArg = manager;
				VarHandle.storeStoreFence();
				dispatcher.execute(runnable);
				Object unit = Unit.INSTANCE;
				return unit;
			}
		}
		return null;
	}
}
