// Library-internal method moved out of unnamed.NativeUtils: a copy of React Native's MapBuffer native library loader (loadMapBufferSo) and lifecycle's ViewTreeLifecycleOwner.get (findViewTreeLifecycleOwner) that no code calls; it stays out of the build (README).
package unnamed;

import android.os.Trace;
import android.util.Base64;
import android.view.View;
import android.view.ViewParent;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.soloader.SoLoader;
import com.melronix.messenger.R;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import androidx.lifecycle.LifecycleOwner;
import com.facebook.cache.common.CacheKey;

final class NativeUtilsCases {
    public static final void loadMapBufferSo() {
        // The flag makes the load run once; it is set before loading, so a load that throws is not
        // tried again.
        if (initialized) return;
        initialized = true;
        // The trace section and the start and end markers bracket only the library load;
        // endSection closes the section opened here on the same thread.
        Trace.beginSection(TraceUtils.sectionName("ReadableMapBufferSoLoader.staticInit::load:mapbufferjni"));
        ReactMarker.logMarker(ReactMarkerConstants.LOAD_REACT_NATIVE_MAPBUFFER_SO_FILE_START);
        SoLoader.loadLibrary("mapbufferjni");
        ReactMarker.logMarker(ReactMarkerConstants.LOAD_REACT_NATIVE_MAPBUFFER_SO_FILE_END);
        Trace.endSection();
    }

    /**
     * Walks from the view up through its parents and returns the first LifecycleOwner stored under
     * the view_tree_lifecycle_owner tag, or null if none is found before the top.
     */
    public static final LifecycleOwner findViewTreeLifecycleOwner(View view) {
        View current = view;

        while (current != null) {
            Object tag = current.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner owner = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (owner != null) {
                return owner;
            }

            ViewParent parent = ViewParents.getParent(current);
            // A parent that is not a View ends the walk, as at the top of the hierarchy.
            View parentView = parent instanceof View ? (View) parent : null;
            current = parentView;
        }

        return null;
    }
}
