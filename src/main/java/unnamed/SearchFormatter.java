package unnamed;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.dash.DashManifestStaleException;

import com.melronix.messenger.inbox.chatlist.ChatsListFragment;
import com.melronix.messenger.settings.ChangePasswordPinActivity;
import com.melronix.messenger.uicomponents.PhotoAttachmentItem;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;
import kotlinx.coroutines.flow.MutableStateFlow;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

/**
 * One class serving many callback roles. The constructor sets type, and each method casts target
 * to the object its role expects. A call that does not match the role throws ClassCastException.
 */
public final class SearchFormatter implements ImageRequest.Listener, ImageTransformer, StoppableSource, Task3, ResultCallback, EventCallback, HttpCallback {

    public static final ProtoMessageInfoFactory messageInfoFactory = new ProtoMessageInfoFactory(1);

    public final int type;

    public Object target;

    @Override
    public void accept(Object obj) {
        // The bitmap is recycled in finally, even if the handler throws, so the handler must not
        // keep a reference to it.
        Bitmap bitmap = (Bitmap) obj;
        try {
            ((BitmapConsumer) this.target).handle(bitmap);
        } finally {
            bitmap.recycle();
        }
    }

    @Override
    public void reportLeak(TrackedReference reference, Throwable th) {
        ((Dispatcher2) this.target).getClass();
        reference.getClass();
        Object obj = reference.get();
        // Identity hashes are logged in hex. A cleared referent logs "<value is null>", and a null
        // throwable gives an empty stack.
        String valueOf = obj != null ? obj.getClass().getName() : "<value is null>";
        Log3.warnFormatted("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", Integer.valueOf(System.identityHashCode(this)), Integer.valueOf(System.identityHashCode(reference)), valueOf, th == null ? "" : Log.getStackTraceString(th));
    }

    @Override
    public void onReleased() {
        ((Dispatcher2) this.target).getClass();
    }

    public void hideView(View view) {
        // Only a view that has a parent is hidden, but the holder state is reset in either case.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((AnimatedViewHolder) this.target).setState(0);
    }

    @Override
    public void onError(ImageRequest request, ErrorResult failure) {
        request.getClass();
        ((PhotoAttachmentItem) this.target).getBinding().loadingIndicator.setVisibility(8);
    }

    @Override
    public void onSuccess(ImageRequest request, SuccessResult success) {
        request.getClass();
        ((PhotoAttachmentItem) this.target).getBinding().loadingIndicator.setVisibility(8);
    }

    @Override
    public void onTypefaceLoaded(Typeface typeface) {
        FontTarget fontTarget = (FontTarget) this.target;
        // The view refreshes only when applyTypeface reports a change.
        if (fontTarget.applyTypeface(typeface)) {
            fontTarget.refresh(false);
        }
    }

    @Override
    public void onBack() {
        ((ChangePasswordPinActivity) this.target).onBackPressed();
    }

    public FetchState currentState() {
        return (FetchState) ((MutableStateFlow) this.target).getValue();
    }

    public void ensureTarget() {
        ((ScheduledTask) this.target).getClass();
    }

    public void resumeAll() {
        ObjectArrayList2 requests = (ObjectArrayList2) this.target;
        IntRange1 intRange = ChatMembersEmptyStateKt.intRangeTo(0, requests.size);
        int i = intRange.first;
        int last = intRange.last;
        if (i <= last) {
            while (true) {
                ((PendingRequest) requests.elements[i]).continuation.resumeWith(Unit.INSTANCE);
                if (i != last) {
                    i++;
                } else {
                    // The list is cleared only after every continuation has been resumed. An empty
                    // range still clears it.
                    requests.clear();
                    return;
                }
            }
        } else {
            requests.clear();
        }
    }

    public void cancelAll(CancellationException cancellationException) {
        ObjectArrayList2 requests = (ObjectArrayList2) this.target;
        int count = requests.size;
        // Continuations are copied out first because cancelling is expected to remove each request
        // from the list. The final check fails if any request remains.
        ImageDecoderCallbacks[] callbacks = new ImageDecoderCallbacks[count];
        for (int i = 0; i < count; i++) {
            callbacks[i] = ((PendingRequest) requests.elements[i]).continuation;
        }
        for (int i = 0; i < count; i++) {
            callbacks[i].cancel(cancellationException);
        }
        if (requests.size != 0) {
            IllegalArgumentHelper.fail("uncancelled requests present");
        }
    }

    public void onItemClicked(int position, View view) {
        view.getClass();
        // Clicks do nothing unless AppFlags.itemActionsEnabled is set.
        if (AppFlags.itemActionsEnabled) {
            ((ChatsListFragment) this.target).onChatRemoved(position);
        }
    }

    public void updateState(FetchState newState) {
        newState.getClass();
        MutableStateFlow state = (MutableStateFlow) this.target;
        Object expected;
        FetchState next;
        // compare-and-set loop; "continue" keeps the current value
        do {
            Object value;
            expected = value = state.getValue();
            next = (FetchState) value;
            // A ThrowableHolder or NONE is always replaced. InProgressState is replaced only by
            // higher progress. FinishedState is never replaced. Any other state is unreachable.
            // The loop retries when another writer changed the value between read and set.
            if (next instanceof ThrowableHolder ? false : !TextUtils2.safeEquals(next, FetchStates.NONE)) {
                if (!(next instanceof InProgressState)) {
                    if (next instanceof FinishedState) {
                        continue;
                    }
                    Failures.unreachable();
                    return;
                }
                if (newState.progress <= next.progress) {
                    continue;
                }
            }
            next = newState;
        } while (!state.compareAndSet(expected, next));
    }

    public void translate(float dx, float dy) {
        ((SizeSource) this.target).canvas().translate(dx, dy);
    }

    public void discardBitmap(Bitmap bitmap) {
    }

    /**
     * Clips the canvas to the path; nothing is drawn.
     */
    public static void drawContent(SearchFormatter searchFormatter, DrawPath path) {
        novaDispatcher2.Companion.getClass();
        ((SizeSource) searchFormatter.target).canvas().clipPath(path);
    }

    /**
     * Clips the canvas to the rectangle; nothing is drawn.
     */
    public static void drawRect(SearchFormatter searchFormatter, float left, float top, float right, float bottom) {
        novaDispatcher2.Companion.getClass();
        ((SizeSource) searchFormatter.target).canvas().clipRect(left, top, right, bottom, 1);
    }

    public SearchFormatter(StateNode stateNode, StateContext context) {
        this.type = 27;
        this.target = stateNode;
    }

    public SearchFormatter(ContentInfo contentInfo) {
        this.type = 25;
        contentInfo.getClass();
        this.target = contentInfo;
    }

    public SearchFormatter(AccessibilityNodeInfo.CollectionInfo collectionInfo) {
        this.type = 2;
        this.target = collectionInfo;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        ((Subscription) this.target).completeExceptionally(th);
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((Subscription) this.target).complete(response);
    }

    public static SearchFormatter obtain(int rowCount, int columnCount, int selectionMode) {
        // Always requests a non-hierarchical CollectionInfo.
        return new SearchFormatter(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is ignored.
        Void result = (Void) obj;
    }

    public SearchFormatter() {
        this.type = 6;
        // A counter starting at zero.
        this.target = new AtomicInteger(0);
    }

    public SearchFormatter(int type) {
        // target stays null until it is set elsewhere.
        this.type = type;
    }

    @Override
    public void onFailure(Throwable th) {
        androidx.camera.camera2.internal.n session = (androidx.camera.camera2.internal.n) this.target;
        // All checks run under the session lock. For ordinals 4 to 6, a CancellationException is
        // ignored and any other failure is logged and handled.
        synchronized (session.a_3) {
            session.d.r();
            int ordinal = session.j.ordinal();
            if (ordinal == 4 || ordinal == 5 || ordinal == 6) {
                if (!(th instanceof CancellationException)) {
                    ChatUtils.warn("CaptureSession", "Opening session with fail " + session.j, th);
                    session.e();
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 25:
                // Only the content-info role has its own text; every other role uses the default.
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            default:
                return super.toString();
        }
    }

    public SearchFormatter(int[] modes, float[] times, float[][] points) {
        this.type = 5;
        // There is one segment per pair of neighbouring times, so points needs times.length rows.
        // Fewer than two times builds no segments.
        int segmentCount = times.length - 1;
        ArcSegment[][] arcs = new ArcSegment[segmentCount][];
        int lastArcMode = 1;
        int mode = 1;
        int next;
        for (int segment = 0; segment < segmentCount; segment = next) {
            int requested = modes[segment];
            // Mode mapping: 0 gives 3, which is a straight line. 1 and 2 are fixed directions. 3
            // alternates between 2 and 1, starting with 2. 4 and 5 choose direction by the sign of
            // dy. Any other value reuses the previous segment's mode.
            if (requested != 0) {
                if (requested != 1) {
                    if (requested != 2) {
                        if (requested != 3) {
                            if (requested != 4) {
                                if (requested == 5) {
                                    mode = 5;
                                }
                            } else {
                                mode = 4;
                            }
                        } else {
                            // alternate the arc direction
                            if (lastArcMode != 1) {
                                lastArcMode = 1;
                            } else {
                                lastArcMode = 2;
                            }
                            mode = lastArcMode;
                        }
                    } else {
                        lastArcMode = 2;
                        mode = lastArcMode;
                    }
                } else {
                    lastArcMode = 1;
                    mode = lastArcMode;
                }
            } else {
                mode = 3;
            }
            float[] from = points[segment];
            next = segment + 1;
            float[] to = points[next];
            float startTime = times[segment];
            float endTime = times[next];
            int half = from.length / 2;
            // One arc for each x/y coordinate pair.
            int arcCount = from.length % 2 + half;
            ArcSegment[] segmentArcs = new ArcSegment[arcCount];
            for (int k = 0; k < arcCount; k++) {
                int xIndex = k * 2;
                float x1 = from[xIndex];
                int yIndex = xIndex + 1;
                float y1 = from[yIndex];
                float x2 = to[xIndex];
                float y2 = to[yIndex];
                ArcSegment arc = new ArcSegment();
                arc.startTime = startTime;
                arc.endTime = endTime;
                arc.startX = x1;
                arc.startY = y1;
                arc.endX = x2;
                arc.endY = y2;
                float dx = x2 - x1;
                float dy = y2 - y1;
                int flip;
                // Flips when the mode is 1, when the mode is 4 and dy > 0, or when the mode is 5
                // and dy < 0.
                if (mode != 1 && (mode != 4 ? mode != 5 || !(dy < 0.0F) : !(dy > 0.0F))) {
                    flip = 0;
                } else {
                    flip = 1;
                }
                float direction;
                if (flip != 0) {
                    direction = -1.0F;
                } else {
                    direction = 1.0F;
                }
                arc.direction = direction;
                // Equal start and end times make this infinite.
                float timeScale = arc.timeScale = 1.0F / (endTime - startTime);
                float[] lookup = arc.lookup = new float[101];
                boolean linear;
                if (mode == 3) {
                    linear = true;
                } else {
                    linear = false;
                }
                // Linear mode, or a dx or dy within 0.001, falls back to a straight line, because
                // an ellipse quarter needs both radii.
                if (!linear && !(Math.abs(dx) < 0.001F) && !(Math.abs(dy) < 0.001F)) {
                    arc.radiusX = dx * direction;
                    arc.radiusY = dy * -direction;
                    // The ellipse centre is the corner opposite the curve: (x2, y1) when flipped,
                    // otherwise (x1, y2).
                    arc.centerX = flip != 0 ? x2 : x1;
                    arc.centerY = flip != 0 ? y1 : y2;
                    float height = y1 - y2;
                    float prevY = height;
                    float prevX = 0.0F;
                    float length = 0.0F;
                    int step = 1;
                    float[] lengths;
                    // accumulate the arc length over 90 one-degree steps
                    while (true) {
                        // step x 90 / 90 is just step degrees, converted to radians by pi / 180.
                        double angle = (float) (step * 90.0 / 90.0 * 0.017453292519943295);
                        float sin = (float) Math.sin(angle);
                        float cos = (float) Math.cos(angle);
                        float x = dx * sin;
                        float stepX = x - prevX;
                        float y = cos * height;
                        prevX = x;
                        length += (float) Math.hypot(stepX, y - prevY);
                        // A shared static table; entries 1 to 90 are overwritten for each arc.
                        lengths = ArcCurveCache.lengths;
                        lengths[step] = length;
                        if (step == 90) {
                            break;
                        }
                        step++;
                        prevY = y;
                    }
                    arc.arcLength = length;
                    int index = 1;
                    while (true) {
                        // Normalizes the table so that lengths[90] is 1.
                        lengths[index] /= length;
                        if (index == 90) {
                            break;
                        }
                        index++;
                    }
                    // Inverts the table: for 101 evenly spaced length fractions it finds the
                    // matching angle fraction by linear interpolation. Example: 0.5 between
                    // lengths[44] = 0.49 and lengths[45] = 0.51 gives (44 + 0.5) / 90 ≈ 0.494.
                    for (int i = 0; i < 101; i++) {
                        float fraction = i / 100.0F;
                        int binarySearch = Arrays.binarySearch(lengths, 0, 91, fraction);
                        if (binarySearch >= 0) {
                            lookup[i] = binarySearch / 90.0F;
                        } else if (binarySearch == -1) {
                            lookup[i] = 0.0F;
                        } else {
                            int insertion = -binarySearch;
                            int low = insertion - 2;
                            float lowValue = lengths[low];
                            lookup[i] = ((fraction - lowValue) / (lengths[insertion - 1] - lowValue) + low) / 90.0F;
                        }
                    }
                    arc.velocity = arc.arcLength * arc.timeScale;
                } else {
                    // A straight segment stores its per-unit-time deltas in centerX and centerY
                    // and marks both radii as NaN.
                    arc.velocity = (arc.arcLength = (float) Math.hypot(dy, dx)) * timeScale;
                    arc.centerX = dx * timeScale;
                    arc.centerY = dy * timeScale;
                    arc.radiusX = Float.NaN;
                    arc.radiusY = Float.NaN;
                    linear = true;
                }
                arc.linear = linear;
                // Orders the arc's field writes before it is stored in the array.
                VarHandle.storeStoreFence();
                segmentArcs[k] = arc;
            }
            arcs[segment] = segmentArcs;
        }
        this.target = arcs;
    }
}
