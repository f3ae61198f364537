/*
 * Runs one of five camera-related lookups, chosen by variant, when invoked as a Kotlin Function0;
 * its inputs come from the params field, which must be set before invoke. Variant 0 gathers camera
 * device setup objects from a manifest-declared Play Services implementation and, on API 35 and
 * up, from the platform CameraManager. Variant 1 returns the platform setup if the camera supports
 * it, 2 fetches characteristics, and 3 resolves a delegate from a camera handle. Any other value
 * reports whether a manifest service declares the provider key. Any throwable escapes unwrapped
 * through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.camera2.CameraManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class DeviceSetupTask implements Function0 {

    public DeviceSetupParams params;

    /**
     * Selects the switch branch in invoke; values other than 0 to 3 fall through to the
     * provider-key check.
     */
    public final int variant;

    public DeviceSetupTask(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        try {
            DeviceSetupParams params = this.params;
            switch (variant) {
                case 0:
                    {
                        Context context = params.context;
                        DeviceSetupCompat platformSetup;
                        // The platform setup path needs API 35 or newer; below that only a Play
                        // Services implementation can contribute.
                        if (Build.VERSION.SDK_INT >= 35) {
                            platformSetup = new DeviceSetupCompat();
                            platformSetup.cameraManager = context.getSystemService(CameraManager.class);
                            // Orders the cameraManager store before any later store that publishes
                            // platformSetup, so another thread that sees the object also sees its
                            // field.
                            VarHandle.storeStoreFence();
                        } else {
                            platformSetup = null;
                        }
                        DeviceSetupCompat playServicesSetup = null;
                        // A missing package breaks out of this block, leaving playServicesSetup
                        // null so that only the platform setup is used.
                        lookup: {
                            PackageInfo packageInfo;
                            try {
                                // The loop below reads the package's services and each service's
                                // metaData, so the request flags must make both available.
                                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 132);
                            } catch (PackageManager.NameNotFoundException e) {
                                break lookup;
                            }
                            ServiceInfo[] services = packageInfo.services;
                            if (services != null) {
                                String providerClassName = null;
                                for (ServiceInfo info : services) {
                                    BaseBundle metaData = info.metaData;
                                    if (metaData != null) {
                                        String value = metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY");
                                        if (value != null) {
                                            // At most one service may declare the provider key; a
                                            // second one makes the whole lookup return null
                                            // instead of picking one.
                                            if (providerClassName != null) {
                                                WarningLogger.log("Multiple Play Services CameraDeviceSetupCompat implementations found in the manifest.");
                                                return null;
                                            }
                                            providerClassName = value;
                                        }
                                    }
                                }
                                if (providerClassName != null) {
                                    try {
                                        // The provider class needs a public constructor taking a
                                        // Context; any failure here, including a wrong type in the
                                        // cast, is logged and returns null.
                                        playServicesSetup = (DeviceSetupCompat) Class.forName(providerClassName)
                                                .getConstructor(Context.class).newInstance(context);
                                    } catch (Exception e) {
                                        ErrorLogger.log("Failed to instantiate Play Services CameraDeviceSetupCompat implementation",
                                                e);
                                        return null;
                                    }
                                }
                            }
                        }
                        String cameraId = params.cameraId;
                        ArrayList list = new ArrayList<>();
                        // The Play Services setup is added first, so it precedes the platform one
                        // in the list; unlike the platform call below, an
                        // UnsupportedOperationException here is not swallowed and leaves through
                        // the outer catch.
                        if (playServicesSetup != null) {
                            CameraManager cameraManager = playServicesSetup.cameraManager;
                            SetupHolder holder = new SetupHolder(1);
                            holder.value = cameraManager.getCameraDeviceSetup(cameraId);
                            VarHandle.storeStoreFence();
                            list.add(holder);
                        }
                        if (platformSetup != null) {
                            // If the platform rejects device setup with
                            // UnsupportedOperationException, that entry is skipped, leaving at
                            // most the Play Services entry in the list.
                            try {
                                CameraManager cameraManager = platformSetup.cameraManager;
                                SetupHolder holder = new SetupHolder(1);
                                holder.value = cameraManager.getCameraDeviceSetup(cameraId);
                                VarHandle.storeStoreFence();
                                list.add(holder);
                            } catch (UnsupportedOperationException e) {}
                        }
                        // The result wraps the list, which may be empty, in a SetupHolder built
                        // with 0, while each element uses 1.
                        SetupHolder result = new SetupHolder(0);
                        result.value = list;
                        VarHandle.storeStoreFence();
                        return result;
                    }
                case 1:
                    {
                        CameraManagerWrapper wrapper = params.cameraManager;
                        CameraManager cameraManager = (CameraManager) wrapper.compatImpl.manager;
                        String cameraId = params.cameraId;
                        // Checks support first and returns null for an unsupported camera instead
                        // of calling getCameraDeviceSetup on it.
                        return cameraManager.isCameraDeviceSetupSupported(cameraId)
                                ? ((CameraManager) wrapper.compatImpl.manager).getCameraDeviceSetup(cameraId)
                                : null;
                    }
                case 2:
                    try {
                        // Lets the checked exception be caught whatever the callee declares.
                        if (false) {
                            throw (CameraAccessExceptionCompat) null;
                        }
                        return params.cameraManager.getCameraCharacteristics(params.cameraId);
                    } catch (CameraAccessExceptionCompat compat) {
                        // Turns the access failure into a CameraUnavailableException, keeping the
                        // original as its cause.
                        throw new CameraUnavailableException(compat);
                    }
                case 3:
                    return ((CameraDelegate) CameraHandles.unwrap((CameraHandle) params.cameraHandle.getValue()).delegate)
                            .resolve();
                default:
                    {
                        Context context = params.context;
                        PackageInfo packageInfo;
                        try {
                            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 132);
                        } catch (PackageManager.NameNotFoundException e) {
                            // Without package info there is no provider, so the answer defaults to
                            // FALSE.
                            return Values.orDefault(null, Boolean.FALSE);
                        }
                        Boolean hasProvider;
                        ServiceInfo[] services = packageInfo.services;
                        if (services != null) {
                            ArrayIterator iterator = ArrayIterators.iterator(services);
                            BaseBundle metaData;
                            // Skips services that lack metaData or the provider key; the first
                            // match ends the loop with TRUE, and running out of services gives
                            // FALSE.
                            do {
                                if (!iterator.hasNext()) {
                                    hasProvider = Boolean.FALSE;
                                    return Values.orDefault(hasProvider, Boolean.FALSE);
                                }
                                metaData = ((ServiceInfo) iterator.next()).metaData;
                            } while (metaData == null
                                    || metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY")
                                    == null);
                            hasProvider = Boolean.TRUE;
                        } else {
                            hasProvider = Boolean.FALSE;
                        }
                        return Values.orDefault(hasProvider, Boolean.FALSE);
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping, so callers see
            // exactly what the branch threw, including CameraUnavailableException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets invoke rethrow any Throwable, checked ones included, without
     * declaring it; the method never returns, and its RuntimeException return type only lets the
     * call site use throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
