/*
 * Builds the view of a drawer with a title and three user actions: send message, get directions
 * and view profile. In read-only mode the first two are hidden and only view profile stays active;
 * otherwise each gets a DialogButtonListener of kind 0, 1 or 2 bound to this fragment. title and
 * readOnly must be set before the view is created.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.TextView;

import java.lang.invoke.VarHandle;

public final class UserActionsDrawerFragment extends BaseFragment {
   public static final UserActionsDrawerCompanion Companion = new UserActionsDrawerCompanion();
   public boolean readOnly;
   public TextView titleView;
   public String title;
   public EventBus actionHandler;

   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // readOnly is read once here, so changing it later has no effect on a view already built.
      boolean readOnly = this.readOnly;
      View view = inflater.inflate(R.layout.drawer_user_actions, container, false);
      // titleView is kept in a field; when title is null the layout's own text stays.
      this.titleView = (TextView)view.findViewById(R.id.title);
      String title = this.title;
      if (title != null) {
         TextView titleView = this.titleView;
         if (titleView != null) {
            titleView.setText((CharSequence)title);
         }
      }

      View actionView = view.findViewById(R.id.send_message);
      if (readOnly) {
         // GONE, so the hidden actions also take no space.
         actionView.setVisibility(View.GONE);
      } else {
         DialogButtonListener listener = new DialogButtonListener(0);
         listener.fragment = this;
         VarHandle.storeStoreFence();
         actionView.setOnClickListener(listener);
      }

      actionView = view.findViewById(R.id.get_directions);
      if (readOnly) {
         actionView.setVisibility(View.GONE);
      } else {
         DialogButtonListener listener = new DialogButtonListener(1);
         listener.fragment = this;
         VarHandle.storeStoreFence();
         actionView.setOnClickListener(listener);
      }

      actionView = view.findViewById(R.id.view_profile);
      DialogButtonListener listener = new DialogButtonListener(2);
      listener.fragment = this;
      VarHandle.storeStoreFence();
      actionView.setOnClickListener(listener);
      return view;
   }
}
