/*
 * Launches dial and email intents from the held activity and shows short toasts. Dial shows the
 * error string when no app resolves its intent. sendEmail wraps its intent in a chooser and does
 * nothing if the chooser does not resolve.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.melronix.messenger.R;

import java.util.List;

public final class IntentLauncher
{
    public Activity activity;

    public void dial(String number)
    {
        // Throws NullPointerException on a null number before any intent is built.
        number.getClass();
        Activity launchContext = this.activity;
        List uriPattern = AppUtils.values;
        Intent intent = new Intent("android.intent.action.DIAL");
        // The number is appended to tel: exactly as given, so spaces or symbols reach the URI
        // unchanged.
        intent.setData(Uri.parse("tel:" + number));
        // resolveActivity returns null when no installed activity handles the intent, so
        // startActivity runs only when a handler exists.
        if (intent.resolveActivity(launchContext.getPackageManager()) != null)
        {
            launchContext.startActivity(intent);
        }
        else
        {
            Toast.makeText(launchContext, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    public void sendEmail(String emailAddress)
    {
        // A null address throws NullPointerException here.
        emailAddress.getClass();
        Intent emailIntent = new Intent("android.intent.action.SENDTO");
        emailIntent.setData(Uri.parse("mailto:" + emailAddress));
        Activity launchContext = this.activity;
        String chooserTitle = launchContext.getString(R.string.app_chooser_title);
        Intent openEmail = Intent.createChooser(emailIntent, chooserTitle);
        // If nothing resolves, the method returns without any message, unlike dial.
        if (openEmail.resolveActivity(launchContext.getPackageManager()) != null)
        {
            launchContext.startActivity(openEmail);
        }
    }

    public void showError(String message)
    {
        // A profile action's error is shown as a short toast, like dial's.
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }
}
