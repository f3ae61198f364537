package unnamed;

import com.melronix.messenger.uicomponents.dialog.MelronixDialog;
import com.melronix.messenger.uicomponents.dialog.DialogType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.melronix.core.entities.IReaction;
import com.melronix.messenger.R;
import com.melronix.messenger.utils.AppUtils;
import com.melronix.persistance.mapper.LegacyReactionEmoji;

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
   public static void show$default(DialogHelper helper, Integer title, Integer message, Integer firstButton, Integer secondButton, DialogType dialogType, androidx.fragment.app.FragmentManager fragmentManager, Function1<? super Boolean, Unit> callback, int mask) {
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
   public static void show(Integer title, Object message, Integer firstButton, Integer secondButton, DialogType dialogType, androidx.fragment.app.FragmentManager fragmentManager, Function1<? super Boolean, Unit> callback) {
      MelronixDialog dialog = new MelronixDialog();
      dialog.setTitleRes(title);
      dialog.setDescription(message);
      dialog.setDismissCallback(callback);
      dialog.setDialogType(dialogType);
      dialog.setAllowTextRes(firstButton);
      dialog.setCancelTextRes(secondButton);
      dialog.show(fragmentManager, dialog.getTag());
   }

   /** The callers' form of show$default: the helper instance and the mask of defaulted arguments. */
   public static void show(DialogHelper helper, Integer title, Integer message, Integer firstButton, Integer secondButton, DialogType dialogType, androidx.fragment.app.FragmentManager fragmentManager, Function1<? super Boolean, Unit> callback, int mask) {
      show$default(helper, title, message, firstButton, secondButton, dialogType, fragmentManager, callback, mask);
   }

   /** A plain alert with a title, a message and an OK button that runs listener (may be null). */
   public static AlertDialog showDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
      return new AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, listener)
            .show();
   }

   /**
    * The two-button form (MessageSettingsActivity's resync confirmation, DialogType.CONFIRM): resource title and message,
    * a positive and a negative button with their own listeners.
    */
   public static AlertDialog showDialog(Activity activity, DialogType dialogType, int title, int message, int positiveText, DialogInterface.OnClickListener onPositive, int negativeText, DialogInterface.OnClickListener onNegative) {
      return new AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText, onPositive)
            .setNegativeButton(negativeText, onNegative)
            .show();
   }

   public static AlertDialog showMessage(Context context, String title, String message, DialogInterface.OnClickListener listener) {
      return showDialog(context, title, message, listener);
   }

   public static AlertDialog showAlert(Context context, String title, String message, DialogInterface.OnClickListener listener) {
      return showDialog(context, title, message, listener);
   }

   /** The call dialogs of AppUtils.createCallDialog (kind 3: already in a call on this device). */
   public static AlertDialog createDialog(int kind, Activity activity) {
      return AppUtils.createCallDialog(kind, activity);
   }

   public static boolean isDarkMode(Context context) {
      return ThemeUtils.isDarkTheme(context);
   }

   /** Density-independent pixels to pixels on this device, rounded down. */
   public static int dpToPx(int dp) {
      return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
   }

   /** The height of the status bar, or 0 when the system does not say. */
   public static int getStatusBarHeight(Context context) {
      int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
      return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
   }

   /** The view's bounds on screen. */
   public static Rect getVerticalBounds(View view) {
      int[] location = new int[2];
      view.getLocationOnScreen(location);
      return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
   }

   /** Draws the view, measured and laid out at its wrapped size, into a new bitmap. */
   public static Bitmap createBitmapFromView(View view) {
      view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
      Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
      view.draw(new Canvas(bitmap));
      return bitmap;
   }

   /**
    * The backend URL as it is stored and handed to the backend (setBaseURL appends "v20/", the websocket URL "ws/v20/"):
    * with its scheme, https:// for a bare host, and one trailing slash; an empty value stays empty.
    */
   public static String removeSlashSuffix(String url) {
      String base = StringsKt.removeSuffix(url, "/");
      if (base.isEmpty()) {
         return base;
      }
      return (base.contains("://") ? base : "https://" + base) + "/";
   }

   /**
    * Whether the sign-up was handed to the app with a registration token (the managed configuration's link state); the
    * state the screen reads when nothing was handed over carries none.
    */
   public static boolean isSignupFromLink(SignupLinkState state) {
      return state != null && state.registrationToken != null && !state.registrationToken.isEmpty();
   }

   /** The emoji of a reaction stored before emojis were sent: its legacy code mapped to unicode. */
   public static String getFallbackEmoji(IReaction reaction) {
      return LegacyReactionEmoji.INSTANCE.toEmoji(reaction.getReaction());
   }
}
