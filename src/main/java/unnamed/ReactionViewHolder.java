/*
 * List row holder for a flexible adapter, with three public text views that the constructor leaves
 * unset; construction only hands the view and adapter to the base class.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class ReactionViewHolder extends a05 {

  public TextView primaryText;
  public TextView secondaryText;
  public TextView tertiaryText;

  public ReactionViewHolder(View view, FlexibleAdapter adapter) {
    super(view, adapter);
  }
}
