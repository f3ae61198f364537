/*
 * Binds the attachment button layout to typed fields: a background view, an icon and a text label
 * inside a ConstraintLayout. inflate builds the tree and passes its root to bind, which finds the
 * three children in order. bind returns a binding holding them with the root, or throws naming the
 * first ID not found.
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
 * View binding of res/layout/view_attachment_button.xml, written by hand in the form of generated view-binding code.
 */
public final class ViewAttachmentButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so only the ID matters for this one; ivIcon and tvText must be an ImageView and
   * a TextView.
   */
  @NonNull
  public final View vwBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private ViewAttachmentButtonBinding(@NonNull ConstraintLayout rootView, @NonNull View vwBackground, @NonNull ImageView ivIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.vwBackground = vwBackground;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachmentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttachmentButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout parameters, and the inflater does not attach the
    // root. addView below attaches it when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_attachment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttachmentButtonBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.vw_background;
      View vwBackground = ViewBindings.findChildViewById(rootView, id);
      if (vwBackground == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ViewAttachmentButtonBinding((ConstraintLayout) rootView, vwBackground, ivIcon, tvText);
    }
    // Reached only through a break, with id set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
