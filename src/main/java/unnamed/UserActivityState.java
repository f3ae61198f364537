/*
 * An adapter whose behaviour depends on what its constructor stored. target and state are untyped
 * slots that each method casts to the type it needs, and kind selects the branch in flush and
 * toString. Different groups of methods wrap a MediaCodec held in target, queue work start and
 * stop on an executor held in state, turn a transport stream section into PMT readers, test child
 * view bounds through a layout accessor and a shared checker, and record method signatures into a
 * map. Each method therefore works only on an instance whose slots hold the types it casts to.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import com.melronix.messenger.utils.AppUtils;
import android.graphics.Bitmap;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class UserActivityState implements DecodeCallbacks,
		SectionPayloadReader,
		CodecAdapter,
		ViewReadyListener,
		TraceFlusher,
		Callback2
{
	/**
	 * kind never changes, and target and state are set only by the constructors.
	 */
	public final int kind; public Object target; public Object state;

	public UserActivityState(int rawKind, Object first, Object second) {
		kind = rawKind;
		target = first;
		state = second;
	}

	/**
	 * Work variant, kind 21. Calling getClass on each argument makes a null argument throw before
	 * anything is stored.
	 */
	public UserActivityState(WorkProcessor processor, DataHolder executorHolder)
	{
		kind = 21;
		processor.getClass();
		executorHolder.getClass();
		this.target = processor;
		this.state = executorHolder;
	}

	public UserActivityState(View view)
	{
		kind = 3;
		this.target = view;
	}

	public UserActivityState(int rawKind)
	{
		kind = rawKind;
	}

	/**
	 * Bounds variant, kind 17. The accessor is paired with a new checker whose flags start at 0,
	 * and findChild and isPartiallyVisible both reuse that one checker.
	 */
	public UserActivityState(LayoutAccessor accessor)
	{
		kind = 17;
		this.target = accessor;
		ViewBoundsChecker checker = new ViewBoundsChecker();
		checker.flags = 0;
		state = checker;
	}

	/**
	 * Queues a start task carrying this object, the token and the extras on the executor held in
	 * state; a null token throws first.
	 */
	public void startWork(StartStopToken token, RuntimeExtras extras)
	{
		token.getClass();
		DataHolder executorHolder = (DataHolder) this.state;
		androidx.work.impl.a startTask = new androidx.work.impl.a();
		startTask.a_3 = this;
		startTask.b = token;
		startTask.c = extras;
		// Orders the task's field writes before the task is handed to the executor.
		VarHandle.storeStoreFence();
		((SerialExecutor) executorHolder.executor).execute(startTask);
	}

	/**
	 * Queues a stop task for the processor in target, passing the token, false and the reason.
	 */
	public void stopWork(StartStopToken token, int reason)
	{
		token.getClass();
		DataHolder executorHolder = (DataHolder) this.state;
		StopWorkRunnable stopTask = new StopWorkRunnable((WorkProcessor) target, token, false, reason);
		((SerialExecutor) executorHolder.executor).execute(stopTask);
	}

	/**
	 * Posts the event to the handler in target, wrapped in a task that also carries this object.
	 * With a null handler, the event is dropped.
	 */
	public void postEvent(PendingEvent event)
	{
		Handler handler = (Handler) this.target;
		if (handler != null)
		{
			TaskRunnable task = new TaskRunnable(26);
			task.owner = this;
			task.argument = event;
			VarHandle.storeStoreFence();
			handler.post(task);
		}
	}

	/**
	 * Registers a section reader for each PID the section names that the extractor does not
	 * already know. The section is skipped unless its first byte is 0 and its second byte has the
	 * top bit set.
	 */
	@Override public void onUpdate(ByteReader buffer)
	{
		TsExtractor ts = (TsExtractor) state;
		SparseArray streams = ts.payloadReaders;

		BitReader payload = (BitReader) target;

		if (buffer.readUnsignedByte() != 0)
			return;

		if ((buffer.readUnsignedByte() & 128) != 0)
		{
			buffer.skipBytes(6);

			// Each entry takes 4 bytes, so 12 remaining bytes give 3 entries, and a trailing
			// partial entry is ignored.
			int entryCount = buffer.bytesLeft() / 4;

			for (int i = 0; i < entryCount; i++)
			{
				buffer.readBytes(0, 4, payload.data);
				payload.setPosition(0);

				int pid = payload.readBits(16);

				payload.skipBits(3);

				// An entry whose 16-bit value is 0 creates no reader; its 13 bits are skipped.
				if (pid == 0x0)
				{
					payload.skipBits(13);
				}

				else
				{
					int reservedPids = payload.readBits(13);

					// Only a PID without a reader gets one, so a repeated section adds nothing and
					// remainingPmts counts each PID once.
					if (streams.get(reservedPids) == null) {
						PmtReader pmtReader = new PmtReader(6);
						pmtReader.extractor = ts;

						BitReader pmtPayload = new BitReader(new byte[5], 5);
						pmtReader.sectionData = pmtPayload;

						pmtReader.trackReaders = new SparseArray();

						pmtReader.trackPids = new SparseIntArray();

						pmtReader.pid = reservedPids;

						// Orders the writes to the new reader's fields before it is placed in the
						// shared map.
						VarHandle.storeStoreFence();

						streams.put(reservedPids, new SegmentReader(pmtReader));

						ts.remainingPmts++;
					}
				}
			}

			// Once the section is read, the reader for PID 0 is removed unless the extractor's
			// mode is 2.
			if (ts.mode != 2) streams.remove(0);
		}
	}

	/**
	 * Adds "tag: message" to the list held in state.
	 */
	public void appendEntry(String tag, String message) {
		((ArrayList) this.state).add(tag + ": " + message);
	}

	/**
	 * Queues a secure input buffer at offset 0, using the framework crypto info.
	 */
	@Override
	public void enqueueInputBuffer(int index, CryptoInfoHolder cryptoInfoHolder, long presentationTimeUs, int flags)
	{
		((MediaCodec)this.target).queueSecureInputBuffer(index, 0, cryptoInfoHolder.frameworkCryptoInfo, presentationTimeUs, flags);
	}
	@Override
	public void queueInputBuffer(int inputBufferIndex, long presentationTimeUs, int size, int flags)
	{
		((MediaCodec)this.target).queueInputBuffer(inputBufferIndex, 0, size, presentationTimeUs, flags);
	}

	@Override
	public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator)
	{
	}

	@Override
	public void detachOutputSurface()
	{
		((MediaCodec)target).detachOutputSurface();
	}

	/**
	 * Kind 7 flushes the codec in target. Every other kind instead begins a trace section named
	 * from the string in target.
	 */
	@Override
	public void flush()
	{
		switch (kind)
		{
			case 7:
				((MediaCodec)target).flush();
				return;
			default:
				Trace.beginSection(TraceNames.sectionName(((String) target).concat("")));
				return;
		}
	}

	@Override
	public void setVideoScalingMode(int scalingMode)
	{
		((MediaCodec)target).setVideoScalingMode(scalingMode);
	}

	@Override
	public ByteBuffer getInputBuffer(int index)
	{
		return ((MediaCodec)this.target).getInputBuffer(index);
	}

	@Override
	public ByteBuffer getOutputBuffer(int index)
	{
		return ((MediaCodec)target).getOutputBuffer(index);
	}

	@Override
	public MediaFormat getOutputFormat()
	{
		return ((MediaCodec)target).getOutputFormat();
	}

	@Override
	public void setOutputSurface(Surface surface)
	{
		((MediaCodec)target).setOutputSurface(surface);
	}

	@Override
	public void setCallback(FrameRenderedListener callback, Handler handler)
	{
		MediaCodec codec = (MediaCodec) this.target;
		FrameRenderedAdapter adapter = new FrameRenderedAdapter(1);
		adapter.listener = callback;
		VarHandle.storeStoreFence();
		codec.setOnFrameRenderedListener(adapter, handler);
	}

	/**
	 * Raises the stream's mark limit to its current buffer length while holding the stream's lock.
	 */
	@Override
	public void onObtainBounds()
	{
		com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream stream =
				(com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream) this.target;
		synchronized (stream)
		{
			stream.marklimit = stream.buf.length;
		}
	}

	@Override
	public void releaseBuffer(int index)
	{
		((MediaCodec)target).releaseOutputBuffer(index, false);
	}

	@Override
	public void setOutputTimestamp(int index, long renderTimestampNs)
	{
		((MediaCodec)target).releaseOutputBuffer(index, renderTimestampNs);
	}

	/**
	 * When the stream in state has recorded an IOException, returns any bitmap to the pool and
	 * rethrows the exception unchecked. Otherwise it does nothing.
	 */
	@Override
	public void deliverBitmap(BitmapPool bitmapPool, Bitmap bitmap)
	{
		try {
			IOException exception = ((ExceptionPassthroughInputStream) this.state).exception;
			if (exception != null) {
				if (bitmap != null) {
					bitmapPool.put(bitmap);
				}
				throw exception;
			}
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * Returns the result of a non-blocking input-buffer dequeue: a buffer index, or a negative
	 * value when no buffer is free.
	 */
	@Override
	public int getBufferCount()
	{
		return ((MediaCodec)target).dequeueInputBuffer(0L);
	}

	/**
	 * A cancellation while targets equals 2 is logged at debug level. Every other failure is
	 * logged as a warning with the target description and the throwable.
	 */
	@Override
	public void onFailure(Throwable th) {
		int targets = ((SurfaceOutputConfig) this.target).targets;
		if (targets == 2 && (th instanceof CancellationException)) {
			CameraLogger.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
		} else {
			CameraLogger.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + TargetNames.describe(targets), th);
		}
	}

	/**
	 * Passes the closer to the output sink of the node held in state; a null result throws first.
	 */
	@Override
	public void onSuccess(Object obj) {
		ResourceCloser resourceCloser = (ResourceCloser) obj;
		resourceCloser.getClass();
		((OutputSink) ((InsetsControllerBase) this.state).node).onOutput(resourceCloser);
	}

	/**
	 * Polls without waiting. The status starts at -3 so the loop runs at least once, and any other
	 * status is returned, whether a buffer index or a different negative code.
	 */
	@Override
	public int dequeueOutputBufferIndex(MediaCodec.BufferInfo outputBufferInfo)
	{
		int status = -3;

		// INFO_OUTPUT_BUFFERS_CHANGED is skipped
		while (status == -3)
		{
			status = ((MediaCodec)this.target).dequeueOutputBuffer(outputBufferInfo, 0L);
		}

		return status;
	}

	/**
	 * Resumes the continuation in target with a result built from the view in state;
	 * resumeAfterDraw does the same.
	 */
	@Override
	public void resumeAfterLayout()
	{
		final Continuation3 _continuation = (Continuation3) this.target;
		final View _view = (View) this.state;

		_continuation.resumeWith(AppUtils.resultFor(_view));
	}

	@Override
	public void resumeAfterDraw()
	{
		final Continuation3 _continuation = (Continuation3) this.target;
		final View _view = (View) this.state;

		_continuation.resumeWith(AppUtils.resultFor(_view));
	}

	/**
	 * On API 35 and above, the codec is removed from the loudness tracker's set first and, only if
	 * it was present, from the controller. The codec itself is released after that, on every API
	 * level.
	 */
	@Override
	public void release()
	{
		MediaCodec codec = (MediaCodec) this.target;
		if (Build.VERSION.SDK_INT >= 35)
		{
			LoudnessCodecTracker tracker = (LoudnessCodecTracker) this.state;
			if (tracker != null && ((HashSet) tracker.mediaCodecs).remove(codec))
			{
				LoudnessCodecController controller = (LoudnessCodecController) tracker.controller;
				if (controller != null)
				{
					controller.removeMediaCodec(codec);
				}
			}
		}
		codec.release();
	}

	@Override
	public void setParameters(Bundle bundle)
	{
		((MediaCodec)target).setParameters(bundle);
	}

	@Override
	public void subscribeToVendorParameters(ArrayList names)
	{
		((MediaCodec)target).subscribeToVendorParameters(names);
	}

	/**
	 * Kind 20 prints the insets in target and state as the lower and upper bounds; other kinds use
	 * the default text.
	 */
	@Override
	public String toString()
	{
		switch (kind)
		{
			case 20:
				return "Bounds{lower=" + (ViewInsets) target + " upper=" + (ViewInsets) state + "}";
			default:
				return super.toString();
		}
	}

	@Override
	public void unsubscribeFromVendorParameters(ArrayList names)
	{
		((MediaCodec)target).unsubscribeFromVendorParameters(names);
	}

	/**
	 * Appends "name: value" using src's toString and returns this, so calls can be chained. A null
	 * src throws before anything is added.
	 */
	public UserActivityState field(Object src, String name)
	{
		src.getClass();
		appendEntry(name, src.toString());

		return this;
	}

	/**
	 * Scans children from startIdx toward endIdx, excluding endIdx, one step at a time in either
	 * direction. A child matching flags is returned at once; otherwise the last child that matched
	 * comp is returned, or null. Example: startIdx 3 and endIdx -1 scan 3, 2, 1, 0, while equal
	 * indices scan nothing.
	 */
	public android.view.View findChild(int startIdx, int endIdx, int flags, int comp)
	{
		ViewBoundsChecker _state = (ViewBoundsChecker) state;

		LayoutAccessor _target = (LayoutAccessor) target;

		int childrenCount = _target.getChildCount();
		int itemCount = _target.getItemCount();

		int dir = endIdx > startIdx ? 1 : -1;

		android.view.View acceptable = null;

		for (int idx = startIdx; idx != endIdx; idx += dir)
		{
			android.view.View child = _target.getChildAt(idx);

			int childPos = _target.getChildPosition(child);
			int childBottom = _target.getChildEnd(child);

			// The shared checker is reloaded for each child: the child count and item count go
			// into its parent fields, and the child's position and end go into its child fields.
			_state.parentStart = childrenCount;
			_state.parentEnd = itemCount;

			_state.childStart = childPos;
			_state.childEnd = childBottom;

			if (flags != 0)
			{
				_state.flags = flags;

				if (_state.matches())
				{
					return child;
				}
			}

			// A zero comp turns off the fallback match. It is still tested after a child fails the
			// flags test.
			if (comp != 0)
			{
				_state.flags = comp;

				if (_state.matches())
				{acceptable = child;}
			}
		}

		return acceptable;
	}

	/**
	 * Builds a method signature and stores its qualifiers under it. The builder starts with the
	 * pattern, no parameters and return type V with no qualifiers, and the callback may change all
	 * three. The key is the name in target, a dot, commandName and the parameter descriptors in
	 * parentheses, followed by the return type. A return type longer than one character goes
	 * through HashUtils.surround with L and ;. Putting a repeated key replaces the earlier entry.
	 */
	public void addMethodEntry(String commandName, String filterPattern, Function1 _filter)
	{
		Map normalRoutes = (LinkedHashMap) ((LoadedItem) this.state).target;

		SignatureBuilder commandBuilder = new SignatureBuilder();
		commandBuilder.pattern = filterPattern;
		ArrayList filter = new ArrayList<>();
		commandBuilder.parameters = filter;

		commandBuilder.returnType = new Pair<>("V", null);

		// Orders the builder's field writes before the callback receives it.
		VarHandle.storeStoreFence();
		_filter.invoke(commandBuilder);

		String name = (String) this.target;

		ArrayList allowedParamsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filter, 10));

		for (Pair iterationVar22 : (ArrayList<Pair>) filter)
		{ allowedParamsList.add((String) iterationVar22.getFirst()); }

		String returnType = (String) commandBuilder.returnType.first;
		returnType.getClass();
		String signature = name + "." + new StringBuilder().append(commandName).append('(')
				.append(CollectionUtils.joinToString(allowedParamsList, "", null, null, SignatureTransforms.TYPE_DESCRIPTOR, 30))
				.append(')').append(returnType.length() > 1 ? HashUtils.surround(';', "L", returnType) : returnType).toString();

		QualifierMap returnQualifiers = (QualifierMap) commandBuilder.returnType.second;

		// Parameter qualifiers keep the same order as the parameter list.
		ArrayList paramsQualifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filter, 10));

		for (Pair iterationVar23 : (ArrayList<Pair>) filter)
		{
			paramsQualifiers.add((QualifierMap) iterationVar23.getSecond());
		}

		String pattern = commandBuilder.pattern;

		normalRoutes.put(signature, new TypeSnapshot(returnQualifiers, paramsQualifiers, pattern));
	}

	/**
	 * Loads the same bounds as findChild, but for a single child, and tests them against the fixed
	 * flag value.
	 */
	public boolean isPartiallyVisible(View child)
	{
		ViewBoundsChecker _state = (ViewBoundsChecker) this.state;

		LayoutAccessor _target = (LayoutAccessor) this.target;

		int childrenCount = _target.getChildCount();
		int itemCount = _target.getItemCount();

		int childPos = _target.getChildPosition(child);
		int childBottom = _target.getChildEnd(child);

		_state.parentStart = childrenCount;
		_state.parentEnd = itemCount;

		_state.childStart = childPos;
		_state.childEnd = childBottom;

		// fixed combination of bound flags
		_state.flags = 24579;

		return _state.matches();
	}

	/**
	 * Replaces the 16 bytes with an XOR of rows from the table in state. For each byte i, from
	 * last to first, row 2i is indexed by its low four bits and row 2i+1 by its high four bits.
	 * Each row supplies four ints that are folded into s, and ByteUtils.storeInts writes s back
	 * into the same array. The masks keep both indices within 0 to 15, even for negative bytes.
	 */
	public void encryptBlock(byte[] _context) { int[] s = new int[4]; for (int i = 15; i >= 0; i--) {
	int b = _context[i]; s[0] ^= ((int[][][]) state)[i + i][b & 15][0]; s[1] ^= ((int[][][]) state)[i + i][b & 15][1]; s[2] ^= ((int[][][]) state)[i + i][b & 15][2]; s[3] ^= ((int[][][]) state)[i + i][b & 15][3]; s[0] ^= ((int[][][]) state)[i + i + 1][(b & 240) >>> 4][0]; s[1] ^= ((int[][][]) state)[i +
			i + 1][(b & 240) >>> 4][1]; s[2] ^= ((int[][][]) state)[i + i + 1][(b & 240) >>> 4][2];
	s[3] ^= ((int[][][]) state)[i + i + 1][(b & 240) >>> 4][3]; } ByteUtils.storeInts(_context, s); }

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets any Throwable leave as T without wrapping. Callers write throw
		// sneakyThrow(th) so the compiler sees a throw.
		throw (T) thrown;
	}
}
