/*
 * Relays camera device state callbacks in one of two modes, fixed at construction. With kind 0,
 * target holds a list of StateCallback objects, and each event goes to every one of them in list
 * order. With kind 1, target holds a RegistryBundle. On close, disconnect or error, the opening
 * and active sessions are copied under the registry lock and a task carrying the copy goes to the
 * registry executor. releaseAll then empties the registry and cancels and completes each session
 * it held. onOpened does nothing in kind 1.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.lang.invoke.VarHandle;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraStateForwarder extends CameraDevice.StateCallback {
    /**
     * Fixed by the constructor: 0 selects list fan-out, and 1 selects the registry path.
     */
    public final int kind;

    /**
     * This is an ArrayList of StateCallback when kind is 0 and a RegistryBundle otherwise. The
     * no-argument constructor leaves it null, so it must be assigned before any callback arrives.
     */
    public Object target;

    public CameraStateForwarder() {
        this.kind = 0;
    }

    @Override
    public final void onOpened(CameraDevice camera) {
        switch (this.kind) {
            case 0:
                for (CameraDevice.StateCallback stateCallback : (ArrayList<CameraDevice.StateCallback>) this.target) {
                    stateCallback.onOpened(camera);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onClosed(CameraDevice camera) {
        switch (this.kind) {
            case 0:
                for (CameraDevice.StateCallback stateCallback : (ArrayList<CameraDevice.StateCallback>) this.target) {
                    stateCallback.onClosed(camera);
                }
                return;
            default:
                // The copy must be posted before releaseAll, which clears the sets it reads from.
                postPendingSessions();
                releaseAll();
                return;
        }
    }

    /**
     * Copies into a fresh LinkedHashSet so the executor task keeps a stable set after releaseAll
     * clears the registry. A session in both the opening and active sets appears once, with
     * opening sessions first.
     */
    public void postPendingSessions() {
        AbstractCollection pendingSessions = new LinkedHashSet<>();
        RegistryBundle registry = (RegistryBundle) this.target;
        Object obj = registry.lock;
        synchronized (obj) {
            pendingSessions.addAll((LinkedHashSet) registry.openingSessions);
            pendingSessions.addAll((LinkedHashSet) registry.activeSessions);
        }
        androidx.camera.core.impl.utils.executor.c cVar = (androidx.camera.core.impl.utils.executor.c) registry.executor;
        RunnableDispatcher runnableDispatcher = new RunnableDispatcher(1);
        runnableDispatcher.sessions = pendingSessions;
        // Orders the write of sessions before the task is handed to the executor.
        VarHandle.storeStoreFence();
        cVar.execute(runnableDispatcher);
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
        switch (this.kind) {
            case 0:
                for (CameraDevice.StateCallback stateCallback : (ArrayList<CameraDevice.StateCallback>) this.target) {
                    stateCallback.onDisconnected(camera);
                }
                return;
            default:
                postPendingSessions();
                releaseAll();
                return;
        }
    }

    /**
     * Takes the session list and clears all three sets in one lock hold, so nothing can be added
     * between snapshot and clear. Cancelling and completing happen outside the registry lock, each
     * under the session's own lock.
     */
    public void releaseAll() {
        ArrayList sessions;
        Object obj = ((RegistryBundle) this.target).lock;
        synchronized (obj) {
            sessions = ((RegistryBundle) this.target).snapshotSessions();
            ((LinkedHashSet) ((RegistryBundle) this.target).openingSessions).clear();
            ((LinkedHashSet) ((RegistryBundle) this.target).activeSessions).clear();
            ((LinkedHashSet) ((RegistryBundle) this.target).closingSessions).clear();
        }
        for (ChangeListener changeListener : (ArrayList<ChangeListener>) sessions) {
            synchronized (changeListener.lock) {
                List list = changeListener.pendingRequests;
                if (list != null) {
                    for (PendingRequest pendingRequest : (List<PendingRequest>) list) {
                        pendingRequest.cancel();
                    }
                    // Nulling the list makes a repeated release skip the cancel loop for this
                    // session.
                    changeListener.pendingRequests = null;
                }
            }
            changeListener.completer.complete();
        }
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int errorCode) {
        switch (this.kind) {
            case 0:
                for (CameraDevice.StateCallback stateCallback : (ArrayList<CameraDevice.StateCallback>) this.target) {
                    stateCallback.onError(cameraDevice, errorCode);
                }
                return;
            default:
                // Posts two tasks in order: first the plain session task from postPendingSessions,
                // then an error task that also carries errorCode. Each takes its own copy of the
                // opening plus active sessions before releaseAll clears them.
                postPendingSessions();
                AbstractCollection pendingSessions = new LinkedHashSet<>();
                RegistryBundle registry = (RegistryBundle) this.target;
                Object obj = registry.lock;
                synchronized (obj) {
                    pendingSessions.addAll((LinkedHashSet) registry.openingSessions);
                    pendingSessions.addAll((LinkedHashSet) registry.activeSessions);
                }
                androidx.camera.core.impl.utils.executor.c cVar = (androidx.camera.core.impl.utils.executor.c) registry.executor;
                SessionErrorTask callback = new SessionErrorTask(4);
                callback.sessions = pendingSessions;
                callback.errorCode = errorCode;
                VarHandle.storeStoreFence();
                cVar.execute(callback);
                releaseAll();
                return;
        }
    }

    public CameraStateForwarder(RegistryBundle rk) {
        this.kind = 1;
        this.target = rk;
    }

    private final void ignoreDevice(CameraDevice cameraDevice) {
    }
}
