// Stand-in for react-native-video's VideoManagerModule (npm, not a Maven artifact): runs commands on a video
// view found by its React tag. The module and its video views can't be had here, so there is no view to run
// them on.
package com.brentvatne.react;

import kotlin.jvm.functions.Function1;

public class VideoManagerModule {

  private VideoManagerModule() {
  }

  public static void h(VideoManagerModule module, int reactTag, Function1 command) {
  }
}
