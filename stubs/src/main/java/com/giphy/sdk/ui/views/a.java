// Stand-in for the Giphy UI SDK's variation picker (obfuscated name a): offers variations of a media and
// reports the one picked. The Giphy UI SDK can't be had here; the app's merged lambda classes fill it, read
// its list and callback, and close it.
package com.giphy.sdk.ui.views;

import com.giphy.sdk.core.models.Media;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class a {

  /** Told the media picked (obfuscated name n). */
  public Function1<Media, ?> n;
  /** The media offered (obfuscated name g). */
  public ArrayList<Media> g;
  private boolean shown;

  private a() {
  }

  /** Closes the picker. */
  public void b() {
    shown = false;
  }

  /** Offers the media and shows the picker. */
  public void e(List<Media> media) {
    g = new ArrayList<>(media);
    shown = true;
  }
}
