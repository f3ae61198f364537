// Stand-in for the Giphy UI SDK's GiphyDialogFragment: the Giphy picker dialog. The Giphy UI SDK can't be had
// here; the app only names its states and dismisses it.
package com.giphy.sdk.ui.views;

import androidx.fragment.app.DialogFragment;

public class GiphyDialogFragment extends DialogFragment {

  public enum KeyboardState {
    OPEN
  }
}
