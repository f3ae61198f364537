/*
 * Receives an ACTION_SEND share, keeps either the shared text or a copy of the shared stream in
 * the cache directory (PNG images re-encoded as JPEG), and then shows ForwardMessageScreen.
 * handleIntent has to run first, because it fetches the chats and upload handlers from Melronix,
 * builds the MessageSender and registers this activity as the upload listener. When Melronix is
 * not initialized yet, LoadingActivity runs with ONLY_INITIALIZE, and an OK result runs
 * handleIntent again. The upload callbacks close the upload session and send the finished assets
 * to chat. A successful send opens MainActivity on that chat.
 */
package com.melronix.messenger.inbox

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.melronix.core.AttachmentUploadHandler
import com.melronix.core.ChatsHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IMessage
import com.melronix.core.entities.ITextMessage
import com.melronix.core.entities.IUser
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import com.melronix.messenger.inbox.forward.ForwardListViewModel
import com.melronix.messenger.main.MainActivity
import com.melronix.messenger.splash_screen.LoadingActivity
import com.melronix.twandroid.FileHelper
import com.melronix.twandroid.Melronix
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import unnamed.AttachmentTypeResolver
import com.melronix.messenger.base.BaseActivity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import unnamed.MessageSender
import unnamed.ShareWithActivityInjector
import unnamed.UuidGenerator

@AndroidEntryPoint
class ShareWithActivity : BaseActivity(), AttachmentUploadHandler.IAssetsUploadListener,
    ChatsHandler.IChatUpdateListener {

    companion object {
        private const val LOG_TAG = "ShareWithActivity"
    }

    /**
     * Built in handleIntent only when chatsHandler is non-null; while it is null,
     * assetsUploadComplete sends nothing.
     */
    internal var messageSender: MessageSender? = null

    internal var chatsHandler: ChatsHandler? = null

    internal var attachmentUploadHandler: AttachmentUploadHandler? = null

    /**
     * listeningOnChatId, assetsUploadComplete and messageSendSucceed all read this with !!, so it
     * must be set before an upload completes or a send reports back.
     */
    internal var chat: IChat? = null

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    /** Hilt's member injection of this screen: once, from the activity component (as MainActivity's). */
    override fun inject() {
        // The flag makes a repeated inject() call a no-op, so members are injected at most once.
        if (!injected) {
            injected = true
            (generatedComponent() as ShareWithActivityInjector).injectShareWithActivity(this)
        }
    }

    internal var sharedText: String? = null

    internal var attachmentFile: File? = null

    /**
     * Reset by prepareActivity; prepareAttachment replaces it with the type resolved from the
     * final MIME type.
     */
    internal var attachmentType = IAttachment.AttachmentType.FILE

    internal val viewModel: ForwardListViewModel by viewModels()

    /**
     * Registered as a field initializer, so registration happens before the activity starts, which
     * registerForActivityResult requires.
     */
    private val loadingLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult()
    ) { result: ActivityResult ->
        onResult(
            result!!
        )
    }

    /**
     * Handles the intent on every restore, whether or not savedInstanceState is null.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        handleIntent()
    }

    override fun onSessionReady() {
    }

    /**
     * The LoadingActivity result comes back through loadingLauncher to onResult.
     */
    fun onNotInitialized() {
        loadingLauncher.launch(Intent(this, LoadingActivity::class.java).apply {
            putExtra("ONLY_INITIALIZE", true)
        })
    }

    /**
     * Result of the initializing LoadingActivity: only RESULT_OK goes on to handle the shared
     * content (as DispatchingCallback.onActivityResult does for this screen).
     */
    private fun onResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            handleIntent()
        }
    }

    /**
     * Clears what an earlier handleIntent filled in (it runs from restoreState and again from
     * onResult), so the shared text and attachment come from the current intent only.
     */
    private fun prepareActivity() {
        sharedText = null
        attachmentFile = null
        attachmentType = IAttachment.AttachmentType.FILE
    }

    /**
     * Closes any open upload session first, then shows the failure dialog, which ends the task
     * when dismissed.
     */
    override fun assetEncryptionDidFail(messageId: Int) {
        Logger.error(LOG_TAG, "Share asset encryption failed")
        finishUploadSession()
        showSharingFailedDialog()
    }

    override fun assetUploadDidFail(
        messageId: Int,
        assetUploadFailureReason: IBackend.AssetUploadFailureReason
    ) {
        Logger.error(LOG_TAG, "Asset upload failed %s", assetUploadFailureReason.toString())
        finishUploadSession()
        showSharingFailedDialog()
        // Unlike the encryption-failure path, this one also refreshes the view model with false.
        viewModel.refreshState(false)
    }

    override fun assetUploadDidFinish(messageId: Int, asset: IAttachmentAsset) {
    }

    override fun assetsUploadComplete(attachments: List<IAttachmentAsset>) {
        // Each completed batch is sent as one attachments message under a freshly generated UUID
        // string.
        viewModel.refreshState(true)
        finishUploadSession()
        messageSender?.let { sender ->
            sender.sendAttachments(
                this,
                chat!!,
                UuidGenerator.format(UUID.randomUUID()),
                attachments,
                false
            )
        }
    }

    override fun assetsUploadProgress(
        messageId: Int,
        completedUnitCount: Double,
        totalUnitCount: Double
    ) {
    }

    override fun assetsUploadWillStart(assetCount: Int) {
    }

    override fun didAddMessages(
        messages: List<IMessage>,
        chat: IChat,
        isNew: Boolean
    ) {
    }

    override fun didChangeAvatar(date: Date) {
        // Not needed
    }

    override fun didChangeTitle(title: String) {
        // Not needed
    }

    override fun didRemoveMessage(messageId: String) {
        // Not needed
    }

    /**
     * Returns false only for an oversized stream, after finishing the activity. A missing or
     * unusable name returns true with attachmentFile left null, so the screen still opens, just
     * without an attachment.
     */
    private suspend fun prepareAttachment(uri: Uri): Boolean {
        val destDir = cacheDir
        val fileHelper = FileHelper()
        // File(...).name keeps only the last path segment, so the copy is written directly under
        // cacheDir.
        var fileName = fileHelper.getFileNameFromUri(this, uri)?.let { File(it).name } ?: return true
        if (fileName.isEmpty() || fileName == "." || fileName == "..") {
            return true
        }
        // Size is measured by reading the whole stream on ioDispatcher in 8 KiB chunks. A stream
        // that cannot be opened counts as 0 bytes.
        val fileSize = withContext(ioDispatcher) {
            contentResolver.openInputStream(uri)?.use { inputStream ->
                val buffer = ByteArray(8192)
                var total = 0L
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read < 0) break
                    total += read
                }
                total
            } ?: 0L
        }
        // 30 MB limit
        if (fileSize > 31457280L) {
            Toast.makeText(
                this,
                getString(R.string.file_too_large, 30),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return false
        }
        // The renamed form is used both as the saved file name and as the name the attachment File
        // points to.
        fileName = fileName.replace(" ", "_")
        // The MIME type is taken from the file name, not from the stream content.
        var mimeType = fileHelper.getMimeType(fileName)
        withContext(ioDispatcher) {
            fileHelper.saveFile(
                this@ShareWithActivity,
                fileName,
                uri,
                destDir.path,
                fileName
            )
            if ("image/png" == mimeType) {
                var newFileName = fileName
                // The cut is at the first dot, so "my.photo.png" becomes "my.jpg", and a name
                // without a dot just gains ".jpg".
                val pos = newFileName.indexOf(".")
                if (pos != -1) {
                    newFileName = newFileName.substring(0, pos)
                }
                newFileName += ".jpg"
                val file = File(destDir.path, fileName)
                val newFile = File(destDir.path, newFileName)
                // Decode errors, including OutOfMemoryError, leave this null, so the PNG is kept
                // as it is.
                var imageOriginal: Bitmap? = null
                try {
                    imageOriginal = BitmapFactory.decodeFile(file.absolutePath)
                } catch (err: Exception) {
                    // ignore
                } catch (err: OutOfMemoryError) {
                    // ignore
                }
                var converted = false
                if (imageOriginal == null) {
                    Logger.error(LOG_TAG, "Cannot decode: %s", file.name)
                } else {
                    try {
                        // compress returns whether encoding succeeded. use closes the stream even
                        // when an IOException is thrown.
                        converted = BufferedOutputStream(FileOutputStream(newFile)).use { os ->
                            imageOriginal.compress(
                                Bitmap.CompressFormat.JPEG,
                                100,
                                os
                            )
                        }
                    } catch (e: IOException) {
                        Logger.error(LOG_TAG, "Cannot convert: %s", e.message)
                    }
                }
                // Name and MIME switch to the JPEG only on success; otherwise the saved PNG and
                // "image/png" stay.
                if (converted) {
                    fileName = newFileName
                    mimeType = "image/jpeg"
                }
            }
        }
        attachmentFile = File(destDir.path, fileName)
        attachmentType = AttachmentTypeResolver.getAttachmentType(mimeType)
        return true
    }

    fun handleIntent() {
        // handleIntent can run twice (from restoreState and after LoadingActivity), so earlier
        // share data is cleared first.
        prepareActivity()
        chatsHandler = Melronix.getInstance().chatsHandler
        chatsHandler?.let { handler ->
            messageSender = MessageSender { handler }
        }
        attachmentUploadHandler = Melronix.getInstance().attachmentUploadHandler
        // Registers this activity for the asset callbacks above; finishUploadSession later relies
        // on this handler being non-null.
        attachmentUploadHandler?.setAssetUploadListener(this)
        val action = intent.action
        val type = intent.type
        // A stream is looked for only on ACTION_SEND with a MIME type; any other intent skips to
        // the plain screen.
        val sharedUri =
            if (Intent.ACTION_SEND == action && type != null)
                intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            else
                null
        if (sharedUri != null) {
            // Content is set inside the coroutine only after the copy finishes with success. The
            // return prevents the shared setContent below from showing the screen early.
            lifecycleScope.launch {
                val success = prepareAttachment(sharedUri)
                if (success) {
                    setContent {
                        ForwardMessageScreen(
                            viewModel = viewModel,
                            activity = this@ShareWithActivity
                        )
                    }
                }
            }
            return
        } else if (Intent.ACTION_SEND == action && type != null) {
            val shared = intent.getStringExtra(Intent.EXTRA_TEXT)
            // Null or empty text leaves sharedText null.
            if (shared != null && "" != shared) {
                sharedText = shared
            }
        }
        // Reached for text shares and for intents that are not shares at all.
        setContent {
            ForwardMessageScreen(
                viewModel = viewModel,
                activity = this@ShareWithActivity
            )
        }
    }
    internal fun finishUploadSession() {
        // Finishes the session only if one exists. An IllegalArgumentException from finishing is
        // logged as "no active session" rather than propagated.
        if (attachmentUploadHandler!!.uploadSessionExists()) {
            try {
                attachmentUploadHandler!!.finishCurrentUploadSession()
            } catch (e: IllegalArgumentException) {
                Logger.warn(LOG_TAG, "No active upload session")
            }
        }
    }

    internal fun showSharingFailedDialog() {
        // Skipped while the activity is finishing, for example after the oversize toast. OK and
        // cancel both end the whole task.
        if (!isFinishing) {
            AlertDialogBuilder(this).setMessage(R.string.sharing_failed).setTitle(R.string.error)
                .setPositiveButton(
                    R.string.ok
                ) { dialog: DialogInterface, whichButton: Int ->
                    dialog.dismiss()
                    finishAndRemoveTask()
                }
                .setOnCancelListener { dialog: DialogInterface ->
                    dialog.dismiss()
                    finishAndRemoveTask()
                }.create().show()
        }
    }

    override fun listeningOnChatId(): String {
        // Throws if chat has not been set when the handler asks which chat is being listened to.
        return chat!!.chatId
    }
    override fun messageSendFailed(message: IMessage) {
        // Only shows the dialog; unlike the upload failures, it does not finish an upload session.
        Logger.error(LOG_TAG, "Share message sent failed")
        showSharingFailedDialog()
    }

    override fun messageSendSucceed(messageId: String, message: ITextMessage) {
        lifecycleScope.launch {
            // Runs on lifecycleScope after 100 ms, so if the activity is destroyed during the wait
            // the coroutine is cancelled and MainActivity is not started.
            delay(100L)
            val intent = Intent(this@ShareWithActivity, MainActivity::class.java)
            // MainActivity receives the target chat under "CHAT_ID", and this share task is then
            // removed.
            intent.putExtra("CHAT_ID", chat!!.chatId)
            startActivity(intent)
            finishAndRemoveTask()
        }
    }

    override fun messagesDidUpdate() {
    }

    override fun userDidReadLastMessage(user: IUser) {
    }

}
