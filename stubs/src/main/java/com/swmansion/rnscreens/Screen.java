// Stand-in for react-native-screens' Screen (npm, not a Maven artifact): the native view of one React Native
// screen, with its activity state. The module can't be had here.
package com.swmansion.rnscreens;

import android.content.Context;
import android.widget.FrameLayout;

public class Screen extends FrameLayout {

  public enum ActivityState {
    INACTIVE
  }

  private ActivityState activityState;

  public Screen(Context context) {
    super(context);
  }

  public ActivityState getActivityState() {
    return activityState;
  }
}
