package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.melronix.messenger.R;

/**
 * Progress bar with white color.
 */
public class WhiteProgressBar extends ProgressBar {

  /**
   * Constructor that is called when inflating the view from XML.
   *
   * @param context The Context the view is running in, through which it can
   * access the current theme, resources, etc.
   * @param attrs The attributes of the XML tag that is inflating the view.
   */
  public WhiteProgressBar(Context context,
      AttributeSet attrs) {
    super(context, attrs);
    applyWhiteTint(context);
  }

  /**
   * SRC_IN keeps each drawable's alpha and replaces its colour with white, so the shapes stay and
   * only the colour changes.
   */
  private void applyWhiteTint(Context context) {
    int white = ContextCompat.getColor(context, R.color.white);
    Drawable indeterminate = getIndeterminateDrawable();
    // A bar can lack either drawable depending on its style, so each one is tinted only when
    // present.
    if (null != indeterminate) {
      ColorFilter filter =
          BlendModeColorFilterCompat.createBlendModeColorFilterCompat(white, BlendModeCompat.SRC_IN);
      indeterminate.setColorFilter(filter);
    }

    Drawable progress = getProgressDrawable();
    if (null != progress) {
      ColorFilter filter =
          BlendModeColorFilterCompat.createBlendModeColorFilterCompat(white, BlendModeCompat.SRC_IN);
      progress.setColorFilter(filter);
    }
  }
}
