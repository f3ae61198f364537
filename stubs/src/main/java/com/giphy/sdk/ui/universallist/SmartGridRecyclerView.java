// Stand-in for the Giphy UI SDK's SmartGridRecyclerView: the picker's grid of media. The Giphy UI SDK can't be
// had here; the app only names the type.
package com.giphy.sdk.ui.universallist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class SmartGridRecyclerView extends RecyclerView {

  private SmartGridRecyclerView(Context context) {
    super(context);
  }
}
