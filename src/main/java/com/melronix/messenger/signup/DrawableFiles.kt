package com.melronix.messenger.signup

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import java.io.File
import java.io.FileOutputStream

/** Writes the drawable as a JPEG to a new temporary file (in the app's cache) and returns it. */
fun Drawable.toFile(): File {
    val file = File.createTempFile("profile", ".jpg")
    FileOutputStream(file).use { output ->
        toBitmap().compress(Bitmap.CompressFormat.JPEG, 90, output)
    }
    return file
}
