/*
 * Holds one listener for list-change events, which may be null; each subclass decides how
 * notifyListChanged delivers events to it.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.util.ListChangedEvent;
import com.esri.arcgisruntime.util.ListChangedListener;

/**
 * A notifier class for ListChangedListeners.
 * 
 * 
 */
public abstract class ListChangedNotifier {
	
	/**
	 * Protected so subclasses can call the listener directly.
	 */
	protected ListChangedListener listener;
	
	public ListChangedNotifier(ListChangedListener listener) {
		this.listener = listener;
	}
	
	public abstract void notifyListChanged(final ListChangedEvent event);
	
	public ListChangedListener getListener() {
		return listener;
	}

}
