/*
 * Holds an int tag fixed at construction and two untyped slots, first and second, that the
 * constructors fill differently by tag. onOptionSelected treats the slots as no-argument Kotlin
 * functions: it runs first for option index 0 and second for index 1. toString falls back to
 * Object's form for every tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.SurfaceTexture;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

import com.facebook.react.bridge.Promise;
import com.giphy.sdk.analytics.models.Session;
import com.giphy.sdk.analytics.network.response.PingbackResponse;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.reactnativegooglesignin.RNGoogleSigninModule;
import com.melronix.messenger.locationpicker.LocationPickerActivity;
import com.melronix.messenger.maps.MelronixMapFragment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import kotlin.jvm.functions.Function1;

// Shared implementation of several callback and type-system interfaces; the tag selects the behaviour where members differ.
public final class CallbackWrapper implements ValueObserver, UploadObserver, ValueProducer, TimestampStreamSource {
    /**
     * Fixed at construction; toString branches on it (the library roles that also did moved to CallbackWrapperCases.java).
     */
    public final int tag;
    /**
     * Cast to Function0 when option index 0 is selected, so for that use it must hold one; the
     * tag-8 constructor stores a BoundsHolder here instead.
     */
    public Object first;
    /**
     * Cast to Function0 for option index 1; the no-argument constructor puts an empty HashMap
     * here.
     */
    public Object second;

    /**
     * Tag 0 leaves first null and gives second a fresh empty map.
     */
    public CallbackWrapper() {
        this.tag = 0;
        this.second = new HashMap();
    }

    /**
     * Tag 8 keeps both holders as given, with no null check.
     */
    public CallbackWrapper(BoundsHolder first, BoundsHolder second) {
        this.tag = 8;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets only the tag; both slots stay null until assigned elsewhere.
     */
    public CallbackWrapper(final int tag) {
        this.tag = tag;
    }

    @Override
    public void onOptionSelected(final int index, final AttachmentPickerOption source) {
        // Indexes other than 0 and 1 return without doing anything, and source is never read. A
        // slot that is null throws NullPointerException, and one that is not a Function0 throws
        // ClassCastException.
        if (index != 0) {
            if (index != 1) {
                return;
            }
            ((kotlin.jvm.functions.Function0) this.second).invoke();
            return;
        }
        ((kotlin.jvm.functions.Function0) this.first).invoke();
    }

    @Override
    public String toString() {
        // The switch has only a default branch, so each tag gives Object's class-name-and-hash
        // text.
        switch (this.tag) {
            default: {
                return super.toString();
            }
        }
    }

}
