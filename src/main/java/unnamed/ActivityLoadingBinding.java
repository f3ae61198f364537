/*
 * Binds the loading screen layout's root ConstraintLayout, its progress indicator and its message
 * text into one object. Callers go through inflate: it inflates R.layout.activity_loading without
 * attaching, adds the root to the parent itself if asked, and then calls bind. bind looks up each
 * required child by id and throws a NullPointerException naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.TextView;
import com.melronix.messenger.uicomponents.ThemedProgressBar;

/**
 * View binding of res/layout/activity_loading.xml, written by hand in the form of generated view-binding code.
 */
public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedProgressBar loadingIndicator;

  @NonNull
  public final TextView loadingMessage;

  private ActivityLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ThemedProgressBar loadingIndicator, @NonNull TextView loadingMessage) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.loadingMessage = loadingMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the exception.
    int id;
    // A break out of this labeled block skips the return and reaches the exception with id still
    // set to the lookup that failed. For example, if only the indicator is present, the message
    // names loading_message.
    missingId: {
      id = R.id.loading_indicator;
      ThemedProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loading_message;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root view throws a
      // ClassCastException here.
      return new ActivityLoadingBinding((ConstraintLayout) rootView, loadingIndicator, loadingMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
