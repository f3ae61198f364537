/*
 * Packs several unrelated helpers into one class whose three untyped slots mean different things
 * depending on the kind tag set by the constructor. As a camera encoder-profile provider, it wraps
 * another provider, swaps in a fixed video resolution when a stretched-resolution quirk is
 * present, and caches each quality's answer in a map. As an avatar photo picker (kind 15), it
 * starts camera or permission requests from the activity, and when results come back it hands the
 * chosen image or files to work on the disk-I/O executor. Kind 9 and kind 10 holders form a linked
 * list of name/value entries that toString renders as a brace-wrapped summary. Kind 7 renders as a
 * deep-link request, and kind 29 joins a prefix and a number. Methods cast the slots without
 * checking the kind, so calling one on a holder of another kind can throw ClassCastException.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Size;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.EditText;

import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk;
import androidx.camera.video.internal.encoder.EncodeException;
import androidx.lifecycle.Lifecycle;

import coil.request.CachePolicy;
import coil.request.NullRequestDataException;
import coil.size.Scale;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.uimanager.IllegalViewOperationException;
import com.facebook.react.uimanager.NativeKind;
import com.facebook.yoga.YogaDirection;
import com.facebook.yoga.YogaNodeJNIBase;
import com.otaliastudios.transcoder.TranscoderListener;
import com.melronix.core.IAppExecutors;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.media.MediaActivity;
import com.melronix.messenger.uicomponents.workspace.EditTextMelronix;

import droidninja.filepicker.models.Media;
import droidninja.filepicker.views.SmoothCheckBox;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.facebook.react.uimanager.ThemedReactContext;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Format;
import coil.ImageLoader;
import coil.network.NetworkObserver;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.video.internal.encoder.EncoderCallback;

/**
 * Only hasProfile and getAll belong to the provider contract; both work only when primary holds
 * the wrapped provider, secondary a Quirks set and tertiary a HashMap used as the per-quality
 * cache.
 */
public final class ActivityHolder implements EncoderProfilesProvider {
    public static final int UNSET = 0;
    /**
     * Fixed at construction; toString switches on it (10 and 7 have their own output, anything
     * else falls back to Object.toString), while the other methods ignore it and simply cast the
     * slots.
     */
    public final int kind;
    /**
     * Slot roles per kind: for 15 the activity and executors; for 9 the entry name, value and next
     * entry; for 10 a label, the list's head node and its tail; for 7 a Uri, action and MIME type;
     * for 29 the number and, in tertiary, the prefix.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    /** Kind 15 (photo picker of a new chat's avatar): told when the picked photo is ready, or onComplete when it failed. */
    public FileListener listener;

    /**
     * Kind 15: the activity goes in primary and the executors in secondary, where
     * handleActivityResult, openCamera and requestMediaPermission cast them back.
     */
    public ActivityHolder(final BaseActivity activity, final IAppExecutors executors) {
        this.kind = 15;
        this.primary = activity;
        this.secondary = executors;
    }

    /**
     * Leaves all slots null; appendEntry uses it for kind 9 nodes and fills the slots right after.
     */
    public ActivityHolder(final int kind) {
        this.kind = kind;
    }

    /**
     * Kind 5: stores the three methods in slot order.
     */
    public ActivityHolder(final Method primary, final Method secondary, final Method tertiary) {
        this.kind = 5;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 29: the parameter order puts tertiary before secondary, so getFullNumber reads the
     * first argument as the number and the second as the prefix.
     */
    public ActivityHolder(final String primary, final String tertiary, final String secondary) {
        this.kind = 29;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Looks up the query text field inside the SearchView held in primary; returns null when no
     * view has that id or the view found is not an EditText.
     */
    public EditText findSearchEditText() {
        final View viewById = ((SearchView) this.primary).findViewById(R.id.search_src_text);
        if (viewById instanceof EditText) {
            return (EditText) viewById;
        }
        return null;
    }

    /**
     * Results are memoized per quality in the tertiary map, null results included, which is why
     * containsKey is tested rather than the stored value; a quality the provider lacks is
     * therefore looked up only once.
     */
    public EncoderProfilesProxy getCachedStreamConfig(final int quality) {
        final EncoderProfilesProvider videoCapabilities = (EncoderProfilesProvider) this.primary;
        final HashMap hashMap = (HashMap) this.tertiary;
        if (hashMap.containsKey(quality)) {
            return (EncoderProfilesProxy) hashMap.get(quality);
        }
        EncoderProfilesProxy videoCapabilitiesResult;
        // A quality the wrapped provider does not offer caches null.
        if (!videoCapabilities.hasProfile(quality)) {
            videoCapabilitiesResult = null;
        }
        else {
            videoCapabilitiesResult = videoCapabilities.getAll(quality);
            Objects.requireNonNull(videoCapabilitiesResult);
            // The first non-null stretched-resolution quirk decides the size; with no such quirk
            // the loop ends with size null and the profiles pass through unchanged.
            final Iterator iterator = ((Quirks) this.secondary).getAll(StretchedVideoResolutionQuirk.class).iterator();
            Size size;
            while (true) {
                if (!iterator.hasNext()) {
                    size = null;
                    break;
                }
                if ((StretchedVideoResolutionQuirk) iterator.next() == null) {
                    continue;
                }
                // Only qualities 4, 5 and 6 get a replacement size (640x480, 960x720, 1440x1080);
                // for any other quality the quirk changes nothing.
                if (quality == 4) {
                    size = new Size(640, 480);
                }
                else if (quality == 5) {
                    size = new Size(960, 720);
                }
                else if (quality == 6) {
                    size = new Size(1440, 1080);
                }
                else {
                    size = null;
                }
                break;
            }
            if (size == null) {
                hashMap.put(quality, videoCapabilitiesResult);
                return videoCapabilitiesResult;
            }
            // Each video profile is copied with only its width and height replaced; e.g. quality 5
            // turns every video profile into 960x720 while codec, bitrate, frame rate and HDR
            // settings stay the same.
            final ArrayList list = new ArrayList();
            for (final EncoderProfilesProxy.VideoProfileProxy videoCapabilitiesItem : videoCapabilitiesResult.getVideoProfiles()) {
                list.add(EncoderProfilesProxy.VideoProfileProxy.create(videoCapabilitiesItem.getCodec(), videoCapabilitiesItem.getMediaType(), videoCapabilitiesItem.getBitrate(), videoCapabilitiesItem.getFrameRate(), size.getWidth(), size.getHeight(), videoCapabilitiesItem.getProfile(), videoCapabilitiesItem.getBitDepth(), videoCapabilitiesItem.getChromaSubsampling(), videoCapabilitiesItem.getHdrFormat()));
            }
            // Duration, file format and audio profiles are carried over from the original; if the
            // original had no video profiles, the result is null rather than a proxy with an empty
            // list.
            if (!list.isEmpty()) {
                final EncoderProfilesProxy resized = videoCapabilitiesResult = EncoderProfilesProxy.ImmutableEncoderProfilesProxy.create(videoCapabilitiesResult.getDefaultDurationSeconds(), videoCapabilitiesResult.getRecommendedFileFormat(), videoCapabilitiesResult.getAudioProfiles(), list);
                hashMap.put(quality, videoCapabilitiesResult);
                return resized;
            }
            videoCapabilitiesResult = null;
        }
        hashMap.put(quality, videoCapabilitiesResult);
        return videoCapabilitiesResult;
    }

    // Joins the prefix with the number stripped of its leading zeros.
    public String getFullNumber() {
        // Reads the number from primary and the prefix from tertiary; if either is null the result
        // is the empty string.
        final String prefix = (String) this.tertiary;
        final String number = (String) this.primary;
        if (number != null && prefix != null) {
            final StringBuilder builder = new StringBuilder().append(prefix);
            // Whitespace is trimmed before zeros are dropped, so prefix "+1" and number " 007 "
            // give "+17", and an all-zero number leaves just the prefix.
            String trimmed = number.trim();
            if (trimmed.length() != 0) {
                while (trimmed.length() > 0 && trimmed.charAt(0) == '0') {
                    trimmed = trimmed.substring(1);
                }
            }
            return builder.append(trimmed).toString();
        }
        return "";
    }

    /**
     * Only RESULT_OK (-1) is handled; other result codes and request codes return without doing
     * anything, and each failure branch shows the same error dialog instead of throwing.
     */
    public void handleActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        final IAppExecutors appExecutors = (IAppExecutors) this.secondary;
        final BaseActivity baseActivity = (BaseActivity) this.primary;
        if (resultCode == -1) {
            if (requestCode == 1) {
                final ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("SELECTED_PHOTOS");
                if (parcelableArrayListExtra == null || parcelableArrayListExtra.size() == 0) {
                    DialogHelper.showDialog(baseActivity, baseActivity.getString(R.string.error), baseActivity.getString(R.string.upload_error), null);
                }
                else {
                    // Only the first selected photo is used; it goes to an ActionRunnable of kind
                    // 19 run on the disk-I/O executor rather than on the calling thread.
                    final Uri uri = (Uri) parcelableArrayListExtra.get(0);
                    final Executor executor = appExecutors.diskIO();
                    final ActionRunnable runnable = new ActionRunnable(19);
                    runnable.payload = this;
                    runnable.argument = uri;
                    // The fence orders the payload and argument stores before the runnable is
                    // handed to another thread, so the worker sees both fields set.
                    VarHandle.storeStoreFence();
                    executor.execute(runnable);
                }
            }
            else if (requestCode == 2) {
                // Request code 2 is the one openCamera uses; its files arrive as a list under the
                // files-to-send extra, and the whole list is passed to kind 20 work.
                final Bundle extras = intent.getExtras();
                if (extras == null) {
                    DialogHelper.showDialog(baseActivity, baseActivity.getString(R.string.error), baseActivity.getString(R.string.upload_error), null);
                }
                else {
                    final ArrayList parcelableArrayList = extras.getParcelableArrayList("files-to-send");
                    if (parcelableArrayList != null && parcelableArrayList.size() > 0) {
                        final Executor executor = appExecutors.diskIO();
                        final ActionRunnable runnable = new ActionRunnable(20);
                        runnable.payload = this;
                        runnable.argument = parcelableArrayList;
                        VarHandle.storeStoreFence();
                        executor.execute(runnable);
                    }
                    else {
                        DialogHelper.showDialog(baseActivity, baseActivity.getString(R.string.error), baseActivity.getString(R.string.upload_error), null);
                    }
                }
            }
        }
    }

    /** Kind 15: the activity the picker runs in. */
    public BaseActivity getActivity() {
        return (BaseActivity) this.primary;
    }

    /**
     * Kind 15: takes a new photo (MediaActivity as a profile-type photo, as the sign-up avatar's
     * camera does); the picture comes back with request code 2 (handleActivityResult).
     */
    public void openCamera() {
        final BaseActivity baseActivity = (BaseActivity) this.primary;
        final Bundle bundle = new Bundle();
        bundle.putInt("type-of-photo", 2);
        bundle.putInt("type-of-request", 1);
        final Intent intent = new Intent(baseActivity, MediaActivity.class);
        intent.putExtras(bundle);
        baseActivity.startActivityForResult(intent, 2);
    }

    /**
     * Asks for READ_MEDIA_IMAGES through the activity; the answer goes to a MediaPermissionHandler
     * bound to this holder, wrapped in a CallbackDispatcher2 of kind 9.
     */
    public void requestMediaPermission() {
        final BaseActivity baseActivity = (BaseActivity) this.primary;
        final MediaPermissionHandler handler = new MediaPermissionHandler();
        handler.activityHolder = this;
        // As in handleActivityResult, each wiring store is fenced before its object is passed on.
        VarHandle.storeStoreFence();
        final String[] permissions = { "android.permission.READ_MEDIA_IMAGES" };
        final CallbackDispatcher2 callback = new CallbackDispatcher2(9);
        callback.target = handler;
        VarHandle.storeStoreFence();
        baseActivity.requestPermissionsSafely(permissions, callback);
    }

    /**
     * The argument order differs from putBoolEntry; both store the value in its String form, e.g.
     * 3 becomes "3".
     */
    public void putIntEntry(final int value, final String name) {
        this.appendEntry(String.valueOf(value), name);
    }

    /**
     * Appends a kind 9 node at the tail held in tertiary, then moves tertiary to it; tertiary must
     * already hold a node, and toString starts at the next link of the node in secondary, so both
     * slots should begin as the same empty head node.
     */
    public void appendEntry(final Object value, final String name) {
        final ActivityHolder entry = new ActivityHolder(9);
        ((ActivityHolder) this.tertiary).tertiary = entry;
        this.tertiary = entry;
        entry.secondary = value;
        entry.primary = name;
    }

    public void putBoolEntry(final String name, final boolean value) {
        this.appendEntry(String.valueOf(value), name);
    }

    @Override
    public boolean hasProfile(final int quality) {
        // Checks the wrapped provider first, so a quality it lacks never reaches the cache; a
        // quality it has can still be reported missing when the resized rebuild comes out null.
        if (!((EncoderProfilesProvider) this.primary).hasProfile(quality)) {
            return false;
        }
        return this.getCachedStreamConfig(quality) != null;
    }

    @Override
    public EncoderProfilesProxy getAll(final int quality) {
        // Returns the same cached, quirk-adjusted result that hasProfile consults, so the two
        // agree for every quality.
        return this.getCachedStreamConfig(quality);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 10: {
                // Kind 10 output looks like Label{a=1, b=true}; an entry without a name shows only
                // its value, and entries are joined with ", ".
                final StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.primary);
                sb.append('{');
                ActivityHolder entry = (ActivityHolder) ((ActivityHolder) this.secondary).tertiary;
                String separator = "";
                while (entry != null) {
                    final Object value = entry.secondary;
                    sb.append(separator);
                    final String name = (String) entry.primary;
                    if (name != null) {
                        sb.append(name);
                        sb.append('=');
                    }
                    // An array is wrapped in a one-element array for deepToString and the outer
                    // brackets are cut off, so an int[] {1, 2} prints as [1, 2] instead of its
                    // identity string, and nested arrays print in full.
                    if (value != null && value.getClass().isArray()) {
                        final String deepToString = Arrays.deepToString(new Object[] { value });
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    }
                    else {
                        sb.append(value);
                    }
                    entry = (ActivityHolder) entry.tertiary;
                    separator = ", ";
                }
                sb.append('}');
                return sb.toString();
            }
            case 7: {
                final String mimeType = (String) this.tertiary;
                final String action = (String) this.secondary;
                // Each present part is added with a leading space and absent parts are left out,
                // so a request with only a Uri prints NavDeepLinkRequest{ uri=... }.
                final StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                final Uri uri = (Uri) this.primary;
                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf(uri));
                }
                if (action != null) {
                    sb.append(" action=");
                    sb.append(action);
                }
                if (mimeType != null) {
                    sb.append(" mimetype=");
                    sb.append(mimeType);
                }
                sb.append(" }");
                return sb.toString();
            }
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is thrown as is without
     * being declared; the RuntimeException return type lets callers write throw
     * rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
