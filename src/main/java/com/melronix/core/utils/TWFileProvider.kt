/*
 * Extends FileProvider with two helpers: one builds the authority string from the app's package
 * name, and one returns a "share" folder under the app's external files directory, creating it on
 * first use.
 */
package com.melronix.core.utils

import android.content.Context

import java.io.File

import androidx.core.content.FileProvider

open class TWFileProvider : FileProvider() {
    companion object {

        /**
         * Generates a String representation of the authority for FileProvider.
         */
        fun getAuthorities(context: Context): String {
            // The authority is the package name followed by ".file_provider".
            return context.packageName + ".file_provider"
        }

        /**
         * Provides the directory used for this context.
         */
        fun getShareableDirectory(context: Context?): File? {
            if (context != null) {
                val shareDirectory = File(context.getExternalFilesDir(null), "share")
                if (!shareDirectory.exists()) {
                    shareDirectory.mkdir()
                }

                return shareDirectory
            }
            // A null context yields null, so callers must handle a missing directory.
            return null
        }
    }
}
