package unnamed

import com.melronix.core.assets.AssetLoadCallback
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.chat.ChatFragment
import java.io.File

/**
 * "Save" on a file message in the chat screen's message menu (DeferredTask case 21): once the
 * attachment is decrypted, DownloadSaver copies it into the shared Downloads collection under the
 * attachment's own name, on the disk executor (TaskRunnable case 24).
 */
class SaveFileCallback(
    private val fragment: ChatFragment,
    private val fileName: String,
) : AssetLoadCallback() {

    override fun assetFileDecryptionSucceded(blobId: String, decryptedFile: File) {
        super.assetFileDecryptionSucceded(blobId, decryptedFile)
        val saver = DownloadSaver()
        saver.context = fragment.requireActivity() as BaseActivity
        saver.file = decryptedFile
        saver.displayName = fileName
        saver.executors = fragment.appExecutors
        saver.callback = fragment
        val task = TaskRunnable(24)
        task.target = saver
        fragment.appExecutors.diskIO().execute(task)
    }
}
