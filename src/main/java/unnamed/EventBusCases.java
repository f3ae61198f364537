// Library-internal roles moved out of unnamed.EventBus: copies of emoji2 (EmojiProcessor span delete, glyph check/process), Glide, CameraX (VideoCapabilities, futures, observable), media3 (DRM callback, track selection, loudness), Giphy trending cache, a logging sink, BouncyCastle KDF, minidns server list, droidninja filepicker, Compose node invalidation and okio internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import androidx.camera.core.impl.utils.InterruptedRuntimeException;
import androidx.compose.ui.node.Invalidation;
import androidx.compose.ui.node.SortedSet;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;
import com.bumptech.glide.load.ImageHeaderParser;
import com.giphy.sdk.core.network.response.TrendingSearchesResponse;
import com.giphy.sdk.ui.GPHSearchSuggestionType;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.common.collect.ImmutableMap;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.GroupChatSelectContactsActivity;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.messenger.profile.ProfileActivity;
import droidninja.filepicker.models.Document;
import droidninja.filepicker.views.SmoothCheckBox;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.Adler32;
import kotlin.collections.EmptyList;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import org.minidns.AbstractDnsClient;
import org.spongycastle.crypto.DerivationParameters;
import org.spongycastle.crypto.Digest;
import org.spongycastle.crypto.DigestDerivationFunction;
import org.spongycastle.crypto.params.ISO18033KDFParameters;
import org.spongycastle.crypto.params.KDFParameters;
import androidx.compose.runtime.State;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * One object serves many unrelated roles. Each constructor sets kind and fills the shared slots
 * primary, first and second, and each method casts those slots to the types its role stores there.
 * A method therefore works only on an instance built by a constructor whose slot layout matches
 * it.
 */
final class EventBusCases {
	/**
	 * Deletes a whole SpanWrapper span in one step. It acts only when no modifier key is held and
	 * the selection is a collapsed cursor. Only the first matching span is deleted, and the method
	 * returns true. z2 picks the side: a span that starts at the cursor matches when z2 is true,
	 * and a span that ends there matches when it is false. For example, a span over [3,5) with the
	 * cursor at 5 and z2 false deletes chars 3 and 4.
	 */
	public static boolean deleteSpanAtCursor(
			Editable editable, KeyEvent keyEvent, boolean z2) {
		int selectionStart;
		int selectionEnd;
		// The selection ends are assigned inside the condition, so short-circuiting means
		// selectionEnd is read only when selectionStart is not -1. Either end being -1 means there
		// is no selection, and the method returns false.
		if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())
				&& ((selectionStart = Selection.getSelectionStart(editable)) != -1
				&& (selectionEnd = Selection.getSelectionEnd(editable)) != -1)
				&& selectionStart == selectionEnd) {
			SpanWrapper[] spans = editable.getSpans(
					selectionStart, selectionEnd, SpanWrapper.class);
			if (spans != null && spans.length > 0) {
                for (SpanWrapper span : spans) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    // A cursor strictly inside a span matches whatever z2 is. For example, the
                    // cursor at 4 in [3,5) removes the span in either direction.
                    if ((z2 && spanStart == selectionStart)
                            || (!z2 && spanEnd == selectionStart)
                            || selectionStart > spanStart && selectionStart < spanEnd) {
                        // The whole span range goes, not one char, so a multi-char span is never
                        // left half deleted.
                        editable.delete(spanStart, spanEnd);
                        return true;
                    }
                }
			}
		}
		// False means nothing was deleted: there was a modifier, a range selection, no span, or no
		// span touching the cursor.
		return false;
	}

	public EventBus(com.bumptech.glide.load.engine.b bVar,
	                com.bumptech.glide.request.a aVar,
	                DecodeCallback address) {
        // Kind 6 stores the two Glide objects and the callback as given.
        kind = 6;
        first = bVar;
        second = aVar;
		primary = address;
	}

	public EventBus(VideoCapabilities address1, RangeConstraint address2) {
		// Kind 4: first starts as the empty per-quality cache that getFilteredProfiles fills.
		// primary is the wrapped capabilities and second is the constraint it filters by.
		kind = 4;
		first = new HashMap<>();
		primary = address1;
		second = address2;
	}

	public EventBus(String address1, RequestFactory address2) {
        // Kind 14 fills the slots the way requestKey and putRequestProperty read them. second is
        // the fallback license URL and first is the request-property map. That map starts empty
        // and is guarded by its own lock.
        kind = 14;
        primary = address2;
		second = address1;
		first = new HashMap<>();
	}

	public EventBus(Digest digest) {
        // Kind 23: primary holds the digest that getDigest and generateBytes use. init must fill
        // second and first before generateBytes runs.
        kind = 23;
        primary = digest;
	}

	public EventBus(TrackSelectionManager trackSelectionManager,
	                Context tc) {
        this.kind = 8;
		this.first = trackSelectionManager;
		// The context is held through a WeakReference, so this object does not keep it reachable.
		this.primary = new WeakReference<>(tc);

		DeviceIdListener listener = new DeviceIdListener();
		listener.owner = this;
		// The fence publishes the listener's owner write before the listener is stored and handed
		// to the system for callbacks on another thread.
		VarHandle.storeStoreFence();
		this.second = listener;

		// The handler comes from the manager's clock on the manager's looper. The executor
		// wrapping it is what registerDeviceIdChangeListener delivers device-id changes through.
		ClockHandler handler = trackSelectionManager.clock.createHandler(trackSelectionManager.looper, null);
		SwitchableExecutor executor = new SwitchableExecutor(0);
		executor.target = handler;
		VarHandle.storeStoreFence();
		tc.registerDeviceIdChangeListener(executor, listener);
	}

    public EventBus(ArrayDeque queue, BufferedReader bufferedReader) {
        // Kind 13: second is the queue of lines waiting to be returned before the reader. primary
        // is the reader. first is left null as the empty lookahead for readNextLine.
        kind = 13;

        this.second = queue;
        this.primary = bufferedReader;
    }

    /**
     * Handles a trending-searches reply. A null response or null data becomes an empty list. The
     * callback in second is always invoked with the mapped suggestions and the error, so on
     * failure it gets an empty list and th.
     */
    @Override
    public void onComplete(Object trendingSearchesResponse, Throwable th) {
        List data;
        TrendingSearchesResponse response =
                (TrendingSearchesResponse) trendingSearchesResponse;
        if (response == null
                || (data = response.getData()) == null) {
            data = EmptyList.INSTANCE;
        }
        // Only a successful reply is cached. It goes under the key "last", with its
        // System.nanoTime timestamp in the parallel timestamps map.
        if (th == null) {
            TimedCache cache = ((SuggestionRepository) primary).cache;
            List trending = (List) data;
            cache.trim();
            ((HashMap) cache.timestamps).put("last",
                    System.nanoTime());
            ((HashMap) cache.values).put("last", trending);
        }
        SuggestionsCallback callback = (SuggestionsCallback) second;
        Iterable iterable = (Iterable) data;
        GPHSearchSuggestionType type = (GPHSearchSuggestionType) first;
        ArrayList result = new ArrayList<>(CollectionSizes.sizeOrDefault(10, iterable));
        // Each trending string becomes one SearchSuggestion tagged with the suggestion type kept
        // in first. List order is kept.
        for (String str : (Iterable<String>) iterable) {
            result.add(new SearchSuggestion(
                    type, str));
        }
        callback.invoke(result, th);
    }

    /**
     * The exception is not recorded. The call is queued with null arguments, as are the other
     * message-only log calls.
     */
    @Override
    public void logException(String str,
	              final Exception e) {
		enqueueCallback(null);
	}

	@Override
	public final void logFailure(
			final String str, final Exception exc) {
		enqueueCallback(null);
	}

	@Override
	public final void logAuthScheme(
			final com.esri.arcgisruntime.internal.apachehttp.client5.http.auth.d d,
			final Object r2) {
		// Both values go through enqueueArguments, so a trailing Throwable in the second position
		// is dropped.
		enqueueArguments(d, r2);
	}

	@Override
	public final void logTwoValues(
			final String key, final Object r2, final Object r3) {
		// The key is not recorded. For example, logTwoValues("k", 5, new IOException()) queues
		// just [5].
		enqueueArguments(r2, r3);
	}

	/**
	 * Observers live in the HashMap in second, keyed by observer with their executor as value, and
	 * every change locks that map. Removing the last observer queues ObserverStateTask(0) on the
	 * main executor. Removing a missing observer from an empty map queues it as well.
	 */
	@Override
	public final void removeObserver(
			final StateObserver observer) {
		synchronized ((HashMap) second) {
			((HashMap) second).remove(observer);
			if (((HashMap) second).isEmpty()) {
				HandlerExecutor mainExecutor = androidx.camera.core.impl.utils.executor.a.d();
				ObserverStateTask task = new ObserverStateTask(0);
				task.owner = this;
				VarHandle.storeStoreFence();
				mainExecutor.execute(task);
			}
		}
	}

	@Override
	public final void logPair(
			String s, Object p3, Object p4) {
		enqueueArguments(p3, p4);
	}

	/**
	 * Whether the map was empty is read before the put. The first observer therefore triggers
	 * ObserverStateTask(1) on the main executor, and any later one gets a TaskDispatcher(17) on
	 * its own executor instead. Re-adding the sole observer takes the second path, because the map
	 * is no longer empty when checked.
	 */
	@Override
	public final void addObserver(
			Executor executor, StateObserver observer) {
		synchronized ((HashMap) second) {
			boolean empty = ((HashMap) second).isEmpty();
			((HashMap) second).put(observer, executor);
			if (empty) {
				HandlerExecutor mainExecutor = androidx.camera.core.impl.utils.executor.a.d();
				ObserverStateTask task = new ObserverStateTask(1);
				task.owner = this;
				VarHandle.storeStoreFence();
				mainExecutor.execute(task);
			} else {
				TaskDispatcher dispatcher = new TaskDispatcher(17);
				dispatcher.owner = this;
				dispatcher.observer = observer;
				VarHandle.storeStoreFence();
				executor.execute(dispatcher);
			}
		}
	}

	/**
	 * Keeps three things in step with the checkbox: the adapter's toggle, the document's Uri in
	 * FilePickerConfig's selection, and the row background. The background is gray when checked
	 * and white when not.
	 */
	@Override
	public final void onCheckedChanged(
			SmoothCheckBox smoothCheckBox, boolean z) {
		SelectableAdapter documentPicker2 =
				(DocumentPickerHandler) primary;
		Document document = (Document) second;
		Uri uri = document.f;
		documentPicker2.onItemToggled(document);
		if (z) {
			int i = FilePickerConfig.maxSelection;
			FilePickerConfig.addUri(uri, 2);
		} else {
			int i2 = FilePickerConfig.maxSelection;
			FilePickerConfig.removeUri(uri, 2);
		}
		((DocumentPickerCallback) first).rootView.setBackgroundResource(
				z ? R.color.bg_gray :
						android.R.color.white);
	}

	/**
	 * A Throwable second value is left out of the recorded arguments. For example, ("a", ex)
	 * records ["a"] while ("a", 3) records ["a", 3].
	 */
	public void enqueueArguments(Object e, Object obj) {
		if (obj instanceof Throwable) {
			enqueueCallback(new Object[]{e});
		} else {
			enqueueCallback(new Object[]{e, obj});
		}
	}

    @Override
    public void logObject(Object o, String str) {
        this.enqueueCallback(new Object[]{o});
    }

    @Override
    public void logValue(Object input,
                  String stackTrace) {
        enqueueCallback(new Object[]{input});
    }

    @Override
    public void logText(String str) {
        enqueueCallback(null);
    }

    @Override
    public void logMessage(String str) {
        enqueueCallback(null);
    }

    @Override
    public void logIoException(IOException iOException,
	              String str) {
		enqueueCallback(null);
	}

	@Override
	public void logLabeledValue(Object o, String str) {
		// The label is recorded before the value, so logLabeledValue(7, "n") queues ["n", 7]. A
		// Throwable value leaves only ["n"].
		enqueueArguments(str, o);
	}

    /**
     * A trailing Throwable in arr is stripped before recording. For example, ["a", 3, ex] records
     * ["a", 3] and [ex] alone records an empty array.
     */
    @Override
    public void logFormatted(String arg,
                  Object... arr) {
        Throwable throwable = null;

        if (arr.length != 0) {
            Object last = arr[arr.length - 1];
            if (last instanceof Throwable) {
                throwable = (Throwable) last;
            }
        }

        if (throwable != null) {
            if (arr.length == 0) {
                IllegalStateHelper.throwIllegalStateMessage("non-sensical empty or null argument array");
                return;
            }
            // a trailing throwable is not recorded as an argument
            final int l = arr.length - 1;
            Object[] vals = new Object[l];
            if (l > 0) {
                // Only the first l entries are copied, so the Throwable never lands in the
                // recorded arguments.
                System.arraycopy(arr, 0, vals, 0, l);
            }
            enqueueCallback(vals);
        } else {
            // Without a trailing Throwable the caller's array itself is stored, not a copy.
            enqueueCallback(arr);
        }
    }

    /**
     * Reports whether the Paint in first can draw sequence[start, end) as one glyph. The answer is
     * cached in entry.flags.
     */
    public boolean hasGlyph(CharSequence sequence,
                               int start,
                               int end,
                               EmojiEntry entry) {
        // the two low flag bits cache the result: 1 = no glyph, 2 = has glyph
        if ((entry.flags & 3) == 0) {
            GlyphChecker checker = (GlyphChecker) first;
            MetadataTable table = entry.getMetadata();
            int offset = table.fieldOffset(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            // The builder is per thread, so concurrent checks never share one. setLength(0) clears
            // what an earlier call left in it.
            ThreadLocal builderHolder = GlyphChecker.BUILDER;
            if (builderHolder.get() == null) {
                builderHolder.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) builderHolder.get();
            sb.setLength(0);
            for (; start < end; start++) {
                sb.append(sequence.charAt(start));
            }
            Paint paint = checker.paint;
            String text = sb.toString();
            int sdk = SdkLevel.value;
            boolean result = paint.hasGlyph(text);
            // Bit value 4 is kept as it was, and only the two cached result bits are rewritten.
            int keptFlags = entry.flags & 4;
            entry.flags = result ? keptFlags | 2 : keptFlags | 1;
        }

        return (entry.flags & 3) == 2;
    }

    /**
     * Scans sequence from start to end and feeds code points to a state machine rooted at the trie
     * in second. Each completed match goes to collector.handleEmoji. It stops at end, after
     * maxEmojis matches, or once handleEmoji returns false. When processAll is false, a match the
     * Paint can already draw is skipped.
     */
    public Object process(CharSequence sequence,
                          int start,
                          int end,
                          int maxEmojis,
                          boolean processAll,
                          SpanCollector collector) {
        ProcessorStateMachine state = new ProcessorStateMachine(
                (TrieNode) ((MetadataRepository) this.second).root);
        int codePoint = Character.codePointAt(sequence, start);
        int emojiCount = 0;
        boolean keepGoing = true;
        outer: while (true) {
            inner: while (true) {
                int emojiStart = start;
                while (start < end && emojiCount < maxEmojis && keepGoing) {
                    // Action 2 advances one code point within the current candidate. Action 1
                    // abandons the candidate. Action 3 completes a match. Any other action feeds
                    // the same code point to check again.
                    int action = state.check(codePoint);
                    if (action != 1) {
                        if (action != 2) {
                            if (action != 3) {
                                continue;
                            }
                            // After action 3, the continue resets emojiStart to start. The code
                            // point that ended the match is then passed to check again as the
                            // first of the next candidate.
                            if (!processAll && hasGlyph(sequence, emojiStart, start, state.currentNode.data)) {
                                continue inner;
                            }
                            keepGoing = collector.handleEmoji(sequence, emojiStart, start, state.currentNode.data);
                            emojiCount++;
                            continue inner;
                        }
                        start = Character.charCount(codePoint) + start;
                        if (start < end) {
                            codePoint = Character.codePointAt(sequence, start);
                        }
                        continue;
                    }
                    // A failed candidate resumes one code point after where it began. For example,
                    // a candidate starting at index 4 with a surrogate pair resumes at 6, not at
                    // where matching stopped.
                    start = Character.charCount(Character.codePointAt(sequence, emojiStart)) + emojiStart;
                    if (start < end) {
                        codePoint = Character.codePointAt(sequence, start);
                        continue outer;
                    }
                    // At the end of text, continue inner sets emojiStart to end, so the while loop
                    // ends at once and falls through to the flush check.
                    continue inner;
                }
                // A candidate still open in state 2 at the end is emitted through flushNode only
                // if its data is set and it matched more than once or is flushable. The emoji
                // limit and keepGoing must also still allow it, and the glyph rule applies as for
                // action 3.
                if (state.state == 2 && state.flushNode.data != null
                        && (state.matchCount > 1 || state.isInFlushableState())
                        && emojiCount < maxEmojis && keepGoing
                        && (processAll || !hasGlyph(sequence, emojiStart, start, state.flushNode.data))) {
                    collector.handleEmoji(sequence, emojiStart, start, state.flushNode.data);
                }
                return collector.getResult();
            }
        }
    }

    /**
     * Tears down the ImageProxyBundle in primary after a failure. TaskRunnable4(14) must finish on
     * the main thread before the camera's shutdown future is taken and the bundle's state is
     * cleared.
     */
    @Override
    public void onFailure(
            Throwable th) {
        ImageProxyBundle imageProxyBundle = ((ImageProxyBundle) primary);

        TaskRunnable4 ttr4 = new TaskRunnable4(14);
        ttr4.target = imageProxyBundle;
        VarHandle.storeStoreFence();

        // run directly when already on the main thread, otherwise post and wait
        if (Threads.isMainThread()) {
            // Already on the main thread, the task runs inline. Posting and waiting there would
            // block the very thread that must run it.
            ttr4.run();
        } else {
            final CountDownLatch latch = new CountDownLatch(1);

            Handler handler = new Handler(Looper.getMainLooper());

            DispatchRunnable2 dr2 = new DispatchRunnable2(9);
            dr2.task = ttr4;
            dr2.latch = latch;
            VarHandle.storeStoreFence();

            // Handler.post returns false when the message cannot be queued, and the check rejects
            // that case with the given message.
            StateChecks.checkState(handler.post(dr2),
                    "Unable to post to main thread");

            try {
                // The wait is capped at 30000 ms. A main thread that does not run the task within
                // it makes the call throw instead of hanging.
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw new IllegalStateException("Timeout to wait main thread execution");
                }
            } catch (InterruptedException e) {
                throw new InterruptedRuntimeException(e);
            }
        }

        androidx.camera.core.b camera = imageProxyBundle.cameraInstance;
        // With no camera instance, the shutdown future is an already completed one, so later code
        // waiting on shutdownFuture never blocks.
        ListenableFuture2 gg = camera != null ? camera.b() : CompletedFutures.VOID;

        // The lock groups the future swap with clearing the pending requests and listeners, so
        // other code holding it sees either the old state or the torn-down one.
        synchronized (imageProxyBundle.lock) {
            imageProxyBundle.initFuture = null;
            imageProxyBundle.shutdownFuture = gg;
            imageProxyBundle.pendingRequests.clear();
            imageProxyBundle.listeners.clear();
        }

        imageProxyBundle.cameraInstance = null;
        imageProxyBundle.appContext = null;
    }

    @Override
    public void onSuccess(Object result) {
        Void ignored = (Void) result;

        ImageProxyBundle imageProxyBundle = ((ImageProxyBundle) primary);

        imageProxyBundle.cameraInstance = (androidx.camera.core.b) second;
        imageProxyBundle.appContext = ContextHelper.resolveContext((Context) first);
    }

    /**
     * Each of the four level checks returns true, so the level never filters out a log call.
     */
    @Override
    public final boolean isDebugEnabled() {
        return true;
    }

    @Override
    public final boolean isInfoEnabled() {
        return true;
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    @Override
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override
    public Digest getDigest() {
        return (Digest) primary;
    }

    @Override
    public String getName() {
        return (String) primary;
    }

    /**
     * Must run before generateBytes. A KDFParameters value fills the shared secret and IV. An
     * ISO18033KDFParameters value fills only the seed, with first null so rounds hash no IV. Any
     * other type throws.
     */
    @Override
    public void init(DerivationParameters params) {

        if (params instanceof KDFParameters) {
            KDFParameters p = (KDFParameters) params;
            second = p.getSharedSecret();
            first = p.getIV();
        } else if (params instanceof ISO18033KDFParameters) {
            ISO18033KDFParameters p = (ISO18033KDFParameters) params;
            second = p.getSeed();
            first = null;
        } else {
            Failures.throwIllegalArgument(
                    "KDF parameters required for generator");
        }

    }

    /**
     * Fills out[outOff, outOff+len) with digest rounds of secret, then a 4-byte big-endian counter
     * from 1, then the IV if any. For example, a 32-byte digest and len 70 take (70+31)/32 = 3
     * rounds, copying 32, 32 and then 6 bytes.
     */
    @Override
    public int generateBytes(byte[] out, int outOff, int len) {
        Digest digest = (Digest) primary;

        // Rejects outOff + len past the array. For example, out.length 64, outOff 10 and len 60
        // give 4 < 10, so it throws.
        if ((out.length - len) < outOff) {
            LengthErrors.throwOutputTooShort("output buffer too small");
            return 0;
        }

        long oBytes = len;
        int outLen = digest.getDigestSize();

        if (oBytes > ((2L << 32) - 1)) {
            Failures.throwIllegalArgument(
                    "Output length too large");
            return 0;
        }

        int cThreshold = (int) ((oBytes + outLen - 1) / outLen);

        byte[] dig = new byte[digest.getDigestSize()];

        byte[] C = new byte[4];
        ByteUtils.intToBigEndian(1, 0, C);

        int counterBase = 0;

        for (int i = 0; i < cThreshold; i++) {
            //
            // do a round
            //
            digest.update((byte[]) second, 0, ((byte[]) second).length);

            digest.update(C, 0, C.length);

            if (first != null) {
                digest.update((byte[]) first, 0,
                        ((byte[]) first).length);
            }

            digest.doFinal(dig, 0);

            //
            // copy out the round
            //
            if (len > outLen) {
                System.arraycopy(dig, 0, out, outOff,
                        outLen);
                outOff += outLen;
                len -= outLen;
            } else {
                // Only the last round can reach here, since len exceeds outLen on every earlier
                // round. It copies just the remaining bytes.
                System.arraycopy(dig, 0, out, outOff, len);
            }

            //
            // increment C
            //
            if (++C[3] == 0) {
                counterBase += 0x100;
                ByteUtils.intToBigEndian(counterBase, 0, C);
            }
        }

        // The digest is reset so the next call starts from empty state. The requested length is
        // returned.
        digest.reset();

        return (int) (oBytes);
    }

	/**
	 * Files the coordinator into the three buckets by the invalidation's ordinal and by whether
	 * its h field is null. Ordinal 0 goes to primary and first, and 1 to second and first. Ordinal
	 * 2 goes to first when h is set and primary otherwise. Ordinal 3 goes to first when h is set
	 * and second otherwise. Any other ordinal throws.
	 */
	public void invalidateNode(
			androidx.compose.ui.node.h nodeCoordinator,
			Invalidation invalidation) {
		CacheBucket nodes = (CacheBucket) primary;
		CacheBucket nodes2 = (CacheBucket) second;
		CacheBucket nodes3 = (CacheBucket) first;
		int ordinal = invalidation.ordinal();
		if (ordinal != 0) {
			if (ordinal != 1) {
				if (ordinal != 2) {
					if (ordinal != 3) {
						Failures.throwUnexpectedBranch();
					} else if (nodeCoordinator.h != null) {
						nodes3.add(nodeCoordinator);
					} else {
						nodes2.add(nodeCoordinator);
					}
				} else if (nodeCoordinator.h != null) {
					nodes3.add(nodeCoordinator);
				} else {
					nodes.add(nodeCoordinator);
				}
			} else {
				nodes2.add(nodeCoordinator);
				nodes3.add(nodeCoordinator);
			}
		} else {
			nodes.add(nodeCoordinator);
			nodes3.add(nodeCoordinator);
		}
	}

	/**
	 * True only when h is not null and the coordinator is in the primary or second bucket.
	 * Membership in first alone is not counted.
	 */
	public boolean isNodeDirty(
			androidx.compose.ui.node.h nodeCoordinator) {
		boolean nullParent =
				nodeCoordinator.h == null;
		CacheBucket nodes = (CacheBucket) primary;
		boolean containsNode =
				((SortedSet) nodes.nodes).contains(nodeCoordinator);
		boolean z3;
		if (!containsNode) {
			CacheBucket nodes2 = (CacheBucket) second;
			if (!((SortedSet) nodes2.nodes).contains(nodeCoordinator)) {
				z3 = false;
				return !nullParent && z3;
			}
		}
		z3 = true;
		return !nullParent && z3;
	}

	/**
	 * True when any of the three buckets still holds a node.
	 */
	public boolean hasPendingNodes() {
		return !(((SortedSet) ((CacheBucket) primary).nodes).isEmpty()
				&& ((SortedSet) ((CacheBucket) first).nodes).isEmpty()
				&& ((SortedSet) ((CacheBucket) second).nodes).isEmpty());
	}

	/**
	 * Drops the segment's entry from the map in primary and counts down the stats for its key. The
	 * decrement holds the stats object's lock against concurrent updates. With no stats for the
	 * key, nothing is counted down.
	 */
	public void removeAndDecrement(BufferSegment bufferSegment) {
        AllocationKey allocationKey2 = (AllocationKey) ((HashMap) primary)
				.remove(bufferSegment);
        AllocatorOwner allocatorOwner = (AllocatorOwner) this.first;
		AllocationStats allocationStats =
				(AllocationStats) allocatorOwner.statsByKey.get(allocationKey2);
		if (allocationStats != null) {
			synchronized (allocationStats) {
				allocationStats.count--;
			}
		}
	}

    /**
     * Fills the lookahead in first if it is empty, returning false only at end of input. Queued
     * lines in second come first and are used as they are. Reader lines are trimmed, and blank
     * ones are skipped. For example, "  \n  abc \n" yields "abc".
     */
    public boolean readNextLine() throws IOException {
        ArrayDeque deque = (ArrayDeque) this.second;
        // An existing lookahead means true with no read, so repeated calls without nextLine never
        // consume input.
        if (((String) first) == null) {
            if (!deque.isEmpty()) {
                this.first = (String) deque.poll();
                return true;
            }

            String pendingToken;
            do {
                String line = ((BufferedReader) this.primary).readLine();
                this.first = line;
                if (line == null) return false;
                pendingToken = line.trim();
                this.first = pendingToken;
            } while (pendingToken.isEmpty());
        }
        return true;
    }

    /**
     * Returns and clears the lookahead, so the next call moves on. At end of input it throws
     * NoSuchElementException.
     */
    public String nextLine() throws IOException {
        if (!this.readNextLine()) {
            ErrorThrower.throwNoSuchElement();
            return null;
        }
        String string = (String) this.first;
        this.first = null;
        return string;
    }

    /**
     * Builds an unmodifiable list of the server lists in second and first. Which lists are
     * included and their order come from the IP version setting. The shuffles reorder the stored
     * lists themselves, using the Random in primary.
     */
    public ResultHolder buildDnsServerList() {

        ArrayList arrayList = (ArrayList) second;
        ArrayList servers = (ArrayList) first;

        Random random = ((Random) this.primary);

        ResultHolder resultList = new ResultHolder(22);

        int j = org.minidns.iterative.a.j;

        AbstractDnsClient.IpVersionSetting ipVersionSetting = org.minidns.a.h;

        ArrayList list = null;

        int l = 0;

        // Only the size chosen by the IP version setting decides whether the result is empty and
        // what capacity the list gets. When it is non-empty the lists the setting allows are
        // appended in its preferred order.
        switch (ipVersionSetting.ordinal()) {
	        case 1: {
		        l = servers.size();
		        break;
	        }
	        case 0: {
		        l = arrayList.size();
		        break;
	        }
	        default: {
		        l = arrayList.size() + servers.size();
	        }
        }

        // An empty result is Collections.emptyList. The shuffle and copy are skipped.
        if (l == 0) {
            resultList.value = Collections.emptyList();
        } else {
            if (ipVersionSetting.a) {
                Collections.shuffle(arrayList, random);
            }

            if (ipVersionSetting.b) {
                Collections.shuffle(servers, random);
            }

            list = new ArrayList(l);
            switch (ipVersionSetting.ordinal()) {
                case 0: {
                    list.addAll(arrayList);
                    break;
                }
                case 1: {
                    list.addAll(servers);
                    break;
                }
                // For example, with ordinal 3, two entries in arrayList and three in servers, l is
                // 5 and the list holds servers' three and then arrayList's two.
                case 3: {
                    list.addAll(servers);
                    list.addAll(arrayList);
                    break;
                }
                default: {
                    list.addAll(arrayList);
                    list.addAll(servers);
                }
            }
            resultList.value = Collections.unmodifiableList(list);
        }

        VarHandle.storeStoreFence();
        return resultList;
    }

    /**
     * Decodes by kind. Kind 15 decodes a rewound ByteBuffer from primary. Kind 16 decodes the
     * stream in primary after reset. Any other kind decodes the file descriptor from the rewinder
     * in first.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        switch (this.kind) {
            case 15: {
                ByteBuffer buffer = BufferUtils.rewind((ByteBuffer) primary);
                ByteBufferStream stream = new ByteBufferStream(0);
                // -1 means the new stream starts with no mark set.
                stream.markPosition = -1;
                stream.buffer = buffer;
                VarHandle.storeStoreFence();
                return BitmapFactory.decodeStream(stream, null, options);
            }
            case 16: {
                com.bumptech.glide.load.resource.bitmap.a stream =
                        (com.bumptech.glide.load.resource.bitmap.a) ((StreamRewinder) primary).stream;
                // Resetting first lets the decode start where getImageType's read of the same
                // stream also starts, after that read moved the position.
                stream.reset();
                return BitmapFactory.decodeStream(stream, null, options);
            }
            default:
                return BitmapFactory.decodeFileDescriptor(
                        ((com.bumptech.glide.load.data.a) first).a().getFileDescriptor(),
                        null, options);
        }
    }

    /**
     * Kind 15 reads the parser list from second, and kind 16 from first with the pool in second.
     * Any other kind has the parsers in second, the rewinder in first and the pool in primary.
     */
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (this.kind) {
            case 15:
                return ImageHeaderParsers.getTypeFromBuffer((ArrayList) this.second,
                        BufferUtils.rewind((ByteBuffer) this.primary));
            case 16: {
                ArrayList parsers = (ArrayList) this.first;
                com.bumptech.glide.load.resource.bitmap.a stream =
                        (com.bumptech.glide.load.resource.bitmap.a) ((StreamRewinder) this.primary).stream;
                stream.reset();
                return ImageHeaderParsers.getTypeFromStream(parsers, stream, (ByteArrayPool) this.second);
            }
            default: {
                ArrayList parsers = (ArrayList) this.second;
                com.bumptech.glide.load.data.a rewinder = (com.bumptech.glide.load.data.a) this.first;
                ByteArrayPool pool = (ByteArrayPool) this.primary;
                int size = parsers.size();
                // Parsers are tried in list order on a fresh stream each, and the first
                // non-UNKNOWN answer wins. An empty list or all UNKNOWN gives UNKNOWN.
                for (int i = 0; i < size; i++) {
                    HeaderParser parser = (HeaderParser) parsers.get(i);
                    com.bumptech.glide.load.resource.bitmap.a stream = null;
                    ImageHeaderParser.ImageType type;
                    try {
                        stream = new com.bumptech.glide.load.resource.bitmap.a(
                                new FileInputStream(rewinder.a().getFileDescriptor()), pool);
                        type = parser.getType(stream);
                    } finally {
                        // The stream is released even when the parser throws, so its pooled buffer
                        // goes back to the pool.
                        if (stream != null) {
                            stream.release();
                        }
                        rewinder.a();
                    }
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
        }
    }

    /**
     * POSTs request.data to the request's license URL, or to the URL in second when the request
     * has none. With neither URL it throws MediaDrmCallbackException with an empty request spec
     * and a "No license URL" cause.
     */
    public DrmResponse requestKey(UUID uuid, LicenseRequest request) throws MediaDrmCallbackException {
        String url = request.licenseUrl;
        if (TextUtils.isEmpty(url)) {
            url = (String) second;
        }
        if (!TextUtils.isEmpty(url)) {
            HashMap headers = new HashMap<>();
            UUID playReady = DrmSchemes.PLAYREADY_UUID;
            // PlayReady gets text/xml plus a SOAPAction header, ClearKey gets application/json,
            // and any other scheme gets application/octet-stream.
            headers.put("Content-Type",
                    playReady.equals(uuid) ? "text/xml"
                            : DrmSchemes.CLEARKEY_UUID.equals(uuid) ? "application/json" : "application/octet-stream");
            if (playReady.equals(uuid)) {
                headers.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
            }
            // The stored properties are added last, so a property with the same name, such as
            // Content-Type, replaces the scheme default. The lock matches putRequestProperty's.
            synchronized ((HashMap) first) {
                headers.putAll((HashMap) first);
            }
            return HttpExecutor.execute(((HttpDataSourceFactory) primary).createDataSource(), url, request.data, headers);
        }
        Map map = Collections.EMPTY_MAP;
        Uri uri = Uri.EMPTY;
        Checks.checkNotNull(uri, "The uri must be set.");
        RequestSpec spec = new RequestSpec(uri, 0L, 1, null, map, 0L, -1L, null, 0);
        ImmutableMap emptyHeaders = ImmutableMap.of();
        IllegalStateException cause = new IllegalStateException("No license URL");
        throw new MediaDrmCallbackException(spec, uri, emptyHeaders, 0L, cause);
    }

    /**
     * Wraps request.data unescaped in {"signedRequest":"…"} and posts it to request.defaultUrl
     * with a Content-Length header. For example, 10 data bytes give 18 + 10 + 2 = 30.
     */
    public DrmResponse requestProvision(ProvisioningRequest request) throws MediaDrmCallbackException {
        byte[][] parts = new byte[3][];
        Charset charset = StandardCharsets.UTF_8;
        parts[0] = "{\"signedRequest\":\"".getBytes(charset);
        parts[1] = request.data;
        parts[2] = "\"}".getBytes(charset);
        long total = 0L;
        for (int i = 0; i < 3; i++) {
            total += (long) parts[i].length;
        }
        int length = (int) total;
        // The sum is kept as a long so a total past int range fails the check instead of wrapping.
        Checks.checkArgument(total == length,
                "the total number of elements (%s) in the arrays must fit in an int", total);
        byte[] body = new byte[length];
        int offset = 0;
        for (int i = 0; i < 3; i++) {
            byte[] part = parts[i];
            System.arraycopy(part, 0, body, offset, part.length);
            offset += part.length;
        }
        return HttpExecutor.execute(((HttpDataSourceFactory) primary).createDataSource(), request.defaultUrl, body,
                ImmutableMap.of(HeaderNames.CONTENT_LENGTH.toString(), String.valueOf(length)));
    }

    public void putRequestProperty(String name, String value) {
        synchronized ((HashMap) first) {
            ((HashMap) first).put(name, value);
        }
    }

    /**
     * Returns the quality's profiles keeping only the video profiles RangeMatcher accepts, or null
     * when none remain. For example, three video profiles with one accepted give a snapshot with
     * that one and the same duration, format and audio.
     */
    public EncoderProfiles getFilteredProfiles(int quality) {
        VideoCapabilities provider = (VideoCapabilities) this.primary;
        // caches the filtered result per quality, including misses
        HashMap cache = (HashMap) this.first;
        // containsKey, not a null get, so a cached miss stored as null also returns at once.
        if (cache.containsKey(quality)) {
            return (EncoderProfiles) cache.get(quality);
        }
        ProfilesSnapshot filtered = null;
        if (provider.hasProfile(quality)) {
            EncoderProfiles profiles = provider.getProfiles(quality);
            RangeConstraint constraint = (RangeConstraint) this.second;
            if (profiles != null) {
                ArrayList list = new ArrayList<>();
                for (VideoProfile profile : (List<VideoProfile>) profiles.getVideoProfiles()) {
                    if (RangeMatcher.isSupported(profile, constraint)) {
                        list.add(profile);
                    }
                }
                if (!list.isEmpty()) {
                    filtered = ProfilesSnapshot.create(profiles.getDuration(), profiles.getFileFormat(),
                            profiles.getAudioProfiles(), list);
                }
            }
            // Only qualities the provider has are cached. An absent quality returns null and is
            // asked again on the next call.
            cache.put(quality, filtered);
        }
        return filtered;
    }

    @Override
    public boolean hasProfile(int quality) {
        // The provider check comes first, so an absent quality never touches the cache.
        if (!((VideoCapabilities) primary).hasProfile(quality)) {
            return false;
        }
        return getFilteredProfiles(quality) != null;
    }

    @Override
    public EncoderProfiles getProfiles(int quality) {
        return getFilteredProfiles(quality);
    }

    @Override
    public ListenableFuture2 startFuture() {
        // The resolver holds this object and goes to FutureAdapters.getFuture, which builds the
        // future returned here.
        FutureResolver resolver = new FutureResolver(13);
        resolver.owner = this;
        VarHandle.storeStoreFence();
        return FutureAdapters.getFuture(resolver);
    }

    /**
     * Registers CancelTask(23) to run when the future is cancelled. It stores the completer in the
     * ScheduledTask's reference so that task can finish the future. The returned string tags the
     * future with the callable's toString.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CancelTask cancelTask = new CancelTask(23);
        cancelTask.owner = this;
        VarHandle.storeStoreFence();
        completer.addCancellationListener(cancelTask, androidx.camera.core.impl.utils.executor.a.a());
        ((ScheduledTask) first).completerRef.set(completer);
        return "HandlerScheduledFuture-" + ((Callable) second).toString();
    }

    /**
     * A BitmapDrawable's bitmap is wrapped with the cache in primary and passed to the bitmap
     * transcoder. A GifImageDrawable goes to the GIF transcoder as given. Any other drawable gives
     * null.
     */
    @Override
    public ResourceHolder transcode(ResourceHolder resource, DecodeOptions options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapTranscoder transcoder = (BitmapTranscoder) second;
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return transcoder.transcode(BitmapResourceFactory.wrap((BitmapCache) primary, bitmap), options);
        }
        if (drawable instanceof GifImageDrawable) {
            return ((GifTranscoder) first).transcode(resource, options);
        }
        return null;
    }

	/**
	 * Closes any controller in first before creating a new one. The int passes to
	 * LoudnessCodecController.create as its audio session id, with updates sent to a listener that
	 * points back here.
	 */
	public void createLoudnessController(int outputSampleRate) {
        final LoudnessCodecController loudnessCodecController = (LoudnessCodecController) first;

        if (loudnessCodecController != null) {
            loudnessCodecController.close();
            first = null;
        }
        Executor executor = com.google.common.util.concurrent.b.a();

        LoudnessUpdateListener listener = new LoudnessUpdateListener();
        listener.owner = this;
        VarHandle.storeStoreFence();

        LoudnessCodecController controller = null;
        controller = LoudnessCodecController.create(outputSampleRate, executor, listener);
        first = controller;

        // codecs the new controller rejects are dropped
        Iterator<MediaCodec> iterator = ((HashSet) primary).iterator();
        while (iterator.hasNext()) {
            if (!controller.addMediaCodec(iterator.next())) iterator.remove();
        }
	}

	/**
	 * Records one call as a RecordedCall holding the entry from second and the arguments, then
	 * appends it to the queue in first. Null arguments mean the call had none.
	 */
	public void enqueueCallback(Object[] objArr) {
        RecordedCall obj = new RecordedCall();
		System.currentTimeMillis();
        obj.entry = (QueueEntry) second;
        Thread.currentThread().getName();
        obj.arguments = objArr;
        ((LinkedBlockingQueue) first).add(obj);
    }

    // Roles only library copies use: Pools.Pool release/acquire (Glide FactoryPools copy) and scheduleUpload
    // (datatransport JobInfoScheduler copy); `implements Pools.Pool, State` dropped. The only constructions (EventBus(5) in
    // EmojiLoadCallback, EventBus(21) in ServiceFactory) are unreached; the app role kept is openActionForChoice (UserActionsDrawerFragment).
	@Override
	public boolean release(Object o) {
		// The verifier is marked released before reset and pooling. acquire clears that mark when
		// it hands the object out again.
		if (o instanceof Poolable) {
			((Poolable) o).getVerifier().isReleased = true;
		}
		((Resetter) second).reset(o);
		// The pool's result is returned as is, so false means the pool did not take the object.
		return ((SimplePool) first).release(o);
	}

    @Override
    public final Object acquire() {
		// An empty pool falls back to the factory in primary. The new object is logged when
		// FactoryPools verbose logging is on.
		Object obj = ((SimplePool) first).acquire();
		if (obj == null) {
			obj = ((ObjectFactory) primary).create();
            if (Log.isLoggable("FactoryPools", 2)) {
				Log.v("FactoryPools",
						"" + "Created new " + obj.getClass());
			}
		}
		if (obj instanceof Poolable) {
            ((Poolable) obj).getVerifier().isReleased = false;
        }
        return obj;
    }

    /**
     * Schedules a JobInfoSchedulerService run for the upload context. The job id is derived from
     * the context, so one context maps to one job. Unless force is set, it returns early when that
     * job is already pending with an attempt number at least as high.
     */
    public void scheduleUpload(UploadContext uploadContext, int attemptNumber, boolean force) {
        SchedulerSettings settings = (SchedulerSettings) this.first;
        Context context = (Context) this.primary;
        ComponentName name = new ComponentName(context, JobInfoSchedulerService.class);
        JobScheduler scheduler = (JobScheduler) context.getSystemService("jobscheduler");
        // The id is an Adler32 of the package name, the backend name, the priority code as 4
        // big-endian bytes, and the extras when present.
        Adler32 adler = new Adler32();
        adler.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        String backendName = uploadContext.backendName;
        adler.update(backendName.getBytes(Charset.forName("UTF-8")));
        ByteBuffer buffer = ByteBuffer.allocate(4);
        Priority priority = uploadContext.priority;
        adler.update(buffer.putInt(PriorityCodes.toInt(priority)).array());
        byte[] extras = uploadContext.extras;
        if (extras != null) {
            adler.update(extras);
        }
        // The cast keeps the checksum's low 32 bits, so checksums above Integer.MAX_VALUE give
        // negative job ids.
        int jobId = (int) adler.getValue();
        if (!force) {
            Iterator<JobInfo> iterator = scheduler.getAllPendingJobs().iterator();
            while (iterator.hasNext()) {
                JobInfo info = iterator.next();
                // A pending job without the extra reads as attempt 0. A same-id job with a lower
                // attempt breaks out, and scheduling below replaces it.
                int pendingAttempt = ((BaseBundle) info.getExtras()).getInt("attemptNumber");
                if (info.getId() == jobId) {
                    if (pendingAttempt >= attemptNumber) {
                        TransportLog.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", uploadContext);
                        return;
                    }
                    break;
                }
            }
        }
        Cursor cursor = ((DatabaseProvider) this.second).getDatabase()
                .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                        new String[]{backendName, String.valueOf(PriorityCodes.toInt(priority))});
        Long nextRequest;
        try {
            // With no transport_contexts row for the backend and priority, the next-request time
            // is 0.
            if (cursor.moveToNext()) {
                nextRequest = cursor.getLong(0);
            } else {
                nextRequest = 0L;
            }
        } finally {
            cursor.close();
        }
        long nextRequestMs = nextRequest;
        JobInfo.Builder builder = new JobInfo.Builder(jobId, name);
        builder.setMinimumLatency(settings.getScheduleDelay(priority, nextRequestMs, attemptNumber));
        Set flags = ((ConfigValue) settings.configs.get(priority)).flags;
        // 2 asks for an unmetered network and 1 for any network, as the JobInfo network-type
        // constants define.
        if (flags.contains(SchedulerConfig.Flag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }
        if (flags.contains(SchedulerConfig.Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (flags.contains(SchedulerConfig.Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        // The bundle records the attempt, backend, priority code and Base64 extras. The
        // pending-job check above reads attemptNumber back from it.
        PersistableBundle bundle = new PersistableBundle();
        ((BaseBundle) bundle).putInt("attemptNumber", attemptNumber);
        ((BaseBundle) bundle).putString("backendName", backendName);
        ((BaseBundle) bundle).putInt("priority", PriorityCodes.toInt(priority));
        if (extras != null) {
            ((BaseBundle) bundle).putString("extras", Base64.encodeToString(extras, 0));
        }
        builder.setExtras(bundle);
        Object[] logArgs = {uploadContext, jobId, settings.getScheduleDelay(priority, nextRequestMs, attemptNumber), nextRequest, attemptNumber};
        String tag = "TRuntime.".concat("JobInfoScheduler");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    logArgs));
        }
        scheduler.schedule(builder.build());
    }
}
