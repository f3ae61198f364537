// Stand-in for chrisbanes' PhotoView (not served): an ImageView for full-screen photos. The library's pinch
// zoom is not part of the stand-in; the image is shown as a plain ImageView shows it.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

  public PhotoView(Context context) {
    super(context);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
