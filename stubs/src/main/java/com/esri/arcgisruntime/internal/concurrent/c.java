// Stand-in for the ArcGIS Runtime SDK's settable future (obfuscated name c): the ListenableFuture that the
// stand-ins complete; done listeners are posted to the main thread, also when added after completion.
package com.esri.arcgisruntime.internal.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.esri.arcgisruntime.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;

public class c<V> extends CompletableFuture<V> implements ListenableFuture<V> {

  @Override
  public void addDoneListener(Runnable listener) {
    whenComplete((value, error) -> new Handler(Looper.getMainLooper()).post(listener));
  }
}
