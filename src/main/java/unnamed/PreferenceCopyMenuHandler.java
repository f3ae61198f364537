/*
 * Offers a single copy item in a view's context menu for the text that preference.h() returns.
 * When the item is clicked, it puts that text on the clipboard as plain text labeled "Preference"
 * and shows a toast. The preference field must be assigned before either callback runs.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.preference.Preference;

import com.melronix.messenger.R;

public final class PreferenceCopyMenuHandler implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {
   public Preference preference;

   @Override
   public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo info) {
      Preference preference = this.preference;
      CharSequence text = preference.h();
      // The header and item are added only when preference.C is true and the text is non-empty.
      // Otherwise the menu is left untouched.
      if (preference.C && !TextUtils.isEmpty(text)) {
         menu.setHeaderTitle(text);
         MenuItem item = menu.add(0, 0, 0, R.string.copy);
         item.setOnMenuItemClickListener(this);
      }

   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      Object[] formatArgs = new Object[1];
      Preference preference = this.preference;
      Context context = preference.a;
      // The text is read again at click time, so the clipboard receives its current value rather
      // than the one shown in the header.
      ClipboardManager clipboard = (ClipboardManager)context.getSystemService("clipboard");
      CharSequence text = preference.h();
      formatArgs[0] = text;
      ClipData clip = ClipData.newPlainText("Preference", text);
      clipboard.setPrimaryClip(clip);
      // Duration 0 is Toast.LENGTH_SHORT. The copied text fills the single format argument of the
      // confirmation string.
      Toast.makeText(context, context.getString(R.string.preference_copied, formatArgs), 0).show();
      // Returning true marks the click as handled.
      return true;
   }
}
