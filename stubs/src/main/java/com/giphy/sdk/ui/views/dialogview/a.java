// Stand-in for the Giphy UI SDK's dialog view (obfuscated name a): the content of the Giphy picker dialog,
// with its search bar and settings. The Giphy UI SDK can't be had here.
package com.giphy.sdk.ui.views.dialogview;

import android.content.Context;
import android.widget.FrameLayout;

import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.views.h;

public class a extends FrameLayout {

  private final GPHSettings giphySettings;
  private h searchBar;
  private int showMediaScrollThreshold;

  private a(Context context, GPHSettings giphySettings) {
    super(context);
    this.giphySettings = giphySettings;
  }

  public h getSearchBar$giphy_ui_2_3_17_release() {
    return searchBar;
  }

  public int getShowMediaScrollThreshold$giphy_ui_2_3_17_release() {
    return showMediaScrollThreshold;
  }

  public GPHSettings getGiphySettings$giphy_ui_2_3_17_release() {
    return giphySettings;
  }
}
