// Stand-in for the droidninja file picker's SmoothCheckBox, the check box of a pickable item. The picker
// library can't be had here; the app only names the type.
package droidninja.filepicker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SmoothCheckBox extends View {

  public SmoothCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
