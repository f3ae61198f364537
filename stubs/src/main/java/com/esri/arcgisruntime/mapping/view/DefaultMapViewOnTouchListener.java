// Stand-in for the ArcGIS Runtime SDK's DefaultMapViewOnTouchListener: a MapView's default touch handling, which
// subclasses extend to react to taps. The runtime's pan/zoom/rotate gestures need its native renderer, which can't
// be had here, so the stand-in only recognises the single tap a subclass overrides (onSingleTapConfirmed).
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class DefaultMapViewOnTouchListener implements View.OnTouchListener {

  protected final MapView mMapView;
  private final GestureDetector mGestureDetector;

  public DefaultMapViewOnTouchListener(Context context, MapView mapView) {
    mMapView = mapView;
    mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent event) {
        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent event) {
        return DefaultMapViewOnTouchListener.this.onSingleTapConfirmed(event);
      }
    });
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return mGestureDetector.onTouchEvent(event);
  }

  /** A single tap that is not the start of a double tap; true when handled. */
  public boolean onSingleTapConfirmed(MotionEvent event) {
    return false;
  }
}
