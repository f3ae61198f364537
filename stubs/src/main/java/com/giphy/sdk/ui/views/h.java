// Stand-in for the Giphy UI SDK's search bar (obfuscated name h): a search input with clear and search
// buttons. The Giphy UI SDK can't be had here; the app reads its parts and keyboard state.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class h extends LinearLayout {

  /** The keyboard state of the search input (obfuscated name B). */
  public GiphyDialogFragment.KeyboardState B;

  private final EditText searchInput;
  private final ImageView clearSearchBtn;
  private final ImageView performSearchBtn;

  private h(Context context) {
    super(context);
    searchInput = new EditText(context);
    clearSearchBtn = new ImageView(context);
    performSearchBtn = new ImageView(context);
    addView(searchInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    addView(clearSearchBtn);
    addView(performSearchBtn);
  }

  public EditText getSearchInput() {
    return searchInput;
  }

  public ImageView getClearSearchBtn() {
    return clearSearchBtn;
  }

  public ImageView getPerformSearchBtn() {
    return performSearchBtn;
  }

  /** Hides the keyboard, as when the grid below starts to scroll. */
  public void h() {
    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
  }
}
