/*
 * Binds the reply layout, a ConstraintLayout root holding one ComposeView card, to typed fields.
 * inflate builds the tree and hands the root to bind, which finds the card or throws with its
 * resource name.
 */
package com.melronix.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melronix.messenger.R;

/**
 * View binding of res/layout/view_reply.xml, written by hand in the form of generated view-binding code.
 */
public final class ViewReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Hosts the reply card's Compose content. bind fails if the view with this ID is not a
   * ComposeView.
   */
  @NonNull
  public final ComposeView vwReplyCard;

  private ViewReplyBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView vwReplyCard) {
    this.rootView = rootView;
    this.vwReplyCard = vwReplyCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached, and the layout parameters written on its XML element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReplyBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.vw_reply_card;
      ComposeView vwReplyCard = ViewBindings.findChildViewById(rootView, id);
      if (vwReplyCard == null) {
        break missingId;
      }

      // With only one child to check, this runs whenever the card is found; the root must be a
      // ConstraintLayout.
      return new ViewReplyBinding((ConstraintLayout) rootView, vwReplyCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
