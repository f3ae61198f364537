// Stand-in for the Giphy UI SDK's VideoBufferingIndicator: the view shown while a clip buffers, whose colour
// the app animates. The Giphy UI SDK can't be had here.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.view.View;

public class VideoBufferingIndicator extends View {

  /** A constant of the SDK's (obfuscated name c) that the app reads and does not use. */
  public static final int c = 0;

  private VideoBufferingIndicator(Context context) {
    super(context);
  }
}
