/*
 * Ties the progress dialog layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which finds the one spinner child. bind then either wraps the root and spinner in a new
 * binding or throws with the missing view's resource name. The constructor is private, so bind is
 * the only way to get an instance, and every instance holds a spinner that was found.
 */
package com.melronix.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.ScreenSpinner;

/**
 * View binding of res/layout/fragment_progress_dialog.xml, written by hand in the form of generated view-binding code.
 */
public final class FragmentProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScreenSpinner spinner;

  private FragmentProgressDialogBinding(@NonNull FrameLayout rootView, @NonNull ScreenSpinner spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it. Passing false
    // keeps the inflater from attaching the root, so attaching happens once below, and only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_progress_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressDialogBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.spinner;
      ScreenSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails here with a ClassCastException.
      return new FragmentProgressDialogBinding((FrameLayout) rootView, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
