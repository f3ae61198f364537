package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class StateViewGroup extends ViewGroup {

   // The wrapper is ignored by this view.
   public final void setStateWrapper(ViewStateWrapper stateWrapper) {}

   /**
    * Abstract, so subclasses still owe ViewGroup its onLayout implementation.
    */
   public StateViewGroup(Context context) {
      super(context);
   }
}
