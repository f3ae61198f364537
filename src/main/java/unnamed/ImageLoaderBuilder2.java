/*
 * Holds four unrelated roles that share the same five public fields, and each role casts those
 * fields to its own types. Constructor mode 2 seeds a configuration: an application context, a map
 * of long values keyed by int, a capacity of 2000, a ComponentSource and an enabled flag.
 * createConfig turns that configuration into an ImageLoader. Any other mode builds the
 * process-wide registry, which holds a shared executor, a copy-on-write list of weakly held
 * listener entries and a lock; createConfig registers every new ImageLoader there, and setCameraId
 * runs a TaskRunner2 for each entry. As an OkHttp Callback it turns a finished request into React
 * Native device events, and as an EncoderProfilesSource it builds, caches and falls back between
 * camera encoder profiles for each quality.
 */
package unnamed;

import android.content.Context;
import android.media.CamcorderProfile;
import android.media.EncoderProfiles;
import android.os.Build;
import android.util.Base64;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.internal.compat.quirk.InvalidVideoProfilesQuirk;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.network.NetworkingModule;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.GzipSource;
import okio.Okio;

/**
 * Neither constructor stores a String, a NetworkingModule or a QuirkSource. The callback and
 * encoder-profile methods therefore work only on instances whose public fields other code has
 * filled in after construction.
 */
public final class ImageLoaderBuilder2 implements EncoderProfilesSource, Callback {

    /**
     * Set lazily by getInstance and never replaced afterwards. It is always built in registry
     * mode, so its listeners field is a CopyOnWriteArrayList of ListenerEntry and its lock field
     * is a plain Object.
     */
    public static ImageLoaderBuilder2 instance;
    // The fields hold different kinds of values depending on how the instance is used.
    public Object context;
    /**
     * Holds the Integer-to-Long map in mode 2, the registry's entry list in the default mode, the
     * response type string ("text", "base64" or "blob") in onResponse, and the per-quality result
     * cache in getEncoderProfiles.
     */
    public Serializable listeners;
    /**
     * Holds a ComponentSource in mode 2, the monitor that guards cameraId and enabled in registry
     * mode, a NetworkingModule in the callbacks, and a QuirkSource in getEncoderProfiles.
     */
    public Object lock;
    /**
     * Used as the MetricsWindow capacity in mode 2, as the current camera id in the registry, as
     * the request id in the callbacks, and as the int camera id passed to CamcorderProfile.
     */
    public int cameraId;
    /**
     * In registry mode this starts false, because the default constructor never sets it. It
     * becomes true only on the first setCameraId call, and until then createConfig schedules no
     * task for a new entry.
     */
    public boolean enabled;

    /**
     * Mode 2 builds a configuration for createConfig. Every other value, including the 0 passed by
     * getInstance, builds the registry and starts work on the shared executor.
     */
    public ImageLoaderBuilder2(Context context, int iPlayCoreNetworkingDispatcher) {
        switch (iPlayCoreNetworkingDispatcher) {
            case 2:
                {
                    // Keeps the application-wide Context rather than the one passed in. A null
                    // context stays null, and createConfig later treats null as "do not register".
                    this.context = context == null ? null : context.getApplicationContext();
                    // createConfig copies this value into MetricsWindow.capacity.
                    this.cameraId = 2000;
                    this.lock = ComponentSource.INSTANCE;
                    this.enabled = true;
                    HashMap map = new HashMap(8);
                    this.listeners = map;
                    // Key 0 maps to 1000000L, the same value createConfig uses as currentEstimate
                    // when there is no context. Every other key seeded here gets the same large
                    // negative value.
                    map.put(0, 1000000L);
                    map.put(2, -9223372036854775807L);
                    map.put(3, -9223372036854775807L);
                    map.put(4, -9223372036854775807L);
                    map.put(5, -9223372036854775807L);
                    map.put(10, -9223372036854775807L);
                    map.put(9, -9223372036854775807L);
                    map.put(7, -9223372036854775807L);
                    return;
                }
            default:
                {
                    Executor executorModuleExecutorSubmit = SharedExecutors.getExecutor();
                    // The executor is stored in the context field. createConfig does not read it
                    // back; it asks SharedExecutors again for its own executor.
                    this.context = executorModuleExecutorSubmit;
                    // A copy-on-write list lets createConfig and setCameraId iterate over a
                    // snapshot, and remove cleared entries during that iteration, without holding
                    // the lock.
                    this.listeners = new CopyOnWriteArrayList();
                    this.lock = new Object();
                    this.cameraId = 0;
                    // The runnable receives this registry as payload and the caller's Context as
                    // argument, and runs on the shared executor rather than on the constructing
                    // thread.
                    ActionRunnable actionRunnable = new ActionRunnable(9);
                    actionRunnable.payload = this;
                    actionRunnable.argument = context;
                    // Orders the field stores above before the runnable is handed to the executor.
                    VarHandle.storeStoreFence();
                    executorModuleExecutorSubmit.execute(actionRunnable);
                    return;
                }
        }
    }

    /**
     * Synchronized, so concurrent first calls create only one registry. The context argument
     * matters only on that first call; later calls return the existing instance and ignore it.
     */
    public static synchronized ImageLoaderBuilder2 getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoaderBuilder2(context, 0);
        }
        return instance;
    }

    /**
     * Expects a mode-2 instance, because the casts below fail for any other field types. The new
     * loader takes an immutable copy of the map, a fresh listener list and a MetricsWindow sized
     * by cameraId. It is then subscribed to the registry, which can notify it through TaskRunner2
     * on the shared executor.
     */
    public ImageLoader createConfig() {
        // reads the shared defaults before building
        Object defaults = ImageLoader.DEFAULTS;
        Context context = (Context) this.context;
        HashMap map = (HashMap) this.listeners;
        int capacity = this.cameraId;
        ComponentSource componentSource = (ComponentSource) this.lock;
        boolean enabled = this.enabled;
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.context = context == null ? null : context.getApplicationContext();
        // The copy fixes the loader's values at this moment, so later puts into the builder's map
        // do not reach loaders that were already built.
        imageLoader.estimates = ImmutableMap.copyOf(map);
        ListenerList listenerList = new ListenerList();
        listenerList.listeners = new CopyOnWriteArrayList();
        VarHandle.storeStoreFence();
        imageLoader.listenerList = listenerList;
        MetricsWindow metricsWindow = new MetricsWindow();
        metricsWindow.capacity = capacity;
        // The window starts with an empty item list, a five-slot pool and mode -1.
        metricsWindow.pool = new ItemMetrics[5];
        metricsWindow.items = new ArrayList();
        metricsWindow.mode = -1;
        VarHandle.storeStoreFence();
        imageLoader.metricsWindow = metricsWindow;
        imageLoader.source = componentSource;
        imageLoader.enabled = enabled;
        if (context != null) {
            // This may create the registry here, so getInstance receives a non-null context on
            // that path.
            ImageLoaderBuilder2 imageLoaderBuilderInstance = getInstance(context);
            int currentCameraId = imageLoaderBuilderInstance.getCameraId();
            imageLoader.cameraId = currentCameraId;
            // The loader starts from the registry's camera id as it is now; any later change
            // arrives through the entry registered below.
            imageLoader.currentEstimate = imageLoader.estimateFor(currentCameraId);
            StateHolder stateHolder = new StateHolder();
            stateHolder.delegate = imageLoader;
            VarHandle.storeStoreFence();
            Executor executor = SharedExecutors.getExecutor();
            CopyOnWriteArrayList entries = (CopyOnWriteArrayList) imageLoaderBuilderInstance.listeners;
            // Entries whose StateHolder has been collected are dropped before the new entry is
            // added. Removing during iteration is allowed because the iterator walks a snapshot of
            // the list.
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                ListenerEntry entry = (ListenerEntry) iterator.next();
                if (entry.listenerRef.get() == null) {
                    entries.remove(entry);
                }
            }
            ListenerEntry newEntry = new ListenerEntry();
            newEntry.owner = imageLoaderBuilderInstance;
            // The entry holds the StateHolder only weakly, so the registry never keeps it
            // reachable by itself.
            newEntry.listenerRef = new WeakReference(stateHolder);
            newEntry.executor = executor;
            VarHandle.storeStoreFence();
            // The add and the read of enabled happen under the same lock that setCameraId uses
            // when it changes the id and takes its snapshot. If setCameraId(5) takes its snapshot
            // before this add, enabled is already true here, so the new entry still gets its own
            // task.
            synchronized (imageLoaderBuilderInstance.lock) {
                ((CopyOnWriteArrayList) imageLoaderBuilderInstance.listeners).add(newEntry);
                enabled = imageLoaderBuilderInstance.enabled;
            }
            if (enabled) {
                TaskRunner2 taskRunner2 = new TaskRunner2(1);
                taskRunner2.payload = newEntry;
                VarHandle.storeStoreFence();
                executor.execute(taskRunner2);
            }
        } else {
            // Without a context there is no registration, and the loader starts with id 0 and
            // 1000000L, the same default that key 0 has in the seeded map.
            imageLoader.cameraId = 0;
            imageLoader.currentEstimate = 1000000L;
        }
        VarHandle.storeStoreFence();
        return imageLoader;
    }

    /**
     * Reads the id under the lock, so a caller sees a value that setCameraId finished writing.
     */
    public int getCameraId() {
        int id;
        synchronized (this.lock) {
            id = this.cameraId;
        }
        return id;
    }

    /**
     * Repeated calls with the current id do nothing once enabled is true. The first call always
     * proceeds, because enabled starts false. Otherwise the method updates the state, snapshots
     * the entries under the lock, and then queues one TaskRunner2 per entry on that entry's own
     * executor outside the lock.
     */
    public void setCameraId(int newCameraId) {
        Iterator iterator;
        CopyOnWriteArrayList entries = (CopyOnWriteArrayList) this.listeners;
        Iterator staleIterator = entries.iterator();
        while (staleIterator.hasNext()) {
            ListenerEntry entry = (ListenerEntry) staleIterator.next();
            if (entry.listenerRef.get() == null) {
                entries.remove(entry);
            }
        }
        synchronized (this.lock) {
            if (this.enabled && this.cameraId == newCameraId) {
                return;
            }
            this.enabled = true;
            this.cameraId = newCameraId;
            // The iterator is taken inside the lock, so an entry added later is not in this
            // snapshot; createConfig schedules that entry itself.
            iterator = ((CopyOnWriteArrayList) this.listeners).iterator();
        }
        while (iterator.hasNext()) {
            ListenerEntry entry = (ListenerEntry) iterator.next();
            Executor executor = entry.executor;
            TaskRunner2 taskRunner2 = new TaskRunner2(1);
            taskRunner2.payload = entry;
            VarHandle.storeStoreFence();
            executor.execute(taskRunner2);
        }
    }

    /**
     * Returns false at once when disabled. Otherwise it calls getEncoderProfiles, so checking a
     * quality also fills the cache for that quality.
     */
    @Override
    public boolean hasProfile(int i) {
        if (this.enabled) {
            return getEncoderProfiles(i) != null;
        }
        return false;
    }

    /**
     * Uses cameraId as the request id and lock as the NetworkingModule. Nothing is reported when
     * NetworkingModule.d returns true for the module. If the exception has no message, the text is
     * built from its class name, for example "Error while executing request:
     * SocketTimeoutException".
     */
    @Override
    public void onFailure(Call call, IOException iOException) {
        int i = this.cameraId;
        NetworkingModule networkingModule = (NetworkingModule) this.lock;
        if (NetworkingModule.d(networkingModule)) {
            return;
        }
        NetworkingModule.f(networkingModule, i);
        String message = iOException.getMessage() != null ? iOException.getMessage()
                : "Error while executing request: ".concat(iOException.getClass().getSimpleName());
        NetworkEvents.onRequestError((ReactApplicationContext) this.context, i, message, iOException);
    }

    /**
     * Sends the response event first, as request id, status, header map and URL. It then delivers
     * the body in the form named by the listeners string, and reports either success or an
     * IOException through NetworkEvents.
     */
    @Override
    public void onResponse(Call call, Response response) {
        String str = (String) this.listeners;
        ReactApplicationContext reactApplicationContext = (ReactApplicationContext) this.context;
        int i = this.cameraId;
        NetworkingModule networkingModule = (NetworkingModule) this.lock;
        if (NetworkingModule.d(networkingModule)) {
            return;
        }
        NetworkingModule.f(networkingModule, i);
        int iCode = response.code();
        WritableMap writableMapH = NetworkingModule.h(response.headers());
        String string = response.request().url().toString();
        WritableArray writableArrayCreateArray = Arguments.createArray();
        writableArrayCreateArray.pushInt(i);
        writableArrayCreateArray.pushInt(iCode);
        writableArrayCreateArray.pushMap(writableMapH);
        writableArrayCreateArray.pushString(string);
        if (reactApplicationContext != null) {
            reactApplicationContext.emitDeviceEvent("didReceiveNetworkResponse", writableArrayCreateArray);
        }
        try {
            ResponseBody responseBodyBody = response.body();
            // A gzip body is wrapped in a GzipSource and rebuilt with length -1, because the
            // decompressed size is not known in advance. The Content-Type is kept when it is
            // present.
            if ("gzip".equalsIgnoreCase(response.header("Content-Encoding")) && responseBodyBody != null) {
                GzipSource gzipSource = new GzipSource(responseBodyBody.source());
                String strHeader = response.header("Content-Type");
                responseBodyBody = ResponseBody.create(strHeader != null ? MediaType.parse(strHeader) : null, -1L, Okio.buffer(gzipSource));
            }
            // Each handler is cast to BlobResponseHandler. For a "blob" response the first handler
            // stores the bytes and the method returns. With no handlers, a "blob" response matches
            // neither branch below and emits an empty string.
            for (ResponseHandler handler : (List<ResponseHandler>) NetworkingModule.c(networkingModule)) {
                BlobResponseHandler blobHandler = (BlobResponseHandler) handler;
                if ("blob".equals(str)) {
                    byte[] bytes = responseBodyBody.bytes();
                    WritableMap blobData = Arguments.createMap();
                    // The event carries the store's id plus offset 0 and the full byte count, so
                    // the receiver addresses the whole body.
                    blobData.putString("blobId", blobHandler.blobStore.store(bytes));
                    blobData.putInt("offset", 0);
                    blobData.putInt("size", bytes.length);
                    WritableArray blobEvent = Arguments.createArray();
                    blobEvent.pushInt(i);
                    blobEvent.pushMap(blobData);
                    if (reactApplicationContext != null) {
                        reactApplicationContext.emitDeviceEvent("didReceiveNetworkData", blobEvent);
                    }
                    NetworkEvents.onRequestSuccess(reactApplicationContext, i);
                    return;
                }
            }
            // When enabled, a text body goes to NetworkingModule.e and is not read into a string
            // here.
            if (this.enabled && str.equals("text")) {
                NetworkingModule.e(networkingModule, i, responseBodyBody);
                NetworkEvents.onRequestSuccess(reactApplicationContext, i);
                return;
            }
            String encodeToString = "";
            if (str.equals("text")) {
                try {
                    encodeToString = responseBodyBody.string();
                } catch (IOException e) {
                    // A read failure is not reported for HEAD requests. In every case the code
                    // goes on to emit the data event, empty if the read failed, and then the
                    // success.
                    if (!response.request().method().equalsIgnoreCase("HEAD")) {
                        NetworkEvents.onRequestError(reactApplicationContext, i, e.getMessage(), e);
                    }
                }
            } else if (str.equals("base64")) {
                // Flag 2 is Base64.NO_WRAP, so the encoded string has no line breaks. Any other
                // response type sends an empty string.
                encodeToString = Base64.encodeToString(responseBodyBody.bytes(), 2);
            }
            WritableArray writableArrayCreateArray2 = Arguments.createArray();
            writableArrayCreateArray2.pushInt(i);
            writableArrayCreateArray2.pushString(encodeToString);
            if (reactApplicationContext != null) {
                reactApplicationContext.emitDeviceEvent("didReceiveNetworkData", writableArrayCreateArray2);
            }
            NetworkEvents.onRequestSuccess(reactApplicationContext, i);
        } catch (IOException e2) {
            NetworkEvents.onRequestError(reactApplicationContext, i, e2.getMessage(), e2);
        }
    }

    /**
     * Reads context as the String camera id, cameraId as the int id, listeners as the cache and
     * lock as a QuirkSource. A quality with no CamcorderProfile, or any quality while disabled,
     * returns null without being cached. Every other result is stored under its quality, null
     * included, and later calls return it through containsKey.
     */
    @Override
    public EncoderProfilesData getEncoderProfiles(int i) {
        boolean enabled = this.enabled;
        EncoderProfilesData result = null;
        if (!enabled || !CamcorderProfile.hasProfile(this.cameraId, i)) {
            return null;
        }
        if (((HashMap) this.listeners).containsKey(i)) {
            return (EncoderProfilesData) ((HashMap) this.listeners).get(i);
        }
        EncoderProfiles all = CamcorderProfile.getAll((String) this.context, i);
        EncoderProfilesRecord profiles;
        resolve: {
            if (all != null) {
                // When the camera initializer reports InvalidVideoProfilesQuirk, the
                // EncoderProfiles are skipped and the profile is rebuilt from CamcorderProfile. A
                // NullPointerException during conversion leads to the same rebuild.
                if (CameraInitializer.instance.getQuirk(InvalidVideoProfilesQuirk.class) != null) {
                    ChatUtils.debug("Camera2EncoderProfilesProvider",
                            "EncoderProfiles contains invalid video profiles, use CamcorderProfile to create EncoderProfilesProxy.");
                } else {
                    try {
                        profiles = EncoderProfilesConverter.fromEncoderProfiles(all);
                        break resolve;
                    } catch (NullPointerException e) {
                        ChatUtils.warn("Camera2EncoderProfilesProvider",
                                "Failed to create EncoderProfilesProxy, EncoderProfiles might  contain invalid video profiles. Use CamcorderProfile instead.",
                                e);
                    }
                }
                CamcorderProfile camcorderProfile;
                try {
                    // Any RuntimeException from CamcorderProfile.get is logged and treated as "no
                    // profile", so the result becomes null.
                    camcorderProfile = CamcorderProfile.get(this.cameraId, i);
                } catch (RuntimeException e2) {
                    ChatUtils.warn("Camera2EncoderProfilesProvider", "Unable to get CamcorderProfile by quality: " + i, e2);
                    camcorderProfile = null;
                }
                if (camcorderProfile != null) {
                    ChatUtils.logWarning("EncoderProfilesProxyCompat",
                            "Should use from(EncoderProfiles) on API " + Build.VERSION.SDK_INT
                            + "instead. CamcorderProfile is deprecated on API 31.");
                    int duration = camcorderProfile.duration;
                    int fileFormat = camcorderProfile.fileFormat;
                    ArrayList audioProfiles = new ArrayList<>();
                    int audioCodec = camcorderProfile.audioCodec;
                    String audioMediaType;
                    // Maps the CamcorderProfile audio codec number to a MIME type. Codecs 3, 4 and
                    // 5 share one type, and unknown codecs become "audio/none".
                    switch (audioCodec) {
                        case 1:
                            audioMediaType = "audio/3gpp";
                            break;
                        case 2:
                            audioMediaType = "audio/amr-wb";
                            break;
                        case 3:
                        case 4:
                        case 5:
                            audioMediaType = "audio/mp4a-latm";
                            break;
                        case 6:
                            audioMediaType = "audio/vorbis";
                            break;
                        case 7:
                            audioMediaType = "audio/opus";
                            break;
                        default:
                            audioMediaType = "audio/none";
                            break;
                    }
                    int audioBitRate = camcorderProfile.audioBitRate;
                    int audioSampleRate = camcorderProfile.audioSampleRate;
                    int audioChannels = camcorderProfile.audioChannels;
                    int audioProfile;
                    // Only AAC-family codecs get a profile value: codec 3 gives 2, codec 4 gives
                    // 5, codec 5 gives 39, and any other codec gives -1.
                    if (audioCodec != 3) {
                        audioProfile = 5;
                        if (audioCodec != 4) {
                            audioProfile = audioCodec != 5 ? -1 : 39;
                        }
                    } else {
                        audioProfile = 2;
                    }
                    audioProfiles.add(AudioProfileInfo.create(audioCodec, audioBitRate, audioSampleRate, audioChannels, audioProfile, audioMediaType));
                    ArrayList videoProfiles = new ArrayList<>();
                    int videoCodec = camcorderProfile.videoCodec;
                    String videoMediaType;
                    // Maps the video codec number to a MIME type, with "video/none" for any value
                    // outside 1 to 8.
                    switch (videoCodec) {
                        case 1:
                            videoMediaType = "video/3gpp";
                            break;
                        case 2:
                            videoMediaType = "video/avc";
                            break;
                        case 3:
                            videoMediaType = "video/mp4v-es";
                            break;
                        case 4:
                            videoMediaType = "video/x-vnd.on2.vp8";
                            break;
                        case 5:
                            videoMediaType = "video/hevc";
                            break;
                        case 6:
                            videoMediaType = "video/x-vnd.on2.vp9";
                            break;
                        case 7:
                            videoMediaType = "video/dolby-vision";
                            break;
                        case 8:
                            videoMediaType = "video/av01";
                            break;
                        default:
                            videoMediaType = "video/none";
                            break;
                    }
                    // The video entry takes bit rate, frame rate and frame size from the
                    // CamcorderProfile and passes fixed values for the remaining four fields.
                    videoProfiles.add(VideoProfileInfo.create(videoCodec, videoMediaType, camcorderProfile.videoBitRate, camcorderProfile.videoFrameRate,
                            camcorderProfile.videoFrameWidth, camcorderProfile.videoFrameHeight, -1, 8, 0, 0));
                    profiles = EncoderProfilesRecord.create(duration, fileFormat, audioProfiles, videoProfiles);
                } else {
                    profiles = null;
                }
            } else {
                profiles = null;
            }
        }
        if (profiles != null) {
            CamcorderProfileResolutionQuirk quirk = (CamcorderProfileResolutionQuirk) ((QuirkSource) this.lock)
                    .getQuirk(CamcorderProfileResolutionQuirk.class);
            boolean supported;
            List videoProfileList;
            // Only the first video profile is checked, and the check happens only when the quirk
            // is present and the list is non-empty. Without the quirk, every resolution counts as
            // supported.
            if (quirk != null && !(videoProfileList = profiles.videoProfiles).isEmpty()) {
                VideoProfileInfo videoProfile = (VideoProfileInfo) videoProfileList.get(0);
                // The supported list is built once and kept on the quirk, as a copy of the
                // returned sizes or an empty list when none are returned.
                if (quirk.mSupportedResolutions == null) {
                    Size[] sizes = quirk.a.s(34);
                    quirk.mSupportedResolutions = sizes != null ? Arrays.asList((Size[]) sizes.clone()) : Collections.EMPTY_LIST;
                    ChatUtils.debug("CamcorderProfileResolutionQuirk", "mSupportedResolutions = " + quirk.mSupportedResolutions);
                }
                supported = new ArrayList<>(quirk.mSupportedResolutions).contains(videoProfile.getResolution());
            } else {
                supported = true;
            }
            if (!supported) {
                // the resolution is not supported, so fall back to another quality
                EncoderProfilesData fallback;
                // Quality 1 takes the first entry of QUALITIES, in order, that gives a non-null
                // result. Those recursive calls cache their own results. If none succeeds, null is
                // cached for quality 1.
                if (i == 1) {
                    Iterator iterator = EncoderProfilesSource.QUALITIES.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            ((HashMap) this.listeners).put(i, result);
                            return result;
                        }
                        fallback = getEncoderProfiles((Integer) iterator.next());
                    } while (fallback == null);
                    result = fallback;
                } else if (i == 0) {
                    // Quality 0 tries QUALITIES entries from last to first and takes the first hit.
                    int index = EncoderProfilesSource.QUALITIES.size() - 1;
                    while (true) {
                        if (index < 0) {
                            ((HashMap) this.listeners).put(i, result);
                            return result;
                        }
                        fallback = getEncoderProfiles((Integer) EncoderProfilesSource.QUALITIES.get(index));
                        if (fallback != null) {
                            break;
                        }
                        index--;
                    }
                    // Any other quality with an unsupported resolution gets no fallback, so null
                    // is cached for it.
                    result = fallback;
                }
            } else {
                result = profiles;
            }
        } else {
            result = profiles;
        }
        ((HashMap) this.listeners).put(i, result);
        return result;
    }

    /**
     * Leaves every field at its default: null, 0 and false. With enabled false, hasProfile and
     * getEncoderProfiles return false and null until callers assign the fields.
     */
    public ImageLoaderBuilder2() {}
}
