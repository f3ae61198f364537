/*
 * Builds and starts one share intent that carries the trace files as content URIs plus a short
 * text with app and device details; a single static call does all of it, and a chooser lets the
 * user pick the app that sends it.
 */
package com.melronix.messenger.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.melronix.core.utils.TWFileProvider;

import java.io.File;
import java.util.ArrayList;

import unnamed.FileLogger;

/**
 * DevSettingsActivity's "send logs": an e-mail (any app that sends multiple attachments) with the
 * developer trace files shared through the app's FileProvider and the app and device versions in
 * its text.
 */
public final class EmailLogIntentFactory {

    private EmailLogIntentFactory() {
    }

    public static void emailDevLogsAndAppData(Activity activity) {
        // Authority under which the app's FileProvider is registered; getUriForFile rejects a file
        // outside that provider's configured paths.
        String authority = TWFileProvider.Companion.getAuthorities(activity);
        ArrayList<Uri> attachments = new ArrayList<>();
        // The backup file goes first, then the current one; a null or missing file is skipped, so
        // if neither exists the message carries only the text.
        for (File file : new File[] {FileLogger.backupFile, FileLogger.currentFile}) {
            if (file != null && file.exists()) {
                attachments.add(FileProvider.getUriForFile(activity, authority, file));
            }
        }

        // Stays empty if the package lookup fails, so the details text is still built.
        String appVersion = "";
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            appVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        String appData = "App version: " + appVersion + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";

        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Developer logs");
        intent.putExtra(Intent.EXTRA_TEXT, appData);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments);
        // Without this grant the receiving app could not open the attached content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
