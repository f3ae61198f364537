/*
 * Binds the receiver search layout to typed fields: the back image, the search view and the
 * empty-state group. inflate builds the view tree, optionally attaches it to a parent, and passes
 * the root to bind. bind looks up the three views by id and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the missing resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.SearchView;

/**
 * View binding of res/layout/fragment_receiver_search.xml, written by hand in the form of generated view-binding code.
 */
public final class FragmentReceiverSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SearchView svMain;

  @NonNull
  public final Group grEmpty;

  private FragmentReceiverSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull SearchView svMain, @NonNull Group grEmpty) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.svMain = svMain;
    this.grEmpty = grEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiverSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiverSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the returned view is the layout's
    // root, not parent; this keeps the ConstraintLayout cast in bind valid.
    View root = inflater.inflate(R.layout.fragment_receiver_search, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiverSearchBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the exception.
    int id;
    // The lookups run in a fixed order: iv_back, then sv_main, then gr_empty. For example, if
    // iv_back is found but sv_main is not, id is R.id.sv_main when the break leaves the block, and
    // gr_empty is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sv_main;
      SearchView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.gr_empty;
      Group grEmpty = ViewBindings.findChildViewById(rootView, id);
      if (grEmpty == null) {
        break missingId;
      }

      // All three views were found; rootView must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentReceiverSearchBinding((ConstraintLayout) rootView, ivBack, svMain, grEmpty);
    }
    // Reached only through a break, with id set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
