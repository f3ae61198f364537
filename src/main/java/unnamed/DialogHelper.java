package unnamed;

import com.melronix.messenger.uicomponents.dialog.ActionDialog;
import com.melronix.messenger.uicomponents.dialog.DialogType;
import kotlin.jvm.functions.Function1;

import android.app.Dialog;

import java.util.ArrayList;

public final class DialogHelper {

   /** Dialogs shown on behalf of a fragment, dismissed when the fragment lets them go. */
   public static final ArrayList<Dialog> trackedDialogs = new ArrayList<>();

   public static void track(Dialog dialog) {
      trackedDialogs.add(dialog);
   }

   /** Dismisses the tracked dialogs that are still showing and forgets them. */
   public static void release(Object owner) {
      for (Dialog dialog : trackedDialogs) {
         if (dialog.isShowing()) {
            dialog.dismiss();
         }
      }
      trackedDialogs.clear();
   }

   /**
    * Bit 8 resets secondButton to null and bit 32 forces ROW_ALTERNATIVE_DIALOG. Other bits are
    * ignored, e.g. mask 40 applies both defaults.
    */
   public static void show$default(DialogHelper helper, Integer title, Integer message, Integer firstButton, Integer secondButton, DialogType dialogType, androidx.fragment.app.z fragmentManager, Function1 callback, int mask) {
      if((mask & 8) != 0) {
         secondButton = null;
      }

      if((mask & 32) != 0) {
         dialogType = DialogType.ROW_ALTERNATIVE_DIALOG;
      }

      show(title, message, firstButton, secondButton, dialogType, fragmentManager, callback);
   }

   /**
    * All fields are set before show, and the dialog's own tag is passed as the fragment tag.
    */
   public static void show(Integer title, Object message, Integer firstButton, Integer secondButton, DialogType dialogType, androidx.fragment.app.z fragmentManager, Function1 callback) {
      ActionDialog dialog = new ActionDialog();
      dialog.title = title;
      dialog.message = message;
      dialog.callback = callback;
      dialog.dialogType = dialogType;
      dialog.firstButton = firstButton;
      dialog.secondButton = secondButton;
      dialog.show(fragmentManager, dialog.getTag());
   }
}
