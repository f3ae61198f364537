// Stand-in for the Giphy UI SDK's GPHVideoPlayerView: the view that plays a Giphy clip. The Giphy UI SDK and
// its player can't be had here; the app only measures and lays it out.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

public class GPHVideoPlayerView extends FrameLayout {

  private GPHVideoPlayerView(Context context) {
    super(context);
  }
}
