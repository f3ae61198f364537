/*
 * Shows one chat attachment full screen, as an image, a video or a PDF chosen by the TYPE extra,
 * and offers a file menu to save, forward, open externally, share or delete it. onCreateActivity
 * reads the intent extras, looks up the message through the chats handler held by soft reference,
 * picks the viewer, then hides menu groups that the feature config or the sender check rule out.
 * Forwarding runs in steps: forwardMessage starts the picker, onActivityResult receives the chat
 * id, and forwardAttachmentToChat downloads, decrypts, copies and re-uploads the file before the
 * upload and chats callbacks finish the job. Saving images and videos goes through GalleryUtils,
 * whose listener is set before it is shown and cleared again when the gallery hides or closes.
 */
package com.melronix.messenger.message

import android.Manifest
import android.content.Intent
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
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
import com.melronix.messenger.R
import com.melronix.messenger.TopNotificationStatusConnection
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.chat.GalleryUtils
import com.melronix.messenger.inbox.forward.ForwardMessageActivity
import com.melronix.messenger.main.MainActivity
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator
import com.melronix.messenger.uicomponents.Toolbar
import com.melronix.messenger.utils.TWFileProvider
import core.AppInstance
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.SoftReference
import java.nio.channels.FileChannel
import handlers.AttachmentUploadHandler
import handlers.ChatsHandler
import handlers.ExecutorProvider
import assets.AssetDecryptionListener
import assets.AssetDownloader
import api.ApiError
import listeners.PageChangeListener
import entities.Attachment
import entities.BaseMessage
import entities.Chat
import entities.ChatMessage
import entities.ChatUser
import entities.FeatureConfig
import entities.FileAttachment
import files.FileNames
import helpers.ChatUtils
import helpers.FileUtils
import com.bumptech.glide.Glide
import video.VideoSource

/**
 * The activity itself is the callback object handed to the gallery helper, the attachment upload
 * handler and the chats handler, and it is the page-change listener, so all their events arrive in
 * the overrides below.
 */
class FullScreenMediaActivity : BaseActivity(), GalleryUtils.Listener, View.OnClickListener,
    AttachmentUploadHandler.Listener, ChatsHandler.Listener, PageChangeListener {

    companion object {
        private val TAG = FullScreenMediaActivity::class.java.simpleName
    }

    private lateinit var loadingIndicator: ThemedLoadingIndicator
    private lateinit var toolbar: Toolbar
    private lateinit var dummyLayout: View
    private lateinit var fileMenu: View
    private lateinit var saveButton: View
    private lateinit var forwardButton: View
    private lateinit var externalButton: View
    private lateinit var shareButton: View
    private lateinit var deleteButton: View
    private lateinit var appExecutors: ExecutorProvider
    /**
     * The getter messageManager reads through this reference and yields null once it is cleared,
     * so every use goes through a safe call and silently does nothing in that case.
     */
    private var messageManagerRef: SoftReference<ChatsHandler>? = null
    private lateinit var galleryUtils: GalleryUtils
    private lateinit var attachmentUploadHandler: AttachmentUploadHandler
    private lateinit var assetDownloader: AssetDownloader
    private lateinit var fileUtils: FileUtils
    private lateinit var permissions: FeatureConfig
    private var topNotificationStatus: TopNotificationStatusConnection? = null
    /**
     * Set from the TYPE extra: 1 selects the image viewer, 2 the video player and 3 the PDF view;
     * any other value finishes the activity during creation.
     */
    private var type: Int = 0
    private var message: ChatMessage? = null
    private var path: String? = null
    private var attachment: Attachment? = null
    private var assetId: String? = null
    /**
     * Assigned only in forwardAttachmentToChat; openChatFromForward and getChatId dereference it
     * with !!, so they rely on that step having run first.
     */
    private var chatToForward: Chat? = null
    private var messageId: String? = null
    /**
     * Set only by showPdf and read by copyToDownloads, which saveAttachment reaches only when type
     * is 3.
     */
    private var pdfFile: File? = null

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_fullscreen_media)
        appExecutors = AppInstance.getInstance().appExecutors
        messageManagerRef = SoftReference(AppInstance.getInstance().chatsHandler)
        permissions = AppInstance.permissions()
        topNotificationStatus = findViewById(R.id.v_notification_bar)
        toolbar = findViewById(R.id.toolbar)
        toolbar.setToolbarTitle(getString(R.string.photo))
        toolbar.setOnBackListener(object : Toolbar.OnBackListener {
            override fun onBack() {
                finish()
            }
        })
        setSupportActionBar(toolbar)
        loadingIndicator = findViewById(R.id.loading_indicator)
        // Each viewer hides the indicator again once its content is set up; for video that happens
        // only after the main-thread step in showVideo.
        loadingIndicator.visibility = View.VISIBLE

        val callingIntent = intent
        type = callingIntent.getIntExtra("TYPE", 0)
        path = callingIntent.getStringExtra("PATH")
        assetId = callingIntent.getStringExtra("ASSET_ID")
        messageId = callingIntent.getStringExtra("MESSAGE_ID")
        // Must run before the menu setup below, because the delete-group check reads the loaded
        // message's sender.
        loadMessage()

        when (type) {
            1 -> {
                // Image and video hide the external-app entry; only the PDF case keeps it.
                findViewById<View>(R.id.external_icon)
                    .visibility = View.GONE
                findViewById<View>(R.id.external_title)
                    .visibility = View.GONE
                showImage()
            }
            2 -> {
                findViewById<View>(R.id.external_icon)
                    .visibility = View.GONE
                findViewById<View>(R.id.external_title)
                    .visibility = View.GONE
                showVideo()
            }
            3 -> showPdf()
            else -> finish()
        }
        dummyLayout = findViewById(R.id.dummy_layout)
        dummyLayout.setOnClickListener(this)

        fileMenu = findViewById(R.id.file_menu)
        saveButton = findViewById(R.id.save_button)
        saveButton.setOnClickListener(this)
        forwardButton = findViewById(R.id.forward_button)
        forwardButton.setOnClickListener(this)
        externalButton = findViewById(R.id.external_button)
        externalButton.setOnClickListener(this)
        shareButton = findViewById(R.id.share_button)
        shareButton.setOnClickListener(this)
        deleteButton = findViewById(R.id.delete_button)
        deleteButton.setOnClickListener(this)

        // Without open-in permission the external and save groups are hidden for every type, and
        // the share group too for image and video; PDF sharing is governed separately by
        // allowFileSharing below.
        if (!permissions.allowOpenIn) {
            findViewById<View>(R.id.external_group)
                .visibility = View.GONE
            findViewById<View>(R.id.save_group)
                .visibility = View.GONE
            if (type == 1 || type == 2) {
                findViewById<View>(R.id.share_group)
                    .visibility = View.GONE
            }
        }

        if (!permissions.allowFileSharing) {
            if (type == 3) {
                findViewById<View>(R.id.share_group)
                    .visibility = View.GONE
            }
        }

        // The delete group stays visible only when deletion is allowed and the message's sender id
        // equals the current user's id.
        if (!permissions.allowDeleteMessages ||
            !(message?.senderId == AppInstance.getInstance().session.currentUserId)
        ) {
            findViewById<View>(R.id.delete_group)
                .visibility = View.GONE
        }
    }

    override fun applyTheme() {
        setTheme(R.style.Theme_AppCustomTheme_NoActionBar)
    }

    /**
     * The size argument is ignored; any call just shows the indicator.
     */
    override fun showLoading(currentSize: Int) {
        loadingIndicator.visibility = View.VISIBLE
    }

    override fun onZoomChanged(
        pinchZoom: Int,
        x: Double,
        y: Double
    ) {
    }

    /**
     * Undoes startGallery: the toolbar content returns, the listener is detached so later gallery
     * events no longer reach this activity, and the indicator is hidden.
     */
    public override fun onGalleryHidden() {
        toolbar.showToolbarContent()
        galleryUtils.setListener(null)
        loadingIndicator.visibility = View.GONE
    }

    public override fun onNetworkStatusChanged(connected: Boolean) {
        super.onNetworkStatusChanged(connected)
        topNotificationStatus?.update()
    }

    override fun onAttachmentLoaded(sender: ChatUser?) {
    }

    /**
     * Same cleanup as onGalleryHidden, run when the gallery is closed.
     */
    public override fun onGalleryClosed() {
        toolbar.showToolbarContent()
        galleryUtils.setListener(null)
        loadingIndicator.visibility = View.GONE
    }

    override fun openChatFromForward(
        chatId: String?,
        message: ChatMessage?
    ) {
        // Both parameters are ignored; the chat id comes from chatToForward, and the clear-task
        // flags make MainActivity the root of a fresh task.
        val callingIntent = Intent(this, MainActivity::class.java)
        callingIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        callingIntent.putExtra("CHAT_ID", chatToForward!!.chatId)
        startActivity(callingIntent)
    }

    override fun onForwardFailed(message: BaseMessage?) {
        loadingIndicator.visibility = View.GONE
        Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT)
            .show()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 45 is the request code passed by forwardMessage; a result without data or without a
            // chat id does nothing.
            45 -> {
                if (data == null) {
                    return
                }
                val chatId = data.getStringExtra("FORWARD_TO_CHAT_ID")
                if (chatId != null) {
                    forwardAttachmentToChat(chatId)
                }
            }
        }
    }

    public override fun onClick(view: View) {
        when (view.id) {
            saveButton.id -> {
                setFileMenuVisible(false)
                // On API 33 and up saving starts directly; below that the write-storage permission
                // is requested first and a denial only shows a toast.
                if (Build.VERSION.SDK_INT >= 33) {
                    saveAttachment()
                } else {
                    requestPermissionsWithCallback(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (it.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            saveAttachment()
                        } else {
                            Toast.makeText(
                                this,
                                R.string.permissions_required,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
            forwardButton.id -> {
                setFileMenuVisible(false)
                forwardMessage()
            }
            externalButton.id -> {
                setFileMenuVisible(false)
                openInExternalApp()
            }
            shareButton.id -> {
                setFileMenuVisible(false)
                shareAttachment()
            }
            deleteButton.id -> {
                setFileMenuVisible(false)
                deleteMessage()
            }
            // A tap on the dummy layout, shown behind the open menu, closes the menu without any
            // action.
            dummyLayout.id -> setFileMenuVisible(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_file, menu)
        // Only the first menu item's icon is tinted; without an icon the menu is still shown,
        // untinted.
        val expandIcon = menu.getItem(0).icon ?: return true
        val color =
            ContextCompat.getColor(
                this,
                R.color.menu_color
            )
        // mutate gives this menu its own drawable state, so the color filter does not reach other
        // users of the same drawable.
        expandIcon.mutate()
        expandIcon.colorFilter =
            PorterDuffColorFilter(
                color,
                android.graphics.PorterDuff.Mode.SRC_ATOP
            )
        return true
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.expand) {
            setFileMenuVisible(true)
        }
        // The expand item only opens the file menu; every item is still passed on to the
        // superclass.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The listener is removed before forwarding; the same recipients list is both forwarded and
     * turned into chat members by ChatUtils.
     */
    public override fun onRecipientsSelected(recipients: List<FileAttachment?>?) {
        messageManager?.removeListener(this)
        messageManager?.forwardToChats(
            chatToForward,
            "",
            recipients,
            false,
            null,
            true,
            null,
            ChatUtils.toChatMembers(this, recipients)
        )
    }

    private val messageManager: ChatsHandler?
        get() = messageManagerRef?.get()

    private fun showPageIndicator(
        page: Int,
        pageCount: Int
    ) {
        // With page 2 of 5 the subtitle reads "(2/5)".
        toolbar.setToolbarSubtitle(String.format("(%d/%d)", page, pageCount))
    }

    override fun onError(errorCode: Int, error: ApiError.Kind?) {
        Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT)
            .show()
    }

    override fun onConnectionChanged(isOnline: Boolean) {
        topNotificationStatus?.setConnected(isOnline)
    }

    override fun onStatusChanged(connectionStatus: String?) {
    }

    override fun onMessagesLoaded(newChatMessages: List<BaseMessage?>?) {
    }

    override fun onDownloadStarted() {
    }

    override fun onAttachmentDownloaded(
        index: Int,
        fileAttachment: FileAttachment?
    ) {
    }

    override fun onPageChanged(
        page: Int,
        pageCount: Int
    ) {
        // Adds one to the page index, so index 0 with 12 pages is shown as (1/12).
        showPageIndicator(page + 1, pageCount)
    }

    override fun getChatId(): String {
        // Throws if called before forwardAttachmentToChat has set chatToForward.
        return chatToForward!!.chatId
    }

    override fun onSendError(errorCode: Int) {
        Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT)
            .show()
    }

    private fun deleteMessage() {
        // On success the activity finishes, since the message it shows is gone; on error a toast
        // is shown and the screen stays open.
        messageManager?.deleteMessage(message as ChatMessage?,
            object : ApiError.Callback {
                override fun onError(reason: ApiError.GroupCreateError) {
                    Toast.makeText(
                        this@FullScreenMediaActivity,
                        R.string.generic_error,
                        Toast.LENGTH_LONG
                    )
                        .show()
                }

                override fun onSuccess() {
                    finish()
                }
            })
    }

    private fun forwardAttachmentToChat(chatId: String) {
        // The target chat is looked up first because its encryption secret is needed for the
        // upload once decryption ends.
        chatToForward = messageManager?.getChat(chatId)

        assetDownloader.download(assetId, attachment!!.encryptionKey, object : AssetDecryptionListener {
            override fun onAssetDecrypted(
                assetId: String?,
                decryptedAsset: File?
            ) {
                // The destination name comes from FileUtils; if it is empty, the decrypted file's
                // own name is used in the share directory instead.
                var fileName = fileUtils.getDestinationName(decryptedAsset!!, attachment!!)
                if (fileName.isEmpty()) {
                    fileName = decryptedAsset.name
                }
                val destinationFile =
                    File(
                        TWFileProvider.getShareDirectory(applicationContext)
                            .toString() + "/" + fileName
                    )
                fileUtils.copyFile(decryptedAsset, destinationFile)
                // The activity registers as an upload listener only here, right before the upload
                // starts, so upload callbacks follow this step.
                attachmentUploadHandler = AppInstance.getInstance().attachmentUploadHandler
                attachmentUploadHandler.addListener(this@FullScreenMediaActivity)
                // The file is uploaded under the target chat's secret, with the encryption key of
                // the message's first attachment.
                attachmentUploadHandler.uploadAttachment(
                    chatToForward!!.encryptionSecret,
                    listOf(destinationFile),
                    message?.attachments!![0]!!.encryptionKey
                )
            }
        })
    }

    private fun showImage() {
        val fullImageView: PhotoView = findViewById(R.id.full_image)
        fullImageView.visibility = View.VISIBLE
        // Glide loads the file path into the zoomable view; the indicator is hidden as soon as the
        // load is requested, not when the image appears.
        Glide.with(baseContext)
            .load(path)
            .into(fullImageView)
        loadingIndicator.visibility = View.GONE

        // Created synchronously here, so the image branch of saveAttachment can always call
        // startGallery.
        galleryUtils = GalleryUtils(
            this,
            path,
            AppInstance.getInstance().appExecutors,
            GalleryUtils.MODE_IMAGE
        )
    }

    private fun loadMessage() {
        // The message lookup can return null; the downloader, the FileUtils instance and the
        // attachment are set only when a message is found.
        val msg = messageManager?.getMessage(messageId)
        message = msg as ChatMessage?
        if (message == null) {
            return
        }
        assetDownloader =
            AppInstance.getInstance().assetManager.getDownloaderForChat(message!!.chat)
        fileUtils = FileUtils(
            this,
            assetDownloader,
            appExecutors
        )
        // Everywhere in this class only the first attachment of the message is used.
        attachment = message?.attachments!![0]
    }

    private fun showPdf() {
        // The PDF path extra must be present; a null path throws here.
        val file1 = File(path!!)
        pdfFile = file1
        val view = findViewById<PDFView>(R.id.pdf_view)

        view.fromFile(file1)
            .f(true)
            .i(10)
            .h(this)
            .g()
        view.visibility = View.VISIBLE

        loadingIndicator.visibility = View.GONE

        // Only PDFs replace the "photo" title set in onCreateActivity; image and video keep it.
        toolbar.setToolbarTitle(FileNames.getDisplayName(file1))
    }

    private fun showVideo() {
        val videoPlayer = findViewById<JzvdStd>(R.id.video_view)
        videoPlayer.visibility = View.VISIBLE

        // build the video uri in the background, then set up and start the player on the main thread
        appExecutors.backgroundExecutor
            .execute {
                val videoUri = Uri.fromFile(File(path!!))

                appExecutors.mainExecutor
                    .execute {
                        // The activity may have finished while the uri was being built. In that
                        // case the player is not set up, no gallery is created and the views are
                        // left alone.
                        if (isFinishing) {
                            return@execute
                        }
                        videoPlayer.K(
                            VideoSource(videoUri),
                            0
                        )
                        // The video gallery helper exists only after this main-thread step, which
                        // is why saveAttachment checks isInitialized for type 2.
                        galleryUtils = GalleryUtils(
                            this,
                            path,
                            AppInstance.getInstance().appExecutors,
                            GalleryUtils.MODE_VIDEO
                        )
                        loadingIndicator.visibility = View.GONE

                        com.melronix.messenger.R()
                    }
            }
    }

    private fun openInExternalApp() {
        // Builds a new FileUtils for each call; it differs from shareAttachment only in the mode
        // value, 2 here and 1 there.
        val autoUpdateHandler = FileUtils(
            this,
            assetDownloader,
            AppInstance.getInstance().appExecutors
        )
        autoUpdateHandler.handleAttachment(
            this,
            message!!.attachments!![0],
            2
        )
    }

    private fun saveAttachment() {
        when (type) {
            // Images and videos are saved through the gallery flow, PDFs by a direct file copy.
            1 ->                 // Image
                startGallery()
            2 ->                 // Video
                if (::galleryUtils.isInitialized) startGallery()
            3 -> copyToDownloads()
        }
    }

    private fun copyToDownloads() {
        // The copy keeps the PDF's file name in the public Downloads folder; FileOutputStream
        // replaces an existing file with that name.
        val destination = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            pdfFile!!.name
        )
        val source: FileChannel
        val target: FileChannel
        // If opening either channel fails, an error is shown and nothing is copied. A source
        // channel already opened in this step is closed.
        try {
            source = FileInputStream(pdfFile).channel
            target = try {
                FileOutputStream(destination).channel
            } catch (e: FileNotFoundException) {
                try {
                    source.close()
                } catch (ce: IOException) {
                    ce.printStackTrace()
                }
                throw e
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Snackbar.make(
                dummyLayout,
                getString(R.string.generic_error),
                Snackbar.LENGTH_LONG
            )
                .show()
            return
        }
        try {
            // The whole file is handed over in one call, from position 0 up to the source size,
            // and success is reported only if no IOException is thrown.
            source.transferTo(0, source.size(), target)
            Snackbar.make(
                dummyLayout,
                getString(R.string.file_saved_to_downloads),
                Snackbar.LENGTH_LONG
            )
                .show()
        } catch (e: IOException) {
            e.printStackTrace()
            Snackbar.make(
                dummyLayout,
                getString(R.string.generic_error),
                Snackbar.LENGTH_LONG
            )
                .show()
        } finally {
            // Each channel is closed in its own try, so a failing close of the source still lets
            // the target be closed.
            try {
                source.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                target.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun startGallery() {
        // The toolbar stays hidden and the indicator visible until onGalleryHidden or
        // onGalleryClosed restores them.
        toolbar.hideToolbarContent()
        loadingIndicator.visibility = View.VISIBLE
        galleryUtils.setListener(this)
        galleryUtils.show()
    }

    private fun forwardMessage() {
        val intent = Intent(this, ForwardMessageActivity::class.java)
        // The picker receives the message id and the first attachment's id as a long; its result
        // comes back to onActivityResult under request code 45.
        intent.putExtra("FORWARD_MESSAGE_ID", message!!.messageId)
        intent.putExtra(
            "FORWARD_ATTACHMENT_ID",
            message!!.attachments[0]!!.attachmentId.toLong()
        )
        startActivityForResult(
            intent,
            45
        )
    }

    private fun shareAttachment() {
        val autoUpdateHandler = FileUtils(
            this,
            assetDownloader,
            AppInstance.getInstance().appExecutors
        )
        autoUpdateHandler.handleAttachment(
            this,
            message!!.attachments!![0],
            1
        )
    }

    private fun setFileMenuVisible(visible: Boolean) {
        // The menu and the dummy layout always change together, so the dummy layout can catch taps
        // outside the open menu and close it.
        if (visible) {
            fileMenu.visibility = View.VISIBLE
            dummyLayout.visibility = View.VISIBLE
        } else {
            fileMenu.visibility = View.GONE
            dummyLayout.visibility = View.GONE
        }
    }
}
