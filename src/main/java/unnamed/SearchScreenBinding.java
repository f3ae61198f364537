/*
 * View binding for a search screen layout: it holds a root ConstraintLayout, a group, an image,
 * the title, subtitle and empty-state texts, a RecyclerView and a SearchView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.melronix.messenger.uicomponents.SearchView;

public final class SearchScreenBinding implements ViewBinding {

  /**
   * getRoot returns this field, so it must be set before the binding is attached.
   */
  public ConstraintLayout root;
  public Group group;
  public ImageView imageView;
  public TextView titleView;
  public TextView subtitleView;
  public RecyclerView recyclerView;
  public TextView emptyView;
  public SearchView searchView;

  @Override
  public final View getRoot() {
    return root;
  }
}
