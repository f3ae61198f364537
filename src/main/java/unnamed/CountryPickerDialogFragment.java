/*
 * Dialog fragment that chooses its dialog style from a theme argument and inflates the country
 * picker layout as its view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melronix.messenger.R;

public class CountryPickerDialogFragment extends BaseFragment {

   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // Only a theme argument of 2 selects the Material style; any other value, a missing key
         // (read as 0) or no arguments at all fall back to DialogStyle.
         if (arguments.getInt("theme", 0) == 2) {
            this.setStyle(0, R.style.MaterialDialogStyle);
         } else {
            this.setStyle(0, R.style.DialogStyle);
         }
      } else {
         this.setStyle(0, R.style.DialogStyle);
      }

   }

   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment machinery attaches the returned view itself;
      // the container only supplies layout parameters.
      return inflater.inflate(R.layout.country_picker, container, false);
   }

   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Always fails with a NullPointerException.
      throw null;
   }
}
