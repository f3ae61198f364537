/*
 * Does two jobs for a base activity. It handles the invite picker, which sends an SMS or composes
 * an email, and it runs root checks that look for su binaries and installed root management
 * packages, logging each hit.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class InviteAndRootChecker implements UploadObserver {
	public BaseActivity context;

	/**
	 * Checks every directory from RootIndicators.suPaths() for a file with the given name and
	 * keeps going after a hit, so each match is logged; returns true if any exists.
	 */
	public static boolean hasSuBinary(String str) {
		String[] paths = RootIndicators.suPaths();
		boolean found = false;
		for (String dir : paths) {
			String path = StringFormat.concat(dir, str);
			if (new File(dir, str).exists()) {
				String message = path.concat(" binary detected!");
				Log.v("RootBeer", RootLog.prefix().concat(message));
				found = true;
			}
		}
		return found;
	}

	@Override
	public void onDismissed() {
	}

	@Override
	public void onOptionSelected(int i, AttachmentPickerOption fullScreenPickerOption) {
		BaseActivity baseActivity = this.context;
		if (i == 0) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("smsto:"));
				intent.putExtra("sms_body", baseActivity.getString(R.string.invite_sms_body));
				// Of the activities that handle the smsto intent, the last one whose package name
				// contains "sms" becomes the target; if none matches, the intent stays implicit.
				for (ResolveInfo resolveInfo : baseActivity.getPackageManager().queryIntentActivities(intent, 0)) {
					String str = resolveInfo.activityInfo.packageName;
					if (str.contains("sms")) {
						intent.setComponent(new ComponentName(str, resolveInfo.activityInfo.name));
					}
				}
				baseActivity.startActivity(intent);
			} catch (Exception unused) {
				Toast.makeText(baseActivity, R.string.sms_unavailable, Toast.LENGTH_LONG).show();
			}
		} else {
			// Any option other than 0 composes an invite email.
			AppUtils.composeEmail(baseActivity, baseActivity.getString(R.string.invite_email_subject), null, baseActivity.getString(R.string.invite_email_body));
		}
	}

	public boolean hasRootManagementApp(ArrayList rootManagementApp) {
		PackageManager packageManager = this.context.getPackageManager();
		boolean found = false;
		Iterator it = rootManagementApp.iterator();

		while (it.hasNext()) {
			String str = (String) it.next();

			try {
				// getPackageInfo throws NameNotFoundException for a package that is not installed,
				// so reaching the next line means the package is present.
				packageManager.getPackageInfo(str, 0);
				RootLog.print(str + " ROOT management app detected!");
				found = true;
			} catch (PackageManager.NameNotFoundException ignored) {
			}
		}
		return found;
	}
}
