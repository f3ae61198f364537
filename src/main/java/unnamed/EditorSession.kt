package unnamed

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.Canvas
import ja.burhanrashid52.photoeditor.PhotoEditorView
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the results of EditMediaFragment's draw and blur edits to files, the way its crop edit does:
 * a JPEG (quality 85) in the app files directory under the source file's name.
 */
class EditorSession private constructor() {
    lateinit var editMediaFragment: EditMediaFragment

    class Builder {
        fun build(): EditorSession = EditorSession()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    /** Saves the blurred bitmap that the editor view shows. */
    fun saveImageForBlur(bitmap: Bitmap, editorView: PhotoEditorView): File = writeImage(bitmap, editorView)

    /** Saves what the editor view shows: the source image with the pen strokes drawn over it. */
    fun savePenImage(editorView: PhotoEditorView): File {
        val bitmap = Bitmap.createBitmap(editorView.width, editorView.height, Bitmap.Config.ARGB_8888)
        editorView.draw(Canvas(bitmap))
        return writeImage(bitmap, editorView)
    }

    // The files directory comes from the view's context, as the fragment may be detached by now.
    private fun writeImage(bitmap: Bitmap, editorView: PhotoEditorView): File {
        val fragment = editMediaFragment
        val editedFile = File(editorView.context.filesDir, fragment.file.name)
        FileOutputStream(editedFile).use { out ->
            bitmap.compress(CompressFormat.JPEG, 85, out)
            out.flush()
        }
        return editedFile
    }
}
