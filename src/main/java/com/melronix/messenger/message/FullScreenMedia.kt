/*
 * Shows one chat attachment full screen as an image, a video or a PDF, picked by the TYPE extra,
 * and offers save, forward, open-elsewhere, share and delete from a pop-up file menu.
 * onCreateActivity reads the intent extras and loads the message and its first attachment through
 * the chats handler. It then renders the media and hides menu groups that the permissions object
 * disallows. Saving asks for storage permission first; images and videos then go to GalleryUtils,
 * while PDFs are copied into the public Downloads folder. Forwarding opens ForwardMessageActivity
 * with request code 45, then downloads, copies and re-uploads the asset for the chosen chat.
 */
package com.melronix.messenger.message

import android.Manifest
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import cn.jzvd.JzvdStd
import com.github.barteksc.pdfviewer.PDFView
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.snackbar.Snackbar
import com.melronix.messenger.BaseActivity
import com.melronix.messenger.MainActivity
import com.melronix.messenger.R
import com.melronix.messenger.chat.GalleryUtils
import com.melronix.messenger.inbox.ForwardMessageActivity
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator
import com.melronix.messenger.uicomponents.Toolbar
import com.melronix.messenger.utils.TWFileProvider
import df.AppExecutors
import df.AttachmentUploadHandler
import df.CallManager
import ef.AssetDownloadCallback
import ef.AssetDownloader
import ff.ApiErrors
import g8.PageChangeListener
import gg.FileUtils
import com.bumptech.glide.Glide
import hf.Attachment
import hf.Chat
import hf.ChatSummary
import hf.ITextMessage
import hf.Message
import hf.Permissions
import hf.User
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import jg.AppContainer
import kh.FileNames
import m2.UriDataSource

/**
 * The activity registers itself as the listener for gallery, upload, chat-handler and PDF page
 * events. Several of these callbacks are empty and only satisfy the interfaces.
 */
class FullScreenMedia : BaseActivity(), GalleryUtils.Listener, View.OnClickListener, AttachmentUploadHandler.Listener,
    CallManager.Listener, PageChangeListener {

    private lateinit var appExecutors: AppExecutors
    private lateinit var chatsHandler: CallManager

    /**
     * Defaults to 0 when the TYPE extra is missing, which lands in the else branch of
     * onCreateActivity. After the media is shown, the value also picks the action that runs once
     * storage permission is granted.
     */
    private var type: Int = 0
    /**
     * Local file path from the PATH extra. It is the Glide source, the PDF file, the video URI and
     * the GalleryUtils source.
     */
    private var path: String? = null
    /**
     * Passed to the downloader when forwarding; it comes from the ASSET_ID extra, not from the
     * attachment object.
     */
    private var assetId: String? = null
    private var messageId: String? = null
    private lateinit var attachmentUploadHandler: AttachmentUploadHandler

    private lateinit var loadingIndicator: ThemedLoadingIndicator
    private lateinit var galleryUtils: GalleryUtils
    /**
     * Assigned only in showPdf, and saveToDownloads dereferences it. That is why saving to
     * Downloads is only reached for type 3.
     */
    private var pdfFile: File? = null

    private lateinit var fileMenu: View
    private lateinit var saveButton: View
    private lateinit var forwardButton: View
    private lateinit var externalButton: View
    private lateinit var shareButton: View
    private lateinit var deleteButton: View
    /**
     * Covers the screen behind the file menu so that a tap outside the menu closes it. It is also
     * the anchor view for the save Snackbars.
     */
    private lateinit var dummyLayout: View

    private lateinit var fileUtils: FileUtils
    private var message: ITextMessage? = null
    private lateinit var assetDownloader: AssetDownloader
    private var attachment: Attachment? = null
    private lateinit var permissions: Permissions
    /**
     * Set in forwardToChat and read later by getForwardChatId, onChatsLoaded and openChatActivity.
     * Those callbacks depend on a forward having been started first.
     */
    private var chatToForward: Chat? = null
    private lateinit var toolbar: Toolbar

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_fullscreen_media)

        appExecutors = AppContainer.getInstance().appExecutors
        chatsHandler = AppContainer.getInstance().chatsHandler
        permissions = AppContainer.permissions()

        toolbar = findViewById(R.id.toolbar)
        toolbar.setToolbarTitle(getString(R.string.photo))
        toolbar.setBackIcon(R.drawable.back_icon)
        toolbar.setOnBackListener(object : Toolbar.OnBackListener {
            override fun onBack() {
                finish()
            }
        })
        setSupportActionBar(toolbar)

        loadingIndicator = findViewById(R.id.loading_indicator)
        // Visible until the media path hides it. Images and PDFs hide it synchronously, while
        // video hides it only in startVideo after preparation finishes.
        loadingIndicator.visibility = View.VISIBLE

        val intent = getIntent()
        type = intent.getIntExtra("TYPE", 0)
        path = intent.getStringExtra("PATH")
        assetId = intent.getStringExtra("ASSET_ID")
        messageId = intent.getStringExtra("MESSAGE_ID")

        // Must run before the delete check at the end of this method, which reads the sender of
        // message.
        loadMessage()

        // 1 = image, 2 = video, 3 = pdf
        when (type) {
            1 -> {
                findViewById<View>(R.id.external_icon).visibility = View.GONE
                findViewById<View>(R.id.external_title).visibility = View.GONE
                showImage()
            }
            2 -> {
                findViewById<View>(R.id.external_icon).visibility = View.GONE
                findViewById<View>(R.id.external_title).visibility = View.GONE
                showVideo()
            }
            3 -> {
                showPdf()
            }
            else -> {
                // finish() does not stop this method, so the view lookups and permission checks
                // below still run for an unknown type.
                finish()
            }
        }

        dummyLayout = findViewById<View>(R.id.dummy_layout)
        dummyLayout.setOnClickListener(this)

        fileMenu = findViewById<View>(R.id.file_menu)
        saveButton = findViewById<View>(R.id.save_button)
        saveButton.setOnClickListener(this)
        forwardButton = findViewById<View>(R.id.forward_button)
        forwardButton.setOnClickListener(this)
        externalButton = findViewById<View>(R.id.external_button)
        externalButton.setOnClickListener(this)
        shareButton = findViewById<View>(R.id.share_button)
        shareButton.setOnClickListener(this)
        deleteButton = findViewById<View>(R.id.delete_button)
        deleteButton.setOnClickListener(this)

        // Opening in other apps and saving share the single getAllowOpenIn flag, so both groups
        // are hidden together.
        if (!permissions.getAllowOpenIn()) {
            findViewById<View>(R.id.external_group).visibility = View.GONE
            findViewById<View>(R.id.save_group).visibility = View.GONE
        }
        if (!permissions.getAllowFileSharing()) {
            findViewById<View>(R.id.share_group).visibility = View.GONE
        }
        // Only the sender may delete the message
        if (!permissions.getAllowDeleteMessages() || !message!!.sender.userId.equals(
                AppContainer.getInstance().accountManager.currentUser.userId)) {
            findViewById<View>(R.id.delete_group).visibility = View.GONE
        }
    }

    override fun applyTheme() {
        setTheme(R.style.Theme_AppCustomTheme_NoActionBar)
    }

    /**
     * mutate() gives this icon its own drawable state, so the tint does not leak into other places
     * that use the same drawable resource.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = getMenuInflater()
        inflater.inflate(R.menu.menu_file, menu)

        val drawable = menu.getItem(0).icon
        drawable.mutate()
        drawable.setColorFilter(ContextCompat.getColor(baseContext, R.color.menu_color), PorterDuff.Mode.SRC_IN)
        return true
    }

    /**
     * Only the first attachment of the message is used anywhere in this activity. The downloader
     * is tied to the message's chat, and fileUtils is kept for the forward flow.
     */
    private fun loadMessage() {
        message = chatsHandler.getMessage(messageId) as ITextMessage
        assetDownloader = AppContainer.getInstance()
            .assetManager.downloaderForChat(message!!.chat)
        fileUtils = FileUtils(this,
            assetDownloader,
            appExecutors)
        attachment = message!!.attachments[0] as Attachment
    }

    private fun showImage() {
        val image = findViewById<View>(R.id.full_image) as PhotoView
        image.visibility = View.VISIBLE
        Glide.with(baseContext).load(path).into(image)
        loadingIndicator.visibility = View.GONE

        // Built here in MODE_IMAGE so a later save can go straight to showGallery without extra
        // setup.
        galleryUtils = GalleryUtils(this,
            path,
            AppContainer.getInstance().appExecutors,
            GalleryUtils.MODE_IMAGE)
    }

    private fun showVideo() {
        val videoView = findViewById<View>(R.id.video_view) as JzvdStd
        videoView.visibility = View.VISIBLE
        // Preparation starts on the network executor. setUp and starting playback are handed back
        // to the main thread because they change views.
        appExecutors.networkIO().execute { prepareVideo(this, videoView) }
    }

    /**
     * Registers this activity as the page-change listener, which drives the toolbar subtitle. The
     * title becomes the file's display name, replacing the photo title set in onCreateActivity.
     */
    private fun showPdf() {
        pdfFile = File(path!!)
        val pdfView = findViewById<View>(R.id.pdf_view) as PDFView
        pdfView.fromFile(pdfFile)
            .enableSwipe(true)
            .spacing(10)
            .onPageChange(this)
            .load()
        pdfView.visibility = View.VISIBLE
        loadingIndicator.visibility = View.GONE

        toolbar.setToolbarTitle(FileNames.getDisplayName(pdfFile!!))
    }

    /**
     * For example, page 3 of 12 produces "(3/12)".
     */
    private fun updatePageSubtitle(page: Int, total: Int) {
        toolbar.setToolbarSubtitle(String.format("(%d/%d)", page, total))
    }

    /**
     * The viewer reports zero-based indexes, so index 0 of 5 pages shows "(1/5)".
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        updatePageSubtitle(page + 1, pageCount)
    }

    /**
     * Copies pdfFile byte for byte into the public Downloads folder under the same name.
     * FileOutputStream truncates any existing file with that name.
     */
    private fun saveToDownloads() {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val fileName = pdfFile!!.name
        val newFile = File(path, fileName)

        val inChannel: FileChannel
        val outChannel: FileChannel
        try {
            inChannel = FileInputStream(pdfFile).channel
            // If the output cannot be opened, the already-open input channel is closed before
            // rethrowing. The outer catch then shows the error Snackbar and returns.
            outChannel = try {
                FileOutputStream(newFile).channel
            } catch (e: FileNotFoundException) {
                try {
                    inChannel.close()
                } catch (ce: IOException) {
                    ce.printStackTrace()
                }
                throw e
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Snackbar.make(dummyLayout, getString(R.string.saved_to_gallery_err), Snackbar.LENGTH_LONG).show()
            return
        }

        try {
            // Copies from position 0 for the full size of the input channel in a single call.
            inChannel.transferTo(0, inChannel.size(), outChannel)
            Snackbar.make(dummyLayout, getString(R.string.file_saved_to_downloads), Snackbar.LENGTH_LONG).show()
        } catch (e: IOException) {
            e.printStackTrace()
            Snackbar.make(dummyLayout, getString(R.string.saved_to_gallery_err), Snackbar.LENGTH_LONG).show()
        } finally {
            try {
                inChannel.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                outChannel.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The callback is set before load so that the close and dismiss events reach this activity.
     * Those events restore the toolbar and the indicator.
     */
    private fun showGallery() {
        toolbar.hide()
        loadingIndicator.visibility = View.VISIBLE
        galleryUtils.setCallback(this)
        galleryUtils.load()
    }

    /**
     * Undoes showGallery: restores the toolbar, drops the callback and hides the indicator.
     * onGalleryDismissed does exactly the same.
     */
    override fun onGalleryClosed() {
        toolbar.show()
        galleryUtils.setCallback(null)
        loadingIndicator.visibility = View.GONE
    }

    /**
     * The failed index and the error detail are ignored; only a generic toast is shown.
     */
    override fun onUploadFailed(index: Int, error: ApiErrors.Failure?) {
        Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
    }

    override fun onMessageLoadError(message: Message?) {
        loadingIndicator.visibility = View.GONE
        Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
    }

    override fun onError(errorCode: Int) {
        Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
    }

    /**
     * The argument is ignored; any loading request simply shows the indicator.
     */
    override fun showLoading(i: Int) {
        loadingIndicator.visibility = View.VISIBLE
    }

    override fun onGalleryDismissed() {
        toolbar.show()
        galleryUtils.setCallback(null)
        loadingIndicator.visibility = View.GONE
    }

    /**
     * These empty overrides satisfy the listener interfaces and do nothing.
     */
    override fun onCallbackString(s: String?) {}

    override fun onCallback() {}

    override fun onCallbackObject(user: User?) {}

    override fun onCallbackItem(i: Int, chatSummary: ChatSummary?) {}

    override fun onCallbackList(list: List<Message>?) {}

    override fun onCallbackProgress(i: Int, v: Double, v1: Double) {}

    /**
     * For video, galleryUtils exists only after startVideo has run on the main thread. Until then
     * a granted permission does nothing for type 2.
     */
    private fun onStoragePermissionResult(result: BaseActivity.PermissionResult) {
        if (result.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            when (type) {
                1 -> showGallery()
                2 -> if (::galleryUtils.isInitialized) showGallery()
                3 -> saveToDownloads()
            }
        } else {
            Toast.makeText(this,
                R.string.permissions_required,
                Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * On success the activity closes; on a network error it stays open and shows a toast.
     */
    private fun deleteMessage() {
        chatsHandler.deleteMessage(message, object : ApiErrors.Callback {
            override fun onSuccess() {
                finish()
            }

            override fun onError(reason: ApiErrors.NetworkError) {
                Toast.makeText(this@FullScreenMedia, R.string.generic_error, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Sends the message id and the first attachment's id as a Long. Request code 45 is matched in
     * onActivityResult.
     */
    private fun forwardMessage() {
        val intent = Intent(this, ForwardMessageActivity::class.java)
        intent.putExtra("FORWARD_MESSAGE_ID", message!!.messageId)
        intent.putExtra("FORWARD_ATTACHMENT_ID",
            (message!!.attachments[0] as Attachment)
                .attachmentId
                .toLong())
        startActivityForResult(intent, 45)
    }

    /**
     * Reads the chat chosen in forwardToChat.
     */
    override fun getForwardChatId(): String {
        return chatToForward!!.chatId
    }

    /**
     * Same call as shareAttachment except for the mode argument, which is 2 here and 1 there. Each
     * call builds a fresh FileUtils.
     */
    private fun openExternally() {
        FileUtils(this, assetDownloader, AppContainer.getInstance().appExecutors)
            .openAttachment(this, message!!.attachments[0] as Attachment, 2)
    }

    private fun shareAttachment() {
        FileUtils(this, assetDownloader, AppContainer.getInstance().appExecutors)
            .openAttachment(this, message!!.attachments[0] as Attachment, 1)
    }

    /**
     * resultCode is not checked. Only a non-null data intent carrying FORWARD_TO_CHAT_ID continues
     * the forward.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 45) {
            if (data == null) {
                return
            }
            val result = data.getStringExtra("FORWARD_TO_CHAT_ID")
            if (result != null) {
                forwardToChat(result)
            }
        }
    }

    /**
     * The target chat is looked up first, because the upload inside the download callback needs
     * its encryption secret.
     */
    private fun forwardToChat(chatId: String) {
        chatToForward = chatsHandler.getChat(chatId)
        assetDownloader.download(assetId, attachment!!.mimeType, object : AssetDownloadCallback {
            override fun onDownloaded(downloadedAssetId: String?, destination: File?) {
                // Falls back to the downloaded file's own name when getFileName returns an empty
                // string.
                var fileName = fileUtils.getFileName(destination!!, attachment!!)
                if (fileName.isEmpty()) {
                    fileName = destination.name
                }
                // The copy goes into the shared directory as "<sharedDir>/<fileName>". The upload
                // is given this copy, not the download destination.
                val copiedAattachmentFile = File(TWFileProvider.getSharedDirectory(
                    applicationContext)
                    .toString() + "/" + fileName)
                fileUtils.copy(destination, copiedAattachmentFile)
                // This activity is added as an upload listener each time a forward download
                // completes.
                attachmentUploadHandler = AppContainer.getInstance().attachmentUploadHandler
                attachmentUploadHandler.addListener(this@FullScreenMedia)
                attachmentUploadHandler.upload(chatToForward!!.encryptionSecret,
                    listOf<File?>(copiedAattachmentFile),
                    (message!!.attachments[0] as Attachment)
                        .mimeType)
            }
        })
    }

    /**
     * Registers as a chats-handler listener, then forwards to chatToForward using the loaded chat
     * list.
     */
    override fun onChatsLoaded(chats: MutableList<ChatSummary?>?) {
        chatsHandler.addListener(this)
        chatsHandler.forwardAttachments(chatToForward, "", chats, false, null, true)
    }

    /**
     * Both parameters are ignored. The new task is cleared and MainActivity opens on the forwarded
     * chat's id.
     */
    override fun openChatActivity(messageId: String?, forwardedMessage: ITextMessage?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("CHAT_ID", chatToForward!!.chatId)
        startActivity(intent)
    }

    /**
     * Every button closes the file menu before acting. Save goes through the permission request
     * and continues in onStoragePermissionResult.
     */
    override fun onClick(v: View) {
        if (v.getId() == saveButton.getId()) {
            setMenuVisible(false)
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) { result -> this@FullScreenMedia.onStoragePermissionResult(result) }
        } else if (v.getId() == forwardButton.getId()) {
            setMenuVisible(false)
            forwardMessage()
        } else if (v.getId() == externalButton.getId()) {
            setMenuVisible(false)
            openExternally()
        } else if (v.getId() == shareButton.getId()) {
            setMenuVisible(false)
            shareAttachment()
        } else if (v.getId() == deleteButton.getId()) {
            setMenuVisible(false)
            deleteMessage()
        } else if (v.getId() == dummyLayout.getId()) {
            setMenuVisible(false)
        }
    }

    /**
     * The menu and the tap-catching layout always change visibility together.
     */
    private fun setMenuVisible(visible: Boolean) {
        if (visible) {
            fileMenu.setVisibility(View.VISIBLE)
            dummyLayout.setVisibility(View.VISIBLE)
        } else {
            fileMenu.setVisibility(View.GONE)
            dummyLayout.setVisibility(View.GONE)
        }
    }

    /**
     * The expand item only opens the menu, and the event is still passed to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.expand) {
            setMenuVisible(true)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * These helpers take the activity as an explicit parameter and reach its private fields
     * through it.
     */
    companion object {

        /**
         * The file URI is built on the calling executor thread. setUp and startVideo are then
         * posted to the main thread.
         */
        private fun prepareVideo(media: FullScreenMedia, videoView: JzvdStd) {
            val uri = Uri.fromFile(File(media.path!!))
            media.appExecutors.mainThread().execute {
                videoView.setUp(UriDataSource(uri), 0)
                startVideo(media, videoView)
            }
        }

        private fun startVideo(media: FullScreenMedia, videoView: JzvdStd) {
            // The activity may have finished while preparation ran off the main thread. In that
            // case nothing is touched.
            if (media.isFinishing) {
                return
            }
            // Assigning galleryUtils here is what lets onStoragePermissionResult open the gallery
            // for videos.
            media.galleryUtils = GalleryUtils(media,
                media.path,
                AppContainer.getInstance().appExecutors,
                GalleryUtils.MODE_VIDEO)
            media.loadingIndicator.visibility = View.GONE
            videoView.startVideo()
        }
    }

}
