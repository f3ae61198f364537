// Stand-in for react-native-pager-view's PagerViewViewManager (npm, not a Maven artifact): the view manager of
// React Native pagers. The module can't be had here; its layout step has no pager to act on.
package com.reactnativepagerview;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class PagerViewViewManager {

  private PagerViewViewManager() {
  }

  public static void a(ViewPager2 pager, PagerViewViewManager manager, View host) {
  }
}
