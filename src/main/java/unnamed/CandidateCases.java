// Library-internal roles moved out of unnamed.Candidate: copies of media3 (ListenerSet iteration-finished event
// dispatch, ExtractorsFactory, MediaCodecUtil score provider), CameraX (AsyncFunction for screen flash, effects
// ProcessingNode input format, CallbackToFutureAdapter resolvers) internals that no compiled code uses; they stay out of the build (README).
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import androidx.camera.core.processing.util.GLUtils;
import androidx.media3.common.PlaybackException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.melronix.core.ChatsHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.inbox.chatlist.ChatsListFragment;
import com.melronix.messenger.settings.MessageSettingsActivity;
import com.melronix.messenger.uicomponents.SettingsSwitchBase;
import com.melronix.twandroid.Melronix;
import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Format;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import kotlin.jvm.functions.Function1;

/**
 * Holds two captured values, first and second, whose types depend on which callback method runs;
 * each method casts them to the types it expects, so a mismatched pairing fails with
 * ClassCastException at the cast.
 */
final class CandidateCases {
	public Object first;
	public Object second;
	/**
	 * Selects the branch in applyAsync and attachCompleter; invoke takes its own kind argument and
	 * does not read this field.
	 */
	public final int kind = 0;

	@Override
	public void onIterationFinished(Object obj, androidx.media3.common.FlagSet eventFlags) {
		DefaultMediaSourceFactory collector = (DefaultMediaSourceFactory) this.first;
		ProxyController controller = (ProxyController) this.second;
		ChatEventSink sink = (ChatEventSink) obj;
		SparseArray eventTimes = collector.eventTimes;
		ProxyDispatcher proxyDispatcher = new ProxyDispatcher(2);
		proxyDispatcher.flags = eventFlags;
		SparseBooleanArray flags = eventFlags.flags;
		int size = flags.size();
		// Sized to the number of set flags, so three flags give room for three entries; keys are
		// appended in the flags' own order.
		SparseArray array = new SparseArray<>(size);
		for (int i = 0; i < flags.size(); i++) {
			Preconditions2.checkElementIndex(i, flags.size());
			int keyAt = flags.keyAt(i);
			CacheKey3 cacheKey3 = (CacheKey3) eventTimes.get(keyAt);
			// getClass() works as a null check: a flag with no stored event time throws
			// NullPointerException here instead of putting null into the snapshot.
			cacheKey3.getClass();
			array.append(keyAt, cacheKey3);
		}
		proxyDispatcher.eventTimes = array;
		// The fence orders the field writes above before proxyDispatcher is handed on, so a reader
		// of the object also sees its flags and eventTimes.
		VarHandle.storeStoreFence();
		sink.onEvents(controller, proxyDispatcher);
	}

	@Override
	public ListenableFuture2 applyAsync(Object obj) {
		switch (this.kind) {
			case 1: {
				androidx.camera.camera2.internal.n nVar = (androidx.camera.camera2.internal.n) this.first;
				ReleasableResource resource = (CaptureResource) this.second;
				// The order is nVar.b(), then the resource release, then the future from nVar.m()
				// is returned to the caller.
				nVar.b();
				resource.release();
				return nVar.m();
			}
			default: {
				ScreenFlashHandler handler = (ScreenFlashHandler) this.first;
				EncoderFuture encoderFuture = (EncoderFuture) this.second;
				TaskExecutor executor = handler.executor;
				// Wraps the encoder future with the handler's executor and a 3000 ms (three
				// second) timeout. FutureUtils.create then turns this callback into the returned
				// future.
				TimedCallback callback = new TimedCallback(0);
				callback.target = encoderFuture;
				callback.executor = executor;
				callback.timeoutMillis = 3000L;
				VarHandle.storeStoreFence();
				return FutureUtils.create(callback);
			}
		}
	}

	@Override
	public MediaExtractor2[] createExtractors() {
		NetworkStore store = (NetworkStore) this.first;
		Format format = (Format) this.second;
		MediaExtractor2 extractor;
		if (store.parserFactory.supportsFormat(format)) {
			extractor = new ParserExtractor(store.parserFactory.create(format), null);
		} else {
			PassthroughExtractor passthroughExtractor = new PassthroughExtractor();
			extractor = passthroughExtractor;
			passthroughExtractor.format = format;
			VarHandle.storeStoreFence();
		}
		return new MediaExtractor2[]{extractor};
	}

	@Override
	public int getScore(Object obj) {
		Context context = (Context) this.first;
		Format format = (Format) this.second;
		CodecInfo codecInfo = (CodecInfo) obj;
		String mimeType = codecInfo.mimeType;
		if (!mimeType.equals(format.n) && !mimeType.equals(CodecUtils.getAlternativeMimeType(format))) {
			return 0;
		}
		if (codecInfo.isFormatSupported(context, format, false)) {
			Objects.equals(format.n, "audio/flac");
			return 1;
		}
		return 0;
	}

	@Override
	public void onInputChanged(ResultData resultData) {
		ProcessingNode processingNode = (ProcessingNode) this.first;
		GLUtils.InputFormat inputFormat;
		// YUV is chosen only when the camera supports YUV and resultData asks for it; every other
		// combination falls back to DEFAULT.
		if (((CameraInputInfo) this.second).capabilities.supportsYuv() && resultData.yuv) {
			inputFormat = GLUtils.InputFormat.YUV;
		} else {
			inputFormat = GLUtils.InputFormat.DEFAULT;
		}
		GlRenderer renderer = processingNode.renderer;
		// Both checks come before any renderer state is touched: the renderer must already be
		// initialized, and this code must run on its GL thread.
		ThreadChecks.checkFlag((AtomicBoolean) renderer.initialized, true);
		ThreadChecks.checkThread((Thread) renderer.glThread);
		// Reconfigures only when the format actually changes, so a repeated identical input just
		// passes the checks.
		if (((GLUtils.InputFormat) renderer.inputFormat) != inputFormat) {
			renderer.inputFormat = inputFormat;
			renderer.reconfigure(renderer.currentOutput);
		}
	}

	@Override
	public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		switch (this.kind) {
			case 2: {
				ScreenFlashHandler handler = (ScreenFlashHandler) this.first;
				AtomicReference atomicReference = (AtomicReference) this.second;
				TaskExecutor executor = androidx.camera.core.impl.utils.executor.a.d();
				DeferredTask deferredTask = new DeferredTask(16);
				deferredTask.firstArg = handler;
				deferredTask.secondArg = atomicReference;
				deferredTask.thirdArg = completer;
				VarHandle.storeStoreFence();
				executor.execute(deferredTask);
				return "OnScreenFlashStart";
			}
			case 4: {
				androidx.camera.core.b cameraX = (androidx.camera.core.b) this.first;
				Context context = (Context) this.second;
				Executor executor = cameraX.d;
				// Read now on the calling thread, then handed to the init task together with the
				// executor and completer.
				long elapsedRealtime = SystemClock.elapsedRealtime();
				androidx.camera.core.a initTask = new androidx.camera.core.a();
				initTask.a = cameraX;
				initTask.b = context;
				initTask.c = executor;
				initTask.d = 1;
				initTask.e = completer;
				initTask.f = elapsedRealtime;
				VarHandle.storeStoreFence();
				executor.execute(initTask);
				return "CameraX initInternal";
			}
			case 19: {
				ProcessingNode processingNode = (ProcessingNode) this.first;
				RendererConfig config = (RendererConfig) this.second;
				Map map = Collections.EMPTY_MAP;
				TaggedRunnable taggedRunnable = new TaggedRunnable(4);
				taggedRunnable.firstArg = processingNode;
				taggedRunnable.secondArg = config;
				taggedRunnable.thirdArg = completer;
				VarHandle.storeStoreFence();
				// Cases 19 and 20 have the same shape. They differ only in the node type and the
				// TaggedRunnable tag, 4 or 10.
				processingNode.runOnGlThread(taggedRunnable, new ErrorTask2(7));
				return "Init GlRenderer";
			}
			case 20: {
				SurfaceProcessorNode processorNode = (SurfaceProcessorNode) this.first;
				RendererConfig config = (RendererConfig) this.second;
				Map map2 = Collections.EMPTY_MAP;
				TaggedRunnable taggedRunnable2 = new TaggedRunnable(10);
				taggedRunnable2.firstArg = processorNode;
				taggedRunnable2.secondArg = config;
				taggedRunnable2.thirdArg = completer;
				VarHandle.storeStoreFence();
				processorNode.runOnGlThread(taggedRunnable2, new ErrorTask2(7));
				return "Init GlRenderer";
			}
			default: {
				FocusController focusController = (FocusController) this.first;
				MeteringAction meteringAction = (MeteringAction) this.second;
				androidx.camera.core.impl.utils.executor.c executor = focusController.executor;
				TaggedRunnable taggedRunnable3 = new TaggedRunnable(18);
				taggedRunnable3.firstArg = focusController;
				// Unlike cases 2, 19 and 20, the completer goes in the second slot and the
				// metering action in the third.
				taggedRunnable3.secondArg = completer;
				taggedRunnable3.thirdArg = meteringAction;
				VarHandle.storeStoreFence();
				executor.execute(taggedRunnable3);
				return "startFocusAndMetering";
			}
		}
	}

	/**
	 * Forwards one event to the sink chosen by kind, 8 through 15. first is always passed as the
	 * event's CacheKey3 and second as its payload; any other kind returns without calling the
	 * sink.
	 */
	public void invoke(int kind, Object obj) {
		switch (kind) {
			case 8:
				((ChatEventSink) obj).onAudioAttributesChanged((CacheKey3) this.first, (AudioAttributesConfig) this.second);
				return;
			case 9:
				((ChatEventSink) obj).onSampleEntriesChanged((CacheKey3) this.first, (SampleEntries) this.second);
				return;
			case 10:
				((ChatEventSink) obj).onPlayerError((CacheKey3) this.first, (PlaybackException) this.second);
				return;
			case 11:
				((ChatEventSink) obj).onPlaybackEvent((CacheKey3) this.first, (PlaybackEvent) this.second);
				return;
			case 12:
				((ChatEventSink) obj).onDecoderEvent((CacheKey3) this.first, (DecoderEvent) this.second);
				return;
			case 13:
				((ChatEventSink) obj).onError((CacheKey3) this.first, (Exception) this.second);
				return;
			case 14:
				((ChatEventSink) obj).onTrackEvent((CacheKey3) this.first, (TrackEvent) this.second);
				return;
			case 15:
				Resolution resolution = (Resolution) this.second;
				((ChatEventSink) obj).onResolutionChanged((CacheKey3) this.first, resolution);
				int i = resolution.width;
				return;
		}
	}
}
