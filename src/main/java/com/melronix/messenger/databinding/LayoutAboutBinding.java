/*
 * Binds the about screen's layout to typed fields. inflate creates the tree and passes its root to
 * bind, which looks for the close button, image, title, subtitle and description among the root's
 * descendants. If one is absent, bind throws with that view's resource name. The root is stored
 * twice: as rootView for getRoot and as aboutMainLayout, because that layout is the root itself.
 */
package com.melronix.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melronix.messenger.R;

/**
 * View binding of res/layout/layout_about.xml, written by hand in the form of generated view-binding code.
 */
public final class LayoutAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind fills both from the root, because findChildViewById
   * searches only below the root and would not find it.
   */
  @NonNull
  public final ConstraintLayout aboutMainLayout;

  @NonNull
  public final TextView aboutCloseButton;

  @NonNull
  public final ImageView aboutImage;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final TextView aboutSubtitle;

  @NonNull
  public final TextView aboutDescription;

  private LayoutAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout aboutMainLayout, @NonNull TextView aboutCloseButton, @NonNull ImageView aboutImage, @NonNull TextView aboutTitle, @NonNull TextView aboutSubtitle, @NonNull TextView aboutDescription) {
    this.rootView = rootView;
    this.aboutMainLayout = aboutMainLayout;
    this.aboutCloseButton = aboutCloseButton;
    this.aboutImage = aboutImage;
    this.aboutTitle = aboutTitle;
    this.aboutSubtitle = aboutSubtitle;
    this.aboutDescription = aboutDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the step below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the exception.
    int id;
    // A break leaves this block with id still holding the ID just tried, so the code after it can
    // name that view. The success path returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.about_close_button;
      TextView aboutCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutCloseButton == null) {
        break missingId;
      }

      id = R.id.about_image;
      ImageView aboutImage = ViewBindings.findChildViewById(rootView, id);
      if (aboutImage == null) {
        break missingId;
      }

      id = R.id.about_title;
      TextView aboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.about_subtitle;
      TextView aboutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutSubtitle == null) {
        break missingId;
      }

      id = R.id.about_description;
      TextView aboutDescription = ViewBindings.findChildViewById(rootView, id);
      if (aboutDescription == null) {
        break missingId;
      }

      return new LayoutAboutBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, aboutCloseButton, aboutImage, aboutTitle, aboutSubtitle, aboutDescription);
    }
    // getResourceName gives the full name of the ID, of the form package:id/about_title, which
    // reads better in a crash than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
