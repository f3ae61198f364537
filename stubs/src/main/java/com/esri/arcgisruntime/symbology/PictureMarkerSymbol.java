// Stand-in for the ArcGIS Runtime SDK's PictureMarkerSymbol: a marker drawn from a picture. The map runtime
// can't be had here; createAsync has no image to load or upload, so its future is completed at once.
package com.esri.arcgisruntime.symbology;

import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.c;

public final class PictureMarkerSymbol extends MarkerSymbol {

  private final BitmapDrawable mImage;

  private PictureMarkerSymbol(BitmapDrawable image) {
    mImage = image;
  }

  public static ListenableFuture<PictureMarkerSymbol> createAsync(BitmapDrawable image) {
    c<PictureMarkerSymbol> future = new c<>();
    future.complete(new PictureMarkerSymbol(image));
    return future;
  }
}
