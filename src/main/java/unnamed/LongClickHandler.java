/*
 * Long-click listener whose action depends on mode, always returning true so the click counts as
 * consumed.
 */
package unnamed;

import android.view.View;

import com.jaredrummler.android.colorpicker.ColorPanelView;

public final class LongClickHandler implements View.OnLongClickListener {
      public Object target;
       public final int mode;


    public LongClickHandler(int mode) {
        this.mode = mode;
    }


    /**
     * Mode 0 expects target to be a ColorPanelHost and calls a() on its panel. Any other mode
     * expects a ColorPanelView and calls a() on it directly, so a mismatched target throws
     * ClassCastException.
     */
    @Override
    public final boolean onLongClick(View v) {
        switch (this.mode) {
            case 0 -> {
                ((ColorPanelHost) target).panel.a();
                return(true);
            }
            default -> {
                ((ColorPanelView)target).a();
                return true;
            }
        }
    }
}
