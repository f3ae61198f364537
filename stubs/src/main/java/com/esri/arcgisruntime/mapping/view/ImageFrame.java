// Stand-in for the ArcGIS Runtime SDK's ImageFrame: a picture placed over a geographic extent. The runtime
// that draws it can't be had here.
package com.esri.arcgisruntime.mapping.view;

import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Polygon;

public final class ImageFrame {

  private final BitmapDrawable mImage;
  private final Geometry mExtent;

  private ImageFrame(BitmapDrawable image, Geometry extent) {
    mImage = image;
    mExtent = extent;
  }

  public static ImageFrame c(BitmapDrawable image, Envelope extent) {
    return new ImageFrame(image, extent);
  }

  public static ImageFrame b(BitmapDrawable image, Polygon extent) {
    return new ImageFrame(image, extent);
  }
}
