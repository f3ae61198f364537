/*
 * Wipes the app's cache directory and its default shared preferences by posting one task to the
 * main looper, so the work runs later on the main thread rather than inside remove(). The deletion
 * runs as a separate rm process.
 */
package com.melronix.twandroid

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import java.io.File
import java.io.IOException

class CacheFilesHandler(val context: Context) {

    fun remove() {
        val dir: File = context.getCacheDir()
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val handler: Handler = Handler(Looper.getMainLooper())
        // Deletes the cache directory and clears the default preferences on the main thread
        val fileRemover = Runnable {
            if (dir.exists()) {
                try {
                    val command = "rm -rf " + dir.absolutePath
                    // exec only starts the process and is not awaited, so the preferences below
                    // are cleared whether or not deletion has finished.
                    Runtime.getRuntime().exec(command)
                } catch (e: IOException) {
                }
            }

            val sharedPrefsEditor: SharedPreferences.Editor = sharedPreferences.edit()
            sharedPrefsEditor.clear()
            sharedPrefsEditor.apply()
        }
        handler.post(fileRemover)
    }
}
