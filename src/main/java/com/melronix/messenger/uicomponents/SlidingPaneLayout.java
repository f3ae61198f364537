/*
 * Sliding pane whose sliding can be switched off. While it is off, the layout takes every touch
 * and passes it to its second child, so the pane cannot be dragged.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import slidingpane.BaseSlidingPaneLayout;

public class SlidingPaneLayout
    extends BaseSlidingPaneLayout {

  private boolean slidingEnabled = false;

  public SlidingPaneLayout(Context context,
                           AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (slidingEnabled) {
      return super.onInterceptTouchEvent(ev);
    }
    // While sliding is disabled all touches are handled in onTouchEvent
    return true;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (!slidingEnabled) {
      // The child at index 1 gets the forwarded events; when it is absent the touch is still
      // consumed and dropped.
      final View activeView = getChildAt(1);
      if (activeView != null) {
        activeView.dispatchTouchEvent(ev);
      }

      return true;
    }

    // performClick is called for accessibility before the base class handles the gesture.
    performClick();
    return super.onTouchEvent(ev);
  }

  public void setSlidingEnabled(boolean enabled) {
    this.slidingEnabled = enabled;
  }
}
