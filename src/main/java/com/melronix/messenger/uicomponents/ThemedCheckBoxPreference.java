package com.melronix.messenger.uicomponents;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

import com.melronix.messenger.utils.AppUtils;

/**
 * Preference with checkbox which takes and use the theme color.
 */
public class ThemedCheckBoxPreference extends CheckBoxPreference {

  private int tintColor;

  /**
   * Constructor that is called when inflating the preference from XML.
   *
   * @param context The Context the preference is running in, through which it can
   * access the current theme, resources, etc.
   * @param attrs The attributes of the XML tag that is inflating the preference.
   */
  public ThemedCheckBoxPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    initTintColor(context);
  }

  @Override
  @SuppressLint("RestrictedApi")
  public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    // The tint is applied on each bind because preference rows are recycled and rebound.
    ColorStateList color = ColorStateList.valueOf(tintColor);
    View checkBox = holder.findViewById(android.R.id.checkbox);
    // The tint is only set when the row inflates an AppCompatCheckBox; a platform CheckBox keeps
    // its default colour.
    if (checkBox instanceof AppCompatCheckBox) {
      ((AppCompatCheckBox) checkBox).setSupportButtonTintList(color);
    }
  }

  /**
   * Method for obtaining the theme color.
   */
  private void initTintColor(Context context) {
    // This reads the colour from the preference's own context, not the context parameter; the two
    // are the same here because the constructor passes the context to super first.
    tintColor = AppUtils.getThemeColor(getContext());
  }
}
