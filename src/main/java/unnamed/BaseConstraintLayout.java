/*
 * Base for constraint layouts that gives each added child a generated id, reposts one shared
 * update task whenever children are added or removed, and calls the subclass setUp hook once
 * inflation finishes. Background colors go to the tint controller instead of the view's own
 * background, so tintController must be set before setBackgroundColor is called.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout {
   public BackgroundDrawable tintController;
   public int layoutMode;
   public TaskRunner updateRunnable;

   public BaseConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   public final void addView(View view, int index, ViewGroup.LayoutParams params) {
      super.addView(view, index, params);
      // -1 is View.NO_ID; a generated id lets constraints refer to the child.
      if (view.getId() == -1) {
         view.setId(View.generateViewId());
      }

      // Reposts the pending update so it runs once after the children change.
      TaskRunner runnable = this.updateRunnable;
      // getHandler is null while the view is detached, so nothing is queued then.
      Handler handler = this.getHandler();
      if (handler != null) {
         handler.removeCallbacks(runnable);
         handler.post(runnable);
      }
   }

   public abstract void setUp();

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      this.setUp();
   }

   @Override
   public final void onViewRemoved(View view) {
      super.onViewRemoved(view);
      TaskRunner runnable = this.updateRunnable;
      Handler handler = this.getHandler();
      if (handler != null) {
         // Removing before posting means a burst of removals leaves at most one queued run.
         handler.removeCallbacks(runnable);
         handler.post(runnable);
      }
   }

   @Override
   public final void setBackgroundColor(int color) {
      this.tintController.setFillColor(ColorStateList.valueOf(color));
   }
}
