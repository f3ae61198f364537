/*
 * Binds the tab strip layout to typed fields: four tabs, each a plain view paired with a text
 * label, plus an archive dot and an underscore image. inflate builds the tree and passes the root
 * to bind, which looks up the ten views under the root in field order. bind either wraps them with
 * the root in a new binding or throws with the resource name of the first one missing. Nothing
 * here sets text, visibility or position; the binding only hands the views to its callers.
 */
package com.melronix.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melronix.messenger.R;

/**
 * View binding of res/layout/tab_layout_view.xml, written by hand in the form of generated view-binding code.
 */
public final class TabLayoutViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type with this ID satisfies bind; the labels, by contrast,
   * must be TextViews.
   */
  @NonNull
  public final View vwFirstTab;

  @NonNull
  public final TextView tvFirstTab;

  @NonNull
  public final View vwSecondTab;

  @NonNull
  public final TextView tvSecondTab;

  @NonNull
  public final View vwThirdTab;

  @NonNull
  public final TextView tvThirdTab;

  @NonNull
  public final View vwFourthTab;

  @NonNull
  public final TextView tvFourthTab;

  @NonNull
  public final View vwArchiveDot;

  /**
   * Must be an AppCompatImageView or a subclass. A view of an unrelated type with this ID throws a
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatImageView aivUnderscoreTab;

  private TabLayoutViewBinding(@NonNull ConstraintLayout rootView, @NonNull View vwFirstTab, @NonNull TextView tvFirstTab, @NonNull View vwSecondTab, @NonNull TextView tvSecondTab, @NonNull View vwThirdTab, @NonNull TextView tvThirdTab, @NonNull View vwFourthTab, @NonNull TextView tvFourthTab, @NonNull View vwArchiveDot, @NonNull AppCompatImageView aivUnderscoreTab) {
    this.rootView = rootView;
    this.vwFirstTab = vwFirstTab;
    this.tvFirstTab = tvFirstTab;
    this.vwSecondTab = vwSecondTab;
    this.tvSecondTab = tvSecondTab;
    this.vwThirdTab = vwThirdTab;
    this.tvThirdTab = tvThirdTab;
    this.vwFourthTab = vwFourthTab;
    this.tvFourthTab = tvFourthTab;
    this.vwArchiveDot = vwArchiveDot;
    this.aivUnderscoreTab = aivUnderscoreTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching; the layout parameters written on the
    // root's XML element are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout parameters
    // for the root without adding it. Adding is done once below.
    View root = inflater.inflate(R.layout.tab_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutViewBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the exception.
    int id;
    // Each failed check breaks out of this block with id naming that view. The code after the
    // block is reached only through such a break, since the block's last statement returns.
    missingId: {
      id = R.id.vw_first_tab;
      View vwFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (vwFirstTab == null) {
        break missingId;
      }

      id = R.id.tv_first_tab;
      TextView tvFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTab == null) {
        break missingId;
      }

      id = R.id.vw_second_tab;
      View vwSecondTab = ViewBindings.findChildViewById(rootView, id);
      if (vwSecondTab == null) {
        break missingId;
      }

      id = R.id.tv_second_tab;
      TextView tvSecondTab = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTab == null) {
        break missingId;
      }

      id = R.id.vw_third_tab;
      View vwThirdTab = ViewBindings.findChildViewById(rootView, id);
      if (vwThirdTab == null) {
        break missingId;
      }

      id = R.id.tv_third_tab;
      TextView tvThirdTab = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTab == null) {
        break missingId;
      }

      id = R.id.vw_fourth_tab;
      View vwFourthTab = ViewBindings.findChildViewById(rootView, id);
      if (vwFourthTab == null) {
        break missingId;
      }

      id = R.id.tv_fourth_tab;
      TextView tvFourthTab = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthTab == null) {
        break missingId;
      }

      id = R.id.vw_archive_dot;
      View vwArchiveDot = ViewBindings.findChildViewById(rootView, id);
      if (vwArchiveDot == null) {
        break missingId;
      }

      id = R.id.aiv_underscore_tab;
      AppCompatImageView aivUnderscoreTab = ViewBindings.findChildViewById(rootView, id);
      if (aivUnderscoreTab == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type fails here.
      return new TabLayoutViewBinding((ConstraintLayout) rootView, vwFirstTab, tvFirstTab, vwSecondTab, tvSecondTab, vwThirdTab, tvThirdTab, vwFourthTab, tvFourthTab, vwArchiveDot, aivUnderscoreTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
