/*
 * Binds the dialog layout: a root ConstraintLayout with title, description, allow, cancel and
 * bottom-cancel texts. inflate builds the tree and passes it to bind, which resolves the five
 * texts by id and either returns a full binding or throws naming the first missing id. The public
 * fields then give callers direct access to each view.
 */
package com.melronix.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melronix.messenger.R;

/**
 * View binding of res/layout/fragment_dialog.xml, written by hand in the form of generated view-binding code.
 */
public final class FragmentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView, because bind passes the root for both; layout is not looked up by
   * id and never differs from getRoot().
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvBottomCancel;

  private FragmentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull TextView tvAllow, @NonNull TextView tvCancel, @NonNull TextView tvBottomCancel) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvAllow = tvAllow;
    this.tvCancel = tvCancel;
    this.tvBottomCancel = tvBottomCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so that inflate returns the root rather than the parent; the root is added
    // to parent below only when asked.
    View root = inflater.inflate(R.layout.fragment_dialog, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and leaves id at the lookup that failed.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_bottom_cancel;
      TextView tvBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCancel == null) {
        break missingId;
      }

      // Both the root cast and the layout argument are the root view; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new FragmentDialogBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, tvTitle, tvDescription, tvAllow, tvCancel, tvBottomCancel);
    }
    // getResourceName gives the id's full package:type/entry name; an id the resources do not know
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
