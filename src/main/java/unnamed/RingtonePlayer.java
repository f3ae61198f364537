/*
 * Plays ringtones keyed by a string id and keeps three static maps in step: the ringtone, its
 * start time and a main-looper Handler. startPlayback clears any previous state for the id,
 * records new state, plays at once and registers a shared screen-event receiver. scheduleStop
 * posts a DeferredTask 100 ms later, and replays happen only within 30 s of the start.
 * stopRingtone removes all three entries and unregisters the receiver once no ringtone is left.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.Ringtone;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.collections.CollectionsKt;

public abstract class RingtonePlayer {
	/**
	 * All three maps use the same ids; entries are added together in startPlayback and removed
	 * together in stopRingtone.
	 */
	public static final LinkedHashMap ringtones = new LinkedHashMap();
	public static final LinkedHashMap startTimes = new LinkedHashMap();
	public static final LinkedHashMap handlers = new LinkedHashMap();

	public static void scheduleStop(Context context, String id, Ringtone ringtone) {
		Handler handler = (Handler) handlers.get(id);
		if (handler != null) {
			// Posts only while the id still has a handler, that is, until stopRingtone removes it.
			DeferredTask lambda = new DeferredTask(1);
			lambda.firstArg = id;
			lambda.secondArg = ringtone;
			lambda.thirdArg = context;
			VarHandle.storeStoreFence();
			handler.postDelayed(lambda, 100L);
		}

	}

	public static void replayIfRecent(Context context, String id, Ringtone ringtone) {
		Long storedTime = (Long) startTimes.get(id);
		if (storedTime != null) {
			long startTime = ((Number) storedTime).longValue();
			// Example: a ringtone started 31000 ms ago is stopped instead of replayed.
			if (System.currentTimeMillis() - startTime < 30000L) {
				try {
					ringtone.play();
					scheduleStop(context, id, ringtone);
				} catch (Exception e) {
					stopRingtone(context, id);
				}
			} else {
				stopRingtone(context, id);
			}
		}

	}

	public static void startPlayback(Context context, String id, Ringtone ringtone) {
		// Clears any earlier ringtone under the same id first, so a repeated start replaces state
		// instead of leaking the old handler.
		stopRingtone(context, id);
		ringtones.put(id, ringtone);
		startTimes.put(id, System.currentTimeMillis());
		handlers.put(id, new Handler(Looper.getMainLooper()));
		replayIfRecent(context, id, ringtone);
		Context applicationContext = context.getApplicationContext();

		// One receiver is shared by all ids; it is created only when none exists and cleared again
		// in stopRingtone.
		SystemEventReceiver receiver = ScreenReceiverRegistry.receiver;
		if (receiver == null) {
			TransformLambda callback = new TransformLambda(2);
			receiver = new SystemEventReceiver();
			receiver.target = callback;
			VarHandle.storeStoreFence();
		}
		ScreenReceiverRegistry.receiver = receiver;

		IntentFilter filter = new IntentFilter("android.intent.action.USER_PRESENT");
		filter.addAction("android.intent.action.SCREEN_ON");
		filter.addAction("android.intent.action.SCREEN_OFF");
		applicationContext.registerReceiver(receiver, filter);
	}

	public static void stopRingtone(Context context, String id) {
		Ringtone local = (Ringtone) ringtones.get(id);
		if (local != null) {
			try {
				// Errors from isPlaying or stop are swallowed, so the map cleanup below always
				// runs.
				if (local.isPlaying()) {
					local.stop();
				}
			} catch (Exception e) {
				// ignored
			}
		}

		Handler handler = (Handler) handlers.get(id);
		if (handler != null) {
			// A null token removes every pending callback and message, which cancels any scheduled
			// DeferredTask for the id.
			handler.removeCallbacksAndMessages(null);
		}

		ringtones.remove(id);
		startTimes.remove(id);
		handlers.remove(id);

		// Unregisters only after the last id is gone. The IllegalArgumentException that
		// unregisterReceiver throws for an unregistered receiver is ignored.
		if (ringtones.isEmpty()) {
			SystemEventReceiver receiver = ScreenReceiverRegistry.receiver;
			if (receiver != null) {
				try {
					context.getApplicationContext().unregisterReceiver(receiver);
				} catch (IllegalArgumentException e) {
					// ignored
				}
				ScreenReceiverRegistry.receiver = null;
			}
		}

	}

	public static void stopAll(Context context) {
		// Iterates over a copy of the keys because stopRingtone removes entries from the map while
		// the loop runs.
		Iterator iterator = CollectionsKt.toList(ringtones.keySet()).iterator();

		while (iterator.hasNext()) {
			String id = (String) iterator.next();
			stopRingtone(context, id);
		}

	}
}
