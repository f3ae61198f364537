/*
 * Previews the images, videos, GIFs and files picked for sending, next to a composer for a caption
 * and mentions, and hands the chosen items back to MediaActivity as an activity result. In
 * onViewCreated the item list is built either at once from a single "file-path" argument or, on
 * the disk executor, from the shared stream URIs in the activity intent. Both paths end by showing
 * the current item, marking the list ready and replaying any send tapped earlier. sendItems puts
 * the caption and the mentions JSON on the first item, then finishes the activity with the result.
 * Lifecycle callbacks subscribe to the chat and drive typing broadcasts, and a global layout
 * listener hides the keyboard when it closes.
 */
package com.melronix.messenger.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JzvdStd
import com.google.gson.JsonSyntaxException
import com.melronix.core.BroadcastHandler
import com.melronix.core.backend.IMentionsList
import com.melronix.core.utils.observe
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.TextView
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator
import com.melronix.messenger.uicomponents.workspace.WorkspaceView
import com.melronix.messenger.uicomponents.workspace.enums.WorkspaceMessageType
import com.melronix.persistance.models.MentionsListModel
import com.melronix.twandroid.Melronix
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import unnamed.ChatEventListener
import unnamed.LayoutChangeDetector
import com.melronix.core.entities.ChatsEvent.ChatState
import unnamed.EditMediaFragment
import com.melronix.messenger.utils.AppUtils
import unnamed.FileExt
import unnamed.FileExtensions
import unnamed.FileUtils
import unnamed.HiltFragmentBase
import com.melronix.messenger.media.MediaLoader
import unnamed.PreviewViewModel
import unnamed.TextWatcherAdapter
import com.google.gson.Gson

/**
 * Fragment that previews the images, videos and files to send.
 */
class PreviewFragment : HiltFragmentBase(R.layout.fragment_preview), ChatEventListener, LifecycleEventObserver, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Registered as a lifecycle observer in onViewCreated, which also seeds its chat state when it
     * holds no chat yet.
     */
    private val viewModel by viewModels<PreviewViewModel>()

    /**
     * Stays false until the item list is built; while false, sendItems only sets sendPending and
     * does not finish the activity.
     */
    private var returnResultOnSend = false

    /**
     * Stays empty for photo requests or when "chat-id" is missing; subscribe and unsubscribe are
     * then skipped.
     */
    var chatId = ""

    val appExecutors = Melronix.getInstance().appExecutors

    private val broadcastHandler = Melronix.getInstance().broadcastHandler

    /**
     * Replaced by a new list in onViewCreated; only its first element carries the caption and
     * mentions.
     */
    private var items = ArrayList<ItemToSend>()

    /**
     * Index of the previewed item in items; the delete handler clamps it to the last valid index.
     */
    private var currentIndex = 0

    /**
     * Kept so that its compressed flag can be cleared when another item is shown.
     */
    private var currentItem: ItemToSend? = null

    /**
     * Records a send requested before the list was ready, so the tap is replayed once it is built.
     */
    private var sendPending = false

    var workspace: WorkspaceView? = null

    private lateinit var sendButton: ImageView

    private lateinit var drawButton: ImageView

    private lateinit var blurButton: ImageView

    private lateinit var cropButton: ImageView

    private lateinit var backButton: ImageView

    private lateinit var deleteButton: ImageView

    private lateinit var editButtons: Group

    private lateinit var imageView: ImageView

    private lateinit var videoView: JzvdStd

    private lateinit var fileView: View

    private lateinit var fileType: TextView

    private lateinit var fileName: TextView

    private lateinit var fileSize: TextView

    private lateinit var selectedItems: RecyclerView

    private lateinit var loadingIndicator : ThemedLoadingIndicator

    /**
     * 1 is the default; -1 and 1 select the default composer, and 2, 3 and 4 select alert, note
     * and announcement.
     */
    private var messageType = 1

    private var messageText: String = ""

    /**
     * Parsed from the "mentions-list" argument; an empty or malformed string gives an empty model.
     */
    private var mentionsList: IMentionsList = MentionsListModel()

    /**
     * Asked on each global layout pass whether the layout changed and whether the keyboard is
     * still visible.
     */
    private val keyboardDetector = LayoutChangeDetector()

    /**
     * First child of the activity content frame; the layout listener is attached to it and removed
     * in onDestroyView.
     */
    private var contentView: View? = null

    @Inject
    lateinit var mediaLoader : MediaLoader

    /**
     * Opens the image editor.
     *
     * @param editType Type of the editor integer.
     */
    fun openEditor(editType: Int) {
        // No item has been shown yet, so there is no file to edit.
        if (currentItem == null) return
        val mediaActivity = requireActivity() as MediaActivity
        // The current item must have a file here.
        val filePath = currentItem!!.file!!.absolutePath
        mediaActivity.currentStep = 3
        mediaActivity.editFragment = EditMediaFragment()
        val bundle = Bundle()
        // Types used in this fragment are 0 draw, 1 blur, 2 crop, and 3 for photo requests; the
        // editor also gets the absolute file path.
        bundle.putInt("edit-type", editType)
        filePath.let { bundle.putString("file-path", filePath) }
        mediaActivity.editFragment!!.arguments = bundle
        // The editor is added on top of the container instead of replacing it, so this preview
        // stays underneath.
        mediaActivity.supportFragmentManager.beginTransaction().add(
            R.id.container, mediaActivity.editFragment!!, "edit-fragment-tag"
        ).commit()
    }

    /**
     * Starts the text broadcast timer only while the composer has focus and holds text; a missing
     * workspace, no focus or empty text stops it. Runs after each text change and on resume.
     */
    private fun updateTypingState() {
        if (workspace != null && workspace!!.views.messageComposer.getEditText().hasFocus()) {
            val text = workspace?.text
            if (text != null && !text.isEmpty()) {
                broadcastHandler.startBroadcastTimer(chatId, BroadcastHandler.BroadcastType.TEXT)
                return
            }
        }
        broadcastHandler.stopBroadcastTimer()
    }

    /**
     * Displays the current selected item as the preview item.
     */
    fun showCurrentItem() {
        // Reached when the last item is deleted or every shared item was skipped; the activity is
        // closed instead of indexing an empty list.
        if (items.size == 0) {
            Logger.error(TAG, "No items to send")
            requireActivity().finish()
            return
        }
        // The compressed flag moves from the previously shown item to the new one, and the strip
        // adapter is refreshed to match.
        currentItem?.compressed = false
        currentItem = items[currentIndex]
        currentItem?.compressed = true
        selectedItems.adapter?.notifyDataSetChanged()
        // Images and GIFs go to imageView, videos to the player, and other files to the file card.
        when (currentItem!!.mediaType) {
            IMAGE -> {
                val file = currentItem!!.file
                appExecutors.mainThread().execute {
                    mediaLoader.loadImage(file, imageView)
                }
            }
            VIDEO -> {
                val videoFile = currentItem!!.file
                // The video is not loaded while the fragment is detached or the activity is
                // finishing.
                if (activity != null && !requireActivity().isFinishing) {
                    appExecutors.mainThread().execute {
                        mediaLoader.loadVideo(Uri.fromFile(videoFile).toString(), "", videoView)
                        videoView.tinyBackImageView.visibility = View.VISIBLE
                    }
                }
            }
            GIF -> {
                val gifFile = currentItem!!.file
                appExecutors.mainThread().execute {
                    mediaLoader.loadImage(gifFile, imageView)
                }
            }
            FILE -> {
                val fileToLoad = currentItem!!.file
                if (fileToLoad != null) {
                    // An extension such as "docx" becomes "DOCX" before the set lookups. The label
                    // is always that upper-case text; only its colour depends on which set
                    // matches, with the generic colour as the fallback.
                    val fileExtension = FileExt.getExtension(fileToLoad).toString()
                    if (fileExtension.isNotEmpty()) {
                        val upperFileExtension = fileExtension.uppercase(Locale.getDefault())
                        if (FileExtensions.PDF_EXTENSIONS.contains(upperFileExtension)) {
                            fileType.setTextColor(requireContext().getColor(R.color.file_extension_pdf))
                            fileType.text = upperFileExtension
                        } else if (FileExtensions.DOC_EXTENSIONS.contains(upperFileExtension)) {
                            fileType.setTextColor(requireContext().getColor(R.color.file_extension_doc))
                            fileType.text = upperFileExtension
                        } else if (FileExtensions.CSV_EXTENSIONS.contains(upperFileExtension)) {
                            fileType.setTextColor(requireContext().getColor(R.color.file_extension_csv))
                            fileType.text = upperFileExtension
                        } else if (FileExtensions.PPT_EXTENSIONS.contains(upperFileExtension)) {
                            fileType.setTextColor(requireContext().getColor(R.color.file_extension_ppt))
                            fileType.text = upperFileExtension
                        } else {
                            fileType.setTextColor(requireContext().getColor(R.color.file_extension_gen))
                            fileType.text = upperFileExtension
                        }
                    } else {
                        // A file without an extension is labelled "GEN" in the generic colour.
                        fileType.text = FILE_IDENTIFIER
                        fileType.setTextColor(requireContext().getColor(R.color.file_extension_gen))
                    }
                    fileName.text = fileToLoad.name
                    fileSize.text = FileUtils.formatFileSize(fileToLoad)
                    fileView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sends all the items.
     */
    fun sendItems() {
        // The button is disabled and the loader shown on every call, including the first one that
        // only sets sendPending, so further taps are blocked while the list is prepared.
        sendButton.isEnabled = false
        sendButton.setImageResource(R.drawable.send_button_disabled_background)
        loadingIndicator.visibility = View.VISIBLE
        val caption = workspace?.text

        // The caption and encoded mentions travel only on the first item; nothing is set while the
        // list is still empty.
        items.firstOrNull()?.caption = caption.toString()

        // The mentions list is serialized with Gson; with no workspace, an empty string is sent.
        val notificationString = if (workspace?.getMentionsList() == null) "" else Gson().toJson(workspace?.getMentionsList())

        items.firstOrNull()?.text = notificationString

        // Before the list is ready, the call only sets sendPending. The build step then calls
        // sendItems again, which redoes the caption and mentions steps on the filled list.
        if (returnResultOnSend) {
            // The result is only set while the fragment is attached to its activity.
            if (isAdded) {
                val messageText = workspace?.text
                val mentionsList = workspace?.getMentionsList()
                val notificationString = if (mentionsList != null) Gson().toJson(mentionsList) else ""
                val mediaActivity = requireActivity() as MediaActivity
                val items = items
                val bundle = Bundle()
                // The result keys are "files-to-send", "message-text" and "mentions-list"; the
                // mentions value is JSON, or an empty string when the workspace has no mentions
                // list.
                bundle.putParcelableArrayList("files-to-send", items)
                bundle.putString("message-text", messageText)
                bundle.putString("mentions-list", notificationString)
                val returnIntent = Intent()
                returnIntent.putExtras(bundle)
                // The caller receives the files, text and mentions in
                // the result bundle.
                mediaActivity.setResult(Activity.RESULT_OK, returnIntent)
                mediaActivity.finish()
            }
        } else {
            sendPending = true
        }
    }

    /**
     * Delete is only offered when at least two items exist, so the preview keeps one item.
     */
    private fun updateDeleteVisibility() {
        deleteButton.visibility = if (items.size > 1) View.VISIBLE else View.GONE
    }

    /**
     * Compares canonical paths, so ".." and symlinks are resolved first. Requiring the separator
     * after dataDir keeps a sibling such as "…/app2/x" from matching a data dir ending in "/app".
     * If resolving fails, the file is treated as inside and skipped.
     */
    private fun isInAppDataDir(context: Context, file: File): Boolean {
        return try {
            val dataDir = File(context.applicationInfo.dataDir).canonicalPath
            val path = file.canonicalPath
            path == dataDir || path.startsWith(dataDir + File.separator)
        } catch (e: IOException) {
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        workspace = view.findViewById(R.id.vw_workspace)
        workspace?.setOnSendClickListener { sendItems() }
        workspace?.setOnExpandClickListener { }
        workspace?.setOnTextChangedListener(TextWatcherAdapter(this))
        workspace?.setOnInputFocusChangedListener { hasFocus:Boolean -> }
        editButtons = view.findViewById(R.id.edit_buttons)
        sendButton = view.findViewById(R.id.send_button)
        drawButton = view.findViewById(R.id.draw_button)
        blurButton = view.findViewById(R.id.blur_button)
        cropButton = view.findViewById(R.id.crop_button)
        backButton = view.findViewById(R.id.back_button)
        deleteButton = view.findViewById(R.id.delete_button)
        imageView = view.findViewById(R.id.image_view)
        videoView = view.findViewById(R.id.video_view)
        fileView = view.findViewById(R.id.file_view)
        fileType = view.findViewById(R.id.file_type)
        fileName = view.findViewById(R.id.file_name)
        fileSize = view.findViewById(R.id.file_size)
        selectedItems = view.findViewById(R.id.selected_items)
        loadingIndicator = view.findViewById(R.id.loading_indicator)
        // Each edit button opens the editor on the current item with its own type.
        drawButton.setOnClickListener { openEditor(0) }
        blurButton.setOnClickListener { openEditor(1) }
        cropButton.setOnClickListener { openEditor(2) }
        sendButton.setOnClickListener { sendItems() }
        backButton.setOnClickListener { requireActivity().finish() }
        deleteButton.setOnClickListener {
            if (items.isNotEmpty()) {
                // For example, deleting index 2 of 3 items leaves size 2, so the index clamps to
                // 1. Deleting the only item gives index 0 and an empty list, and showCurrentItem
                // then closes the activity.
                items.removeAt(currentIndex)
                if (currentIndex >= items.size) currentIndex = maxOf(0, items.size - 1)
                showCurrentItem()
            }
            updateDeleteVisibility()
        }
        // Photo requests keep the default type 1.
        if (!(requireActivity() as MediaActivity).isPhotoRequest()) {
            messageType = if (arguments != null) requireArguments().getInt("message-type") else 1
        }
        // Items come either from this single preset path or, when it is absent or empty, from the
        // shared stream URIs in the activity intent.
        val presetFilePath = arguments?.getString("file-path", "")
        if (presetFilePath != null && presetFilePath.isNotEmpty()) {
            val presetFile = File(presetFilePath)
            items = ArrayList()
            val mediaActivity = activity as MediaActivity
            // A photo request forces IMAGE. Otherwise the MIME type is checked for "gif" before
            // "image", so "image/gif" becomes GIF instead of IMAGE.
            val mediaToAddType = if (mediaActivity.isPhotoRequest()
            ) {
                IMAGE
            } else if (AppUtils.getMimeType(
                    context, Uri.fromFile(presetFile)
                )?.contains("gif") == true
            ) {
                GIF
            } else if (AppUtils.getMimeType(
                    context, Uri.fromFile(presetFile)
                )?.contains("image") == true
            ) {
                IMAGE
            } else if (AppUtils.getMimeType(
                    context, Uri.fromFile(presetFile)
                )?.contains("video") == true
            ) {
                VIDEO
            } else {
                FILE
            }
            items.add(
                ItemToSend(
                    mediaType = mediaToAddType,
                    file = presetFile,
                    messageType = messageType
                )
            )
            // This list is built on the calling thread, so it is ready at once and a pending send
            // can run right away.
            showCurrentItem()
            returnResultOnSend = true
            if (sendPending) sendItems()
        } else {
            val context = requireContext()
            // The activity intent must carry extras on this path.
            val bundle = requireActivity().intent.extras!!
            items = ArrayList()
            // Collects the shared items in the background and shows them once they are ready.
            appExecutors.diskIO().execute {
                // A missing stream list gives no items, so showCurrentItem closes the activity.
                val uris = bundle.getParcelableArrayList<Uri>(Intent.EXTRA_STREAM).orEmpty()
                for (uri in uris) {
                    val mimeType = AppUtils.getMimeType(context, uri)
                    val mediaType = when {
                        mimeType?.contains("gif") == true -> GIF
                        mimeType?.contains("image") == true -> IMAGE
                        mimeType?.contains("video") == true -> VIDEO
                        else -> FILE
                    }
                    // The URI path is used directly as a file path.
                    val sharedFile = File(uri.path.orEmpty())
                    // Items that resolve inside the app's own data directory are skipped.
                    if (isInAppDataDir(context, sharedFile)) {
                        Logger.error(TAG, "Ignoring shared item located in app data directory")
                        continue
                    }
                    items.add(ItemToSend(mediaType = mediaType, file = sharedFile, messageType = messageType))
                }
                // Showing the item, marking the list ready and replaying a pending send happen on
                // the main thread, in that order.
                appExecutors.mainThread().execute {
                    showCurrentItem()
                    returnResultOnSend = true
                    if (sendPending) sendItems()
                }
            }
        }
        if (!(requireActivity() as MediaActivity).isPhotoRequest()) {
            chatId = if (arguments != null) requireArguments().getString("chat-id", "") else ""

            val chatsHandler = Melronix.getInstance().chatsHandler
            val chat = chatsHandler.getChat(chatId)
            // A chat must exist for chatId here.
            workspace?.setChat(chat!!)
            if (chatId.isNotEmpty()) broadcastHandler.subscribe(chatId)
            arguments?.getString("chat-name")
            when (messageType) {
                -1, 1 -> workspace?.setMessageType(WorkspaceMessageType.DEFAULT)
                2 -> workspace?.setMessageType(WorkspaceMessageType.ALERT)
                3 -> workspace?.setMessageType(WorkspaceMessageType.NOTE)
                4 -> workspace?.setMessageType(WorkspaceMessageType.ANNOUNCEMENT)
            }
            // For alert, note and announcement messages the composer is shown and the fragment's
            // own send button is hidden.
            if (messageType != -1 && messageType != 1) {
                workspace?.visibility = View.VISIBLE
                sendButton.visibility = View.GONE
            }
            messageText = if (arguments != null) requireArguments().getString("message-text", "") else ""
            val mLString = if (arguments != null)
                requireArguments().getString(
                    "mentions-list", ""
                ) else ""
            // A JSON syntax error falls back to an empty mentions model instead of failing the
            // view.
            mentionsList = if (mLString!!.isEmpty()) MentionsListModel()
            else try {
                Gson().fromJson(
                    mLString, MentionsListModel::class.java
                )as IMentionsList
            } catch (e: JsonSyntaxException) {
                MentionsListModel()
            }
        }
        // Photo requests show a check icon and open the editor with type 3 right away.
        if ((requireActivity() as MediaActivity).isPhotoRequest()) {
            sendButton.setImageResource(R.drawable.check_icon)
            openEditor(3)
        } else {
            sendButton.setImageResource(R.drawable.send_button_background)
        }
        // This fragment observes its own lifecycle to subscribe on resume and unsubscribe on
        // pause.
        lifecycle.addObserver(this)
        lifecycle.addObserver(viewModel)
        observe(viewModel.chatState) { chat -> }
        // The chat is only looked up when the view model has none yet, so a retained view model
        // keeps its chat when the view is recreated.
        if (viewModel.chat == null && chatId.isNotEmpty()) {
            val chat = viewModel.handlers.chatsHandler.value.getChat(chatId)
            viewModel.chat = chat
            viewModel.mutableChatState.setValue(if (chat != null) ChatState(chat) else null)
        }
        val root = activity?.findViewById<View>(android.R.id.content)
        contentView = (root as? ViewGroup)?.getChildAt(0)
        contentView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onDestroyView() {
        // Removing the listener here keeps the activity's view tree from holding this fragment
        // after its view is gone.
        contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        contentView = null
        super.onDestroyView()
    }

    override fun afterTextChanged(s: Editable) {
        updateTypingState()
    }

    override fun onTextChanged(start: Int, before: Int, count: Int, text: CharSequence) {}

    /**
     * On pause the chat is unsubscribed and the timer stopped, so no typing state is sent while
     * the fragment is paused; resume subscribes again and re-checks the composer.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (chatId.isNotEmpty()) broadcastHandler.subscribe(chatId)
                updateTypingState()
            }
            Lifecycle.Event.ON_PAUSE -> {
                if (chatId.isNotEmpty()) broadcastHandler.unsubscribe(chatId)
                broadcastHandler.stopBroadcastTimer()
            }
            else -> {}
        }
    }

    /**
     * When the detector sees a layout change while the keyboard is not visible, the composer
     * keyboard is hidden and any recording is cancelled.
     */
    override fun onGlobalLayout() {
        val view = contentView ?: return
        if (keyboardDetector.hasLayoutChanged(view) && !keyboardDetector.keyboardVisible) {
            workspace?.let {
                it.hideKeyboard()
                it.cancelComposerRecording()
            }
        }
    }

    companion object {
        /**
         * Label shown on the file card when a file has no extension.
         */
        private const val FILE_IDENTIFIER = "GEN"
        /**
         * Media type codes stored in ItemToSend.mediaType and matched in showCurrentItem.
         */
        private const val IMAGE = 1
        private const val VIDEO = 2
        private const val GIF = 3
        private const val FILE = 4
        private val TAG = PreviewFragment::class.java.simpleName
    }
}
