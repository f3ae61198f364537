// Stand-in for the Giphy UI SDK's GifView: an image view that plays a Giphy GIF. The Giphy UI SDK and its GIF
// decoding can't be had here.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.widget.ImageView;

public class GifView extends ImageView {

  private GifView(Context context) {
    super(context);
  }

  /** The SDK's playback step, run through the app's merged lambda classes; the stand-in plays no GIF. */
  public static void f(GifView view) {
  }
}
