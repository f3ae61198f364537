/*
 * ViewBinding holder whose root is a ConstraintLayout. The constructor sets only root and
 * loadingView, so progressBar and label stay null unless assigned later.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.melronix.messenger.uicomponents.ThemedProgressBar;

public final class LoadingViewHolder implements ViewBinding {

  public ThemedProgressBar progressBar;

  public AppCompatTextView label;

  public ConstraintLayout root;

  public View loadingView;

  public LoadingViewHolder(ConstraintLayout root, View loadingView) {
    this.root = root;
    this.loadingView = loadingView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
