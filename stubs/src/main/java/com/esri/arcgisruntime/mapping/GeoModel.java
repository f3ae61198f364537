// Stand-in for the ArcGIS Runtime SDK's GeoModel: the loadable base of a map. The runtime's native core, which
// fetches and renders the map's layers, can't be had here, so loading has nothing to fetch: loadAsync goes
// from LOADING to LOADED, and listeners hear each change on the main thread.
package com.esri.arcgisruntime.mapping;

import android.os.Handler;
import android.os.Looper;

import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class GeoModel {

  private final List<LoadStatusChangedListener> mLoadStatusChangedListeners = new CopyOnWriteArrayList<>();
  private volatile LoadStatus mLoadStatus = LoadStatus.NOT_LOADED;

  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mLoadStatusChangedListeners.add(listener);
  }

  public void loadAsync() {
    if (mLoadStatus != LoadStatus.NOT_LOADED) {
      return;
    }
    setLoadStatus(LoadStatus.LOADING);
    setLoadStatus(LoadStatus.LOADED);
  }

  private void setLoadStatus(LoadStatus loadStatus) {
    mLoadStatus = loadStatus;
    LoadStatusChangedEvent event = new LoadStatusChangedEvent(this, loadStatus);
    Handler handler = new Handler(Looper.getMainLooper());
    for (LoadStatusChangedListener listener : mLoadStatusChangedListeners) {
      handler.post(() -> listener.loadStatusChanged(event));
    }
  }

  /** The native core's callback into a model; the stand-in has no core state to update. */
  public static void a(GeoModel geoModel) {
  }
}
