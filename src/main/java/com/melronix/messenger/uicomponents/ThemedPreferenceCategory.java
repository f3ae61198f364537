package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import com.melronix.messenger.utils.AppUtils;

/**
 * Preference category which takes and use the theme color.
 */
public class ThemedPreferenceCategory extends PreferenceCategory {

  private int titleColor;

  /**
   * Constructor that is called when inflating the preference from XML.
   *
   * @param context The Context the preference is running in, through which it can
   * access the current theme, resources, etc.
   * @param attrs The attributes of the XML tag that is inflating the preference.
   */
  public ThemedPreferenceCategory(Context context, AttributeSet attrs) {
    super(context, attrs);
    initTitleColor(context);
  }

  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    // The cast assumes the bound layout has an android.R.id.title TextView; if it is missing,
    // setTextColor throws NullPointerException.
    TextView title = (TextView) holder.findViewById(android.R.id.title);
    title.setTextColor(titleColor);
  }

  /**
   * Method for obtaining the theme color.
   */
  private void initTitleColor(Context context) {
    // The colour is resolved once at construction, so a theme change only takes effect once the
    // preference is recreated.
    titleColor = AppUtils.getThemeColor(context);
  }
}
