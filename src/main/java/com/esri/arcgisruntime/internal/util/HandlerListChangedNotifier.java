package com.esri.arcgisruntime.internal.util;

import android.os.Handler;
import android.os.Looper;

import com.esri.arcgisruntime.internal.concurrent.LooperThreads;
import com.esri.arcgisruntime.util.ListChangedEvent;
import com.esri.arcgisruntime.util.ListChangedListener;

/**
 * Class for notifying a ListChangedListener when the underlying list has changed. It may use a Handler to notify the
 * listener.
 * 
 * 
 */
public class HandlerListChangedNotifier extends ListChangedNotifier {
	private Handler mHandler;

	/**
	 * Constructs a new HandlerListChangedNotifier instance with the specified listener to notify the events.
	 * 
	 * @param listener the listener to notify.
	 */
	public HandlerListChangedNotifier(ListChangedListener listener) {
		super(listener);
		// A Handler is created only on a looper thread, binding notifications to the thread that
		// constructed this notifier.
		if (LooperThreads.isLooperThread()) {
			mHandler = new Handler();
		}
	}

	@Override
	public void notifyListChanged(final ListChangedEvent event) {
		// Calls from other threads are posted to the creating looper. Calls on the creating looper thread,
		// or when no handler exists, run synchronously.
		if (mHandler != null && mHandler.getLooper() != Looper.myLooper()) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					listener.listChanged(event);
				}
			});
		} else {
			this.listener.listChanged(event);
		}
	}
}
