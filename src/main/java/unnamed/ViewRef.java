/*
 * Mutable holder for one View reference with no behaviour of its own.
 */
package unnamed;

import android.view.View;

public final class ViewRef {

  public View view;
}
