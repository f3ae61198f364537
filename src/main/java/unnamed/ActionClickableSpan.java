/*
 * A clickable text span that acts on its stored value according to an integer action code. Codes 0
 * and 1 find the hosting FragmentActivity by unwrapping the context and show the phone-number
 * actions sheet for the value. Code 2 normalizes the value as a URL and opens it, and any other
 * code shows the value in a dialog.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.text.Regex;

public final class ActionClickableSpan extends ClickableSpan {
  public final int action;

  public final Context context;

  public final String value;

  public ActionClickableSpan(Context context, int action, String value) {
    this.action = action;
    this.context = context;
    this.value = value;
  }

  /**
   * Fixes the action at 2, so a span made this way always opens its value as a URL.
   */
  public ActionClickableSpan(Context context, String value) {
    action = 2;
    this.value = value;
    this.context = context;
  }

  @Override
  public final void onClick(View view) {
    String value = this.value;
    Context mContext = this.context;

    switch (action) {
      case 0:
        FragmentActivity activity = null;
        Context context = mContext;

        // Walks the ContextWrapper chain through getBaseContext until a FragmentActivity turns up;
        // if the chain ends first, activity stays null and the tap does nothing.
        while (context instanceof ContextWrapper) {
          if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
            break;
          }

          context = ((ContextWrapper) context).getBaseContext();
        }

        if (activity != null) {
          SnackbarUtils.showPhoneNumberActionsSheet(activity, value);
        }
        break;

      case 1:
        FragmentActivity activity2 = null;
        context = mContext;

        while (context instanceof ContextWrapper) {
          if (context instanceof FragmentActivity) {
            activity2 = (FragmentActivity) context;
            break;
          }

          context = ((ContextWrapper) context).getBaseContext();
        }

        if (activity2 != null) {
          SnackbarUtils.showPhoneNumberActionsSheet(activity2, value);
        }
        break;

      case 2:
        Regex regex = LinkUtilsKt.WHAT3WORDS_REGEX;

        // The normalized URL is passed as both the second and third argument.
        String url = LinkUtilsKt.normalizeUrl(value);
        com.melronix.messenger.utils.AppUtils.openUrl(mContext, url, url);
        break;

      // Any unknown code, such as 3, falls back to a dialog with the value as its text and null
      // for the other arguments.
      default:
        DialogHelper.showDialog(mContext, null, value, null);
    }
  }
}
