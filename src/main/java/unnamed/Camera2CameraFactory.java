/*
 * Keeps a map from camera ID to androidx.camera.camera2.internal.o objects for the cameras
 * currently available, and rebuilds it when the list of IDs changes. The constructor takes or
 * creates a CameraWrapper, then runs onUpdate once with the initial IDs and reports failure as
 * CameraUnavailableException. onUpdate builds objects only for uncached IDs, outside the lock,
 * then under mLock swaps in a map holding exactly the new IDs. createSupportedCombination builds
 * each object and adds device setup parameters on API 35 and above.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.impl.CameraUpdateException;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public final class Camera2CameraFactory implements CameraUpdateListener {
    /**
     * Guarded by mLock. After each successful onUpdate, its keys are exactly the IDs in the last
     * list passed in.
     */
    public final HashMap mCache;
    public final Context mContext;
    public final SharedFlagPolicy sizeCalculator;
    public final Object mLock = new Object();
    public final CameraWrapper mCameraManagerCompat;

    public Camera2CameraFactory(Context context, Object cameraManager, LinkedHashSet<String> availableCameraIds) throws CameraUnavailableException {
        HashMap<String, androidx.camera.camera2.internal.o> hashMap = new HashMap<>();
        this.mCache = hashMap;
        // This single SharedFlagPolicy is passed to every object the factory creates.
        this.sizeCalculator = new SharedFlagPolicy(12);
        this.mContext = context;
        // A CameraWrapper passed in is used as is. Any other object is ignored, and a wrapper is
        // created from the context after CameraPreconditions.check().
        if (cameraManager instanceof CameraWrapper) {
            this.mCameraManagerCompat = (CameraWrapper) cameraManager;
        } else {
            CameraPreconditions.check();
            this.mCameraManagerCompat = CameraWrapper.create(context);
        }
        try {
            onUpdate(new ArrayList(availableCameraIds));
        } catch (CameraUpdateException e) {
            // An underlying CameraUnavailableException is rethrown as itself so callers see the
            // real cause; any other cause is wrapped.
            if (e.getCause() instanceof CameraUnavailableException) {
                throw ((CameraUnavailableException) e.getCause());
            }
            throw new CameraUnavailableException(e);
        }
    }

    @Override
    public final void onUpdate(List<String> newAvailableCameraIds) throws CameraUpdateException {
        HashMap hashMap = new HashMap();
        HashSet<String> hashSet;
        Object obj = this.mLock;
        synchronized (obj) {
            // The set of new IDs is computed under the lock, but building happens outside it, so
            // slow camera queries do not block other holders of mLock.
            hashSet = new HashSet<>(newAvailableCameraIds);
            hashSet.removeAll(this.mCache.keySet());
        }
        try {
            for (String cameraId : hashSet) {
                hashMap.put(cameraId, createSupportedCombination(cameraId));
            }
        } catch (CameraUnavailableException | RuntimeException e) {
            throw new CameraUpdateException("Failed to create SupportedSurfaceCombination", e);
        }
        // Another update may have run between the two locked sections, so an ID cached in the
        // meantime is taken from the cache rather than from the freshly built map.
        synchronized (obj) {
            HashMap hashMap2 = new HashMap();
            for (String str : newAvailableCameraIds) {
                if (this.mCache.containsKey(str)) {
                    hashMap2.put(str, (androidx.camera.camera2.internal.o) this.mCache.get(str));
                } else {
                    hashMap2.put(str, (androidx.camera.camera2.internal.o) hashMap.get(str));
                }
            }
            // Clearing before putAll drops IDs that are no longer listed. A duplicate ID in the
            // list collapses to one entry.
            this.mCache.clear();
            this.mCache.putAll(hashMap2);
        }
    }

    public final androidx.camera.camera2.internal.o createSupportedCombination(String cameraId) throws CameraUnavailableException {
        QuirkSet quirks = QuirkSet.EMPTY;
        // Below API 35, quirks stays QuirkSet.EMPTY. Otherwise it becomes a DeviceSetupParams
        // whose five lazyData fields each come from kotlin.a.a applied to a DeviceSetupTask
        // numbered 0 to 4 that points back at params.
        if (Build.VERSION.SDK_INT >= 35) {
            Object companion = DeviceSetupParams.Companion;
            Context context = this.mContext;
            CameraWrapper cameraWrapper = this.mCameraManagerCompat;
            DeviceSetupParams params = new DeviceSetupParams();
            quirks = params;
            params.context = context;
            params.cameraId = cameraId;
            params.cameraWrapper = cameraWrapper;
            DeviceSetupTask task0 = new DeviceSetupTask(0);
            task0.params = params;
            // Orders the earlier write of task0.params before the following stores, so the task is
            // fully set up before it is published into params.
            VarHandle.storeStoreFence();
            params.lazyDataZero = kotlin.a.a(task0);
            DeviceSetupTask task1 = new DeviceSetupTask(1);
            task1.params = params;
            VarHandle.storeStoreFence();
            params.lazyDataOne = kotlin.a.a(task1);
            DeviceSetupTask task2 = new DeviceSetupTask(2);
            task2.params = params;
            VarHandle.storeStoreFence();
            params.lazyDataTwo = kotlin.a.a(task2);
            DeviceSetupTask task3 = new DeviceSetupTask(3);
            task3.params = params;
            VarHandle.storeStoreFence();
            params.lazyDataThree = kotlin.a.a(task3);
            DeviceSetupTask task4 = new DeviceSetupTask(4);
            task4.params = params;
            VarHandle.storeStoreFence();
            params.lazyDataFour = kotlin.a.a(task4);
            VarHandle.storeStoreFence();
        }
        CameraWrapper cameraWrapper = this.mCameraManagerCompat;
        SharedFlagPolicy sharedFlagPolicy = this.sizeCalculator;
        Context context = this.mContext;
        return new androidx.camera.camera2.internal.o(context, cameraId, cameraWrapper, sharedFlagPolicy, quirks);
    }
}
