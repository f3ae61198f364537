/*
 * Holds the editable media list for a chat's sending screen and publishes its state to the UI
 * through state flows. `onSendingScreenInit` subscribes to the chat's broadcasts, writes the saved
 * draft into the items and can put a header placeholder in front of them. It then loads the chat,
 * its avatar and the other subscribers and emits a complete `SendingUiState`. `resetCrop` edits
 * only the item at `selectedIndex`. `sendingState` and `cameraFramework` must be assigned before
 * either method runs. Companion helpers shift mention offsets and measure the shared prefix of two
 * strings.
 */
package com.melronix.media.data.datasource

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import com.melronix.core.BroadcastHandler
import com.melronix.core.ChatsHandler
import com.melronix.media.data.framework.CameraFramework
import com.melronix.media.data.model.BlurActionType
import com.melronix.messenger.Application
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import com.melronix.components.utils.AvatarUtils
import unnamed.BrushSettings
import unnamed.ControlsState
import unnamed.CropInfo
import unnamed.EditRequest
import unnamed.ImageEditor
import dagger.Lazy
import unnamed.MentionSpan
import unnamed.NavigationChannel
import unnamed.OverlayState
import unnamed.RoundedUser
import unnamed.SendingUiState
import unnamed.QualityHolder
import unnamed.SendingToolbarState

class SendingDataSource @Inject constructor(
    private val chatsHandlerProvider: Lazy<ChatsHandler>,
    private val broadcastHandlerProvider: Provider<BroadcastHandler>,
    val application: Application,
    private val avatarLoader: AvatarUtils,
    val settings: ImageEditor
) {
    /**
     * The handler is fetched from the provider on every access instead of being stored in a field.
     */
    val broadcastHandler: BroadcastHandler
        get() = broadcastHandlerProvider.get()

    /**
     * Stays null until `onSendingScreenInit` publishes the first full state.
     */
    val sendingStateFlow = MutableStateFlow<SendingUiState?>(null)
    val mediaFlow = MutableStateFlow<List<EditRequest>>(emptyList())

    /**
     * Both lateinit fields are assigned outside this class, and reading either one before
     * assignment throws.
     */
    lateinit var sendingState: QualityHolder
    internal lateinit var cameraFramework: CameraFramework

    /**
     * This is the position in `sendingState.items` that `resetCrop` changes.
     */
    var selectedIndex = 0

    val bitmapCache = LinkedHashMap<Int, MutableList<BlurActionType>>()

    /**
     * The list is rebuilt rather than mutated, so only the selected item receives a new
     * `CropInfo`. An out-of-range index leaves every item as it was.
     */
    fun resetCrop() {
        sendingState.items = sendingState.items.mapIndexed { index, it ->
            if (index == selectedIndex) {
                // This is a normalized full-frame rectangle from 0 to 1, with no rotation and a
                // flip of 1.
                it.copy(crop = CropInfo(
                    cropRect = RectF(0f, 0f, 1f, 1f),
                    rotation = 0f,
                    flip = 1f
                ))
            } else it
        }
    }

    suspend fun onSendingScreenInit(
        chatId: String,
        initialDraftText: String,
        initialDraftMentions: ArrayList<MentionSpan>,
        initialBodyProtobufDraft: String?,
        initialHeaderProtobufDraft: String
    ) {
        broadcastHandler.subscribe(chatId)

        // Draft text, mentions and body meta go only on the first item, and an empty items list
        // stays empty.
        sendingState.items = sendingState.items.mapIndexed { index, it ->
            if (index == 0) {
                it.copy(
                    text = initialDraftText,
                    mentions = initialDraftMentions,
                    bodyProtobufMeta = initialBodyProtobufDraft
                )
            } else it
        }

        // The header draft becomes an extra entry in front of the existing items
        if (initialHeaderProtobufDraft.isNotEmpty()) {
            val filePlaceholder = EditRequest(
                -1,
                initialHeaderProtobufDraft,
                "",
                emptyList(),
                null,
                emptyList(),
                false,
                emptyList(),
                false,
                CropInfo(),
                false,
                emptyList(),
                emptyList(),
                false,
                null
            )
            // The draft has already been written to the first item, so after this step that item
            // sits at index 1 behind the placeholder.
            sendingState.items = listOf(filePlaceholder) + sendingState.items
        }

        val chat = chatsHandlerProvider.get().getChat(chatId)
        // If the chat has no title, the `!!` throws a NullPointerException.
        val channel = NavigationChannel(chatId, chat.title!!)
        val chatAvatar = avatarLoader.getChatAvatar(chat)

        // The current user is left out, so only the other subscribers appear with their avatars.
        val usersList = chat.getAllSubscribersExcept(chatsHandlerProvider.get().thisUser).map { user ->
            RoundedUser(
                userId = user.userId,
                name = user.fullName,
                avatar = avatarLoader.getAvatar(user, true, false)
            )
        }

        val isGroupChat = !chat.isOneOnOneChat
        val isRecording = cameraFramework.isRecording
        val items = sendingState.items
        // The flag turns true at 10 or more items, the same count that the camera's recording
        // limit checks.
        sendingStateFlow.value = SendingUiState(
            chatId,
            0,
            isRecording,
            items,
            items.size >= 10,
            isGroupChat,
            chatAvatar,
            usersList,
            BrushSettings(30f, Color.BLACK, false),
            SendingToolbarState(false),
            OverlayState(false),
            ControlsState(false, false),
            listOf(channel)
        )
    }

    companion object {
        @JvmStatic
        fun shiftMentions(
            insertionIndex: Int,
            deltaLength: Int,
            mentions: List<MentionSpan>
        ): ArrayList<MentionSpan> {
            val offset = deltaLength
            return ArrayList(mentions.map {
                if (it.start >= insertionIndex) it.copy(start = it.start + offset) else it
            })
        }

        @JvmStatic
        fun commonPrefixLength(a: String, b: String): Int {
            val limit = min(a.length, b.length)
            var i = 0
            while (i < limit) {
                if (a[i] != b[i]) break
                i++
            }
            return i
        }
    }
}
