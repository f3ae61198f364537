package com.melronix.messenger.utils;

import android.content.Context;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * File provider used when file received or send as share.
 */

public class TWFileProvider extends FileProvider {

  /**
   * Getter for directory used when sharing files.
   *
   * @param context application context.
   * @return return the directory to save the share to.
   */
  public static File getShareDirectory(final Context context) {
    if (context != null) {
      // Files go to app-specific external storage, which needs no storage permission. If external
      // storage is unavailable, getExternalFilesDir returns null and the folder is resolved
      // against a relative path.
      final File shareFolder = new File(context.getExternalFilesDir(null), "share");
      if (!shareFolder.exists()) {
        // The result of mkdir is ignored, so the folder returned may still not exist.
        shareFolder.mkdir();
      }
      return shareFolder;
    }
    return null;
  }

  public static String getAuthority(final Context context) {
    // This must match the authority declared for the provider in the manifest, or URI lookups
    // fail.
    return context.getPackageName() + ".file_provider";
  }
}
