package unnamed

import com.google.android.material.snackbar.Snackbar
import com.melronix.core.assets.AssetLoadCallback
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.chat.ChatFragment
import java.io.File

/**
 * "Save" on a photo or video message in the chat screen's message menu (DeferredTask case 21): once
 * the attachment is decrypted, DispatchTask case 13 copies it into the gallery as [target]
 * (FileSaveTask.photoTarget / videoTarget) on the disk executor; the outcome shows as a snackbar.
 */
class SaveMediaCallback(
    private val fragment: ChatFragment,
    private val target: String,
) : AssetLoadCallback() {

    override fun assetFileDecryptionSucceded(blobId: String, decryptedFile: File) {
        super.assetFileDecryptionSucceded(blobId, decryptedFile)
        val task = FileSaveTask()
        task.appExecutors = fragment.appExecutors
        task.listener = object : FileSaveTask.Listener {
            override fun onSaved() {
                showResult(R.string.saved_to_gallery_ok)
            }

            override fun onSaveFailed() {
                showResult(R.string.saved_to_gallery_err)
            }
        }
        val save = DispatchTask(13)
        save.first = task
        save.second = fragment.requireActivity() as BaseActivity
        save.third = decryptedFile.absolutePath
        save.fourth = target
        fragment.appExecutors.diskIO().execute(save)
    }

    private fun showResult(message: Int) {
        // A long duration, as the chat screen's other message-menu snackbars.
        Snackbar.make(fragment.contentView, fragment.getString(message), Snackbar.LENGTH_LONG).show()
    }
}
