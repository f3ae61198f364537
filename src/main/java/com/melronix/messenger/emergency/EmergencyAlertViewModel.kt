/*
 * Drives an emergency (SOS) alert from permission check to delivery. When the screen starts, it
 * checks microphone and location permissions, then either starts location tracking or asks the
 * screen for permissions through the single `events` stream. `sendEmergencyAlert` creates a group
 * chat for the stored SOS group, or reuses one already made, and then opens an upload session for
 * the recorded sound. When the upload finishes, the uploaded assets and an optional location
 * attachment are queued and a text message is sent. Each later send success sends the next queued
 * attachment until the queue is empty, then the chat and topic are reset and success is posted.
 * Upload, encryption, send and chat-creation failures all post `UploadFailure`.
 */
package com.melronix.messenger.emergency

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Location
import android.os.UserManager
import com.melronix.core.AttachmentUploadHandler
import com.melronix.core.ChatsHandler
import com.melronix.core.ISendMessageHandler
import com.melronix.core.UsersHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.data.ISecureStorage
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.core.entities.IAttachmentLocation
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IGroup
import com.melronix.core.entities.IMessage
import com.melronix.core.entities.ITextMessage
import com.melronix.core.entities.IUser
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import com.melronix.messenger.utils.Place
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.UUID
import javax.inject.Provider
import unnamed.AppTagHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import unnamed.LifecycleScope
import androidx.lifecycle.LifecycleOwner
import unnamed.LocationRequested
import unnamed.LocationStatusCallback
import unnamed.PermissionChecker
import androidx.core.content.ContextCompat
import unnamed.PermissionsRequired
import unnamed.PlaceState
import androidx.lifecycle.SavedStateHandle
import unnamed.UploadFailure
import unnamed.UploadPaused
import unnamed.UploadResult
import unnamed.UploadSuccess
import kotlinx.coroutines.launch
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.viewModelScope
import unnamed.toMessageId

/**
 * Acts as a lifecycle observer, an asset-upload listener and a chat-update listener. `onStart`,
 * `onPause` and `onStop` run only if it is added to a lifecycle. The upload callbacks arrive only
 * while it is the registered upload listener, and the send results only while it is a chat-update
 * listener.
 */
class EmergencyAlertViewModel(
    private val stateHandle: SavedStateHandle,
    private val context: Context,
    usersProvider: Provider<UsersHandler>,
    chatsProvider: Provider<ChatsHandler>,
    private val permissionCheckerProvider: Provider<PermissionChecker>,
    private val attachmentUploadProvider: Provider<AttachmentUploadHandler>,
    private val locationStateProvider: Provider<PlaceState>,
    private val groupQueryProvider: Provider<*>,
    private val tagHolderProvider: Provider<AppTagHolder>,
    private val sendMessageProvider: Provider<ISendMessageHandler>,
    secureStorageProvider: Provider<ISecureStorage>
) : ViewModel(), DefaultLifecycleObserver, AttachmentUploadHandler.IAssetsUploadListener,
    ChatsHandler.IChatUpdateListener {
    private val usersProvider: Provider<UsersHandler> = usersProvider
    private val chatsProvider: Provider<ChatsHandler> = chatsProvider

    /**
     * Each handler is fetched from its provider on first use. The `sosGroup`, `recipientGroups`
     * and `chatTopic` initializers use the users, storage and chats handlers, so those three are
     * resolved during construction. Their lazy delegates are declared above them, so they already
     * exist when the initializers run.
     */
    private val usersHandler by lazy {
        usersProvider.get()
    }

    private val chatsHandler by lazy {
        chatsProvider.get()
    }

    private val permissionChecker by lazy {
        permissionCheckerProvider.get()
    }

    private val attachmentUploadHandler by lazy {
        attachmentUploadProvider.get()
    }

    private val locationState by lazy {
        locationStateProvider.get()
    }

    private val groupQuery by lazy {
        groupQueryProvider.get()
    }

    private val tagHolder by lazy {
        tagHolderProvider.get()
    }

    private val sendMessageHandler by lazy {
        sendMessageProvider.get()
    }

    private val secureStorage by lazy {
        secureStorageProvider.get()
    }

    /**
     * `uploadScope` jobs are cancelled on every failure path and before each new upload. Both
     * scopes are closed only in `onCleared`.
     */
    private val soundScope = LifecycleScope()
    private val uploadScope = LifecycleScope()

    /**
     * Carries permission requests, location, pause, failure and success events to the screen.
     * Callbacks use `postValue`, which may run off the main thread, while `sendEvent` sets `value`
     * and so must be called on the main thread. With `postValue`, only the last of several values
     * posted before the main thread runs is delivered.
     */
    private val contentUploadTrigger = MutableLiveData<UploadResult>()
    val events: LiveData<UploadResult> = contentUploadTrigger

    /** Screens hosted with this model post their own events here (the receiver page its receivers). */
    fun sendEvent(event: UploadResult) {
        contentUploadTrigger.value = event
    }

    /**
     * Set on every `onStart`; granted means the permission check did not return -1 (denied).
     */
    var hasLocationPermission = false
    var audioRecordingAllowed = false
        private set

    /**
     * Stays null until chat creation succeeds. While it is set, `sendEmergencyAlert` reuses it
     * instead of creating another chat. It is cleared once every queued attachment has been sent.
     */
    private var chat: IChat? = null
    private lateinit var asset: File
    /**
     * Preferred over `locationState.lastPlace` when building the location attachment; when null,
     * the location state's place is used.
     */
    private var lastPlace: Place? = null

    var startedRecording = false
    /**
     * Set by `onPause` and cleared by `onStart`. While it is true, `uploadSound` does not open a
     * new upload session.
     */
    private var fileUploaded = false
    private var soundDeleted = false

    /**
     * Looked up once at construction from the stored user data; null when no SOS group is
     * configured, which makes `sendEmergencyAlert` post `UploadFailure`.
     */
    var sosGroup: IGroup? = usersHandler.getGroup(secureStorage.userData.sosGroupId)

    /**
     * True once the alert's circle (the SOS group that receives it) is set: the fragment lets the
     * microphone area record only then, as the record button is enabled only when a group exists.
     */
    val emergencyAlertCircleCompleted: LiveData<Boolean> = MutableLiveData(sosGroup != null)

    /**
     * Circles followed by lists, then sorted by title into a new list, so titles "Family" and
     * "Alpha" come out as "Alpha", "Family". It is built once, so groups added later do not
     * appear.
     */
    val recipientGroups: List<IGroup> = ArrayList<IGroup>().apply {
        addAll(usersHandler.getCircles(false))
        addAll(usersHandler.lists)
    }.sortedWith(compareBy { it.title })

    private val sentAttachments = mutableListOf<IAttachment>()

    /**
     * Sent unchanged as the text of the first alert message; empty if the screen never sets it.
     */
    var messageText: String = ""

    /**
     * Used both as the new chat's secret and as the upload session key, which ties the uploaded
     * sound to the chat being created. A fresh secret is made after each successful alert, so the
     * next alert creates a new chat.
     */
    private var chatTopic: String = chatsHandler.createNewChatSecret()

    /**
     * Example: with the microphone granted but fine location denied, no location updates start and
     * `PermissionsRequired` is posted with the group title, or with null if there is no group.
     */
    override fun onStart(owner: LifecycleOwner) {
        fileUploaded = false
        soundDeleted = false
        audioRecordingAllowed =
            ContextCompat.checkSelfPermission(permissionChecker.context, "android.permission.RECORD_AUDIO") != -1
        hasLocationPermission =
            ContextCompat.checkSelfPermission(permissionChecker.context, "android.permission.ACCESS_FINE_LOCATION") != -1
        if (hasLocationPermission && audioRecordingAllowed) {
            startLocationUpdates()
            return
        }
        contentUploadTrigger.postValue(PermissionsRequired(sosGroup?.title))
    }

    /**
     * Any pause marks the session as uploaded until the next `onStart`. If recording had started,
     * it also marks the sound as deleted. The screen receives `UploadPaused`.
     */
    override fun onPause(owner: LifecycleOwner) {
        if (startedRecording) {
            soundDeleted = true
        }
        fileUploaded = true
        startedRecording = false
        contentUploadTrigger.postValue(UploadPaused)
    }

    /**
     * Location updates stop here and restart only through `onStart` or a direct call to
     * `startLocationUpdates`.
     */
    override fun onStop(owner: LifecycleOwner) {
        locationState.stopLocationUpdates()
    }

    override fun onCleared() {
        soundScope.close()
        uploadScope.close()
    }

    /**
     * Returns the alert chat's id, or null while no chat exists.
     */
    override fun listeningOnChatId(): String? {
        return this.chat?.chatId
    }

    /**
     * Upload failure cancels pending upload jobs, clears the deleted-sound mark and reports
     * `UploadFailure`; the encryption and send failure callbacks below do the same.
     */
    override fun assetUploadDidFail(
        chunksProcessed: Int,
        assetUploadFailureReason: IBackend.AssetUploadFailureReason
    ) {
        uploadScope.cancelJobs()
        soundDeleted = false
        contentUploadTrigger.postValue(UploadFailure)
    }

    /**
     * Single-asset completion is ignored; the whole batch is handled in `assetsUploadComplete`.
     */
    override fun assetUploadDidFinish(chunksProcessed: Int, attachmentAsset: IAttachmentAsset) {
    }

    override fun assetEncryptionDidFail(chunksProcessed: Int) {
        uploadScope.cancelJobs()
        soundDeleted = false
        contentUploadTrigger.postValue(UploadFailure)
    }

    /**
     * Closes the upload session if it is still open, then queues the uploaded assets. A location
     * attachment is added only when a place is known. Missing address parts become empty strings.
     * The street combines thoroughfare and sub-thoroughfare: "Main St" and "12" give "Main St,
     * 12"; a null thoroughfare with "12" gives ", 12".
     */
    override fun assetsUploadComplete(attachments: List<IAttachmentAsset>) {
        if (attachmentUploadHandler.uploadSessionExists()) {
            attachmentUploadHandler.finishCurrentUploadSession()
        }
        sentAttachments.addAll(attachments)
        val placeToUse: Address? = lastPlace ?: locationState.lastPlace
        placeToUse?.let {
            val thoroughfare = it.thoroughfare ?: ""
            val subThoroughfare = it.subThoroughfare
            val streetName = if (subThoroughfare != null) "$thoroughfare, $subThoroughfare" else thoroughfare
            val location: IAttachmentLocation = chatsHandler.createLocationFromPlace(
                it.featureName ?: "",
                streetName,
                it.locality ?: "",
                it.countryName ?: "",
                it.postalCode ?: "",
                it.latitude,
                it.longitude
            )
            sentAttachments.add(location as IAttachment)
        }
        // The place has been read, so tracking is no longer needed.
        locationState.stopLocationUpdates()
        val localChat = this.chat
        // Registered before sending so that `messageSendSucceed` and `messageSendFailed` reach
        // this model for the text message.
        chatsHandler.addChatUpdateListener(this)

        // The text goes out first with a random id; the queued attachments follow from
        // `messageSendSucceed`.
        val txtAttachment: UUID = UUID.randomUUID()
        sendMessageHandler.sendMessage(
            chat = localChat,
            text = messageText,
            uuid = txtAttachment.toMessageId(),
            type = 2
        )

        // Detaches this model so that later upload callbacks no longer reach it.
        attachmentUploadHandler.setAssetUploadListener(null)
    }

    /**
     * Upload start and progress are not reported to the screen.
     */
    override fun assetsUploadWillStart(totalChunks: Int) {
    }

    override fun assetsUploadProgress(
        uploadedChunks: Int,
        remainingMinutes: Double,
        remainingSeconds: Double
    ) {
    }

    override fun didChangeTitle(newTitle: String) {
    }

    override fun userDidReadLastMessage(user: IUser?) {
    }

    /**
     * Incoming messages, title changes and read receipts need no handling for the alert.
     */
    override fun didAddMessages(messages: List<IMessage>?, chat: IChat, userSent: Boolean) {
    }

    override fun messageSendFailed(message: IMessage?) {
        uploadScope.cancelJobs()
        soundDeleted = false
        contentUploadTrigger.postValue(UploadFailure)
    }

    /**
     * Each success, including those for attachment messages, triggers the next send, and `last()`
     * takes the queue from its end. With a queue of [sound, location], the location is sent first,
     * then the sound, then the queue is empty and the alert is finished. `chat!!` relies on the
     * chat having been set before the upload started.
     */
    override fun messageSendSucceed(requestId: String?, message: ITextMessage?) {
        if (sentAttachments.isNotEmpty()) {
            // Attachments are sent one by one, each after the previous message succeeded
            val sentAttachment = sentAttachments.last()
            val tmpSentList = mutableListOf<IAttachment>()
            tmpSentList.add(sentAttachment)
            sentAttachments.removeAt(sentAttachments.size - 1)
            val msg: UUID = UUID.randomUUID()
            sendMessageHandler.sendAttachments(context, chat!!, msg.toMessageId(), tmpSentList)
        } else {
            chatsHandler.removeChatUpdateListener(this)
            // The id is read before the chat is cleared because the success event carries it.
            val sentChatId = this.chat?.chatId
            chat = null
            chatTopic = chatsHandler.createNewChatSecret()

            soundDeleted = false
            contentUploadTrigger.postValue(UploadSuccess().also { it.chatId = sentChatId })
        }
    }

    override fun didChangeAvatar(date: Date?) {
    }

    override fun messagesDidUpdate() {
    }

    override fun didRemoveMessage(chatId: String?) {
    }

    /**
     * Installs a callback on the location state, then runs the checks in order: work-profile
     * restriction, fine or coarse permission, LocationManager present, location enabled. It then
     * seeds the place from the newest last-known fix and requests live updates. Each `return@run`
     * leaves only the `run` block, so `LocationRequested` is posted in every case, including after
     * errors.
     */
    fun startLocationUpdates() {
        val helper = locationState
        val callback = object : LocationStatusCallback {
            override fun onPermissionDenied() {
                Logger.debug("c", "Location permission denied")
                locationState.stopLocationUpdates()
            }

            override fun onError(message: String) {
                Logger.debug("c", message)
            }
        }
        val helperContext = helper.application
        helper.callback = callback
        Logger.debug("LocationHelper", "Starting location updates")
        run {
            // A failing restriction check counts as not restricted.
            val restricted = try {
                val manager = helperContext.getSystemService("user") as? UserManager
                manager != null && manager.hasUserRestriction("no_share_location")
            } catch (e: Exception) {
                Logger.debug("LocationHelper", "Error checking work profile restrictions: ${e.message}")
                false
            }
            if (restricted) {
                Logger.debug("LocationHelper", "Location access restricted by work profile policy")
                callback.onError("Location access is restricted by your organization's policy")
                return@run
            }
            Logger.debug(
                "LocationHelper",
                "Permission status: " + ("Fine: " +
                    (if (ContextCompat.checkSelfPermission(helperContext, "android.permission.ACCESS_FINE_LOCATION") == 0) "GRANTED" else "DENIED") +
                    ", Coarse: " +
                    (if (ContextCompat.checkSelfPermission(helperContext, "android.permission.ACCESS_COARSE_LOCATION") == 0) "GRANTED" else "DENIED"))
            )
            // Stops only when both fine and coarse are missing; 0 is the granted value.
            if (ContextCompat.checkSelfPermission(helperContext, "android.permission.ACCESS_FINE_LOCATION") != 0 &&
                ContextCompat.checkSelfPermission(helperContext, "android.permission.ACCESS_COARSE_LOCATION") != 0
            ) {
                Logger.debug("LocationHelper", "Location permissions not granted")
                callback.onPermissionDenied()
                return@run
            }
            val manager = helper.locationManager
            if (manager == null) {
                Logger.debug("LocationHelper", "LocationManager is null")
                callback.onError("Location service not available")
                return@run
            }
            // If the enabled check throws, location is treated as off.
            val locationEnabled = try {
                manager.isLocationEnabled
            } catch (e: Exception) {
                Logger.debug("LocationHelper", "Error checking if location is enabled: ${e.message}")
                false
            }
            if (!locationEnabled) {
                Logger.debug("LocationHelper", "Location services disabled system-wide")
                callback.onError("Location services are disabled. Please enable location in device settings.")
                return@run
            }
            // Provider logging only; an exception here does not stop setup.
            try {
                val allProviders = manager.allProviders
                Logger.debug("LocationHelper", "All providers: $allProviders")
                for (provider in allProviders) {
                    Logger.debug("LocationHelper", "Provider $provider: enabled=${manager.isProviderEnabled(provider)}")
                }
            } catch (e: Exception) {
                Logger.debug("LocationHelper", "Error logging provider states: ${e.message}")
            }
            try {
                Logger.debug("LocationHelper", "Attempting to get last known location...")
                val knownLocations = ArrayList<Location>()
                // Example: a gps fix with time 1000 and a network fix with time 5000 select the
                // network fix. Missing or failing providers are skipped. If no fix is found, the
                // stored place is left as it was.
                for (provider in listOf("gps", "network", "passive")) {
                    try {
                        if (!manager.allProviders.contains(provider)) {
                            Logger.debug("LocationHelper", "Provider $provider is not available")
                            continue
                        }
                        val lastKnownLocation = manager.getLastKnownLocation(provider)
                        if (lastKnownLocation == null) {
                            Logger.debug("LocationHelper", "No last known location from $provider")
                            continue
                        }
                        Logger.debug(
                            "LocationHelper",
                            "Got location from $provider: ${lastKnownLocation.latitude}, " +
                                "${lastKnownLocation.longitude}, time: ${lastKnownLocation.time}"
                        )
                        knownLocations.add(lastKnownLocation)
                    } catch (e: Exception) {
                        Logger.debug("LocationHelper", "Error getting last known location from $provider: ${e.message}")
                    }
                }
                // The most recent fix wins
                val bestLocation = knownLocations.maxByOrNull { it.time }
                if (bestLocation != null) {
                    Logger.debug(
                        "LocationHelper",
                        "Using best location: ${bestLocation.latitude}, ${bestLocation.longitude}"
                    )
                    // The reverse-geocoded address becomes the location state's `lastPlace`, which
                    // `assetsUploadComplete` falls back to.
                    helper.reverseGeocode(bestLocation) { address ->
                        helper.lastPlace = address as Place?
                    }
                } else {
                    Logger.debug("LocationHelper", "No last known location available from any provider")
                }
            } catch (e: Exception) {
                Logger.debug("LocationHelper", "Error getting last known location: ${e.message}")
            }
            // Gps is tried before network, with updates at a 1000 ms minimum interval and a 0 m
            // minimum distance. The first request that does not throw ends setup. A provider that
            // is disabled or throws passes on to the next, and if neither succeeds the final error
            // is reported.
            for (provider in listOf("gps", "network")) {
                if (manager.isProviderEnabled(provider)) {
                    Logger.debug("LocationHelper", "Starting location updates with $provider provider")
                    try {
                        Logger.debug("LocationHelper", "Requesting location updates for provider: $provider")
                        manager.requestLocationUpdates(provider, 1000L, 0.0f, helper.locationListener)
                        Logger.debug("LocationHelper", "Successfully started location updates for provider: $provider")
                        return@run
                    } catch (e: Exception) {
                        Logger.debug(
                            "LocationHelper",
                            "Error requesting location updates for provider $provider: ${e.message}"
                        )
                        if (helper.callback != null) {
                            callback.onError("Failed to start location updates: ${e.message}")
                        }
                    }
                } else {
                    Logger.debug("LocationHelper", "$provider provider is disabled")
                }
            }
            Logger.debug("LocationHelper", "No location providers available or working")
            callback.onError("No location providers are available. Please enable GPS or network location in device settings.")
        }
        contentUploadTrigger.postValue(LocationRequested(sosGroup?.title))
    }

    /**
     * Creates the chat only once per alert; later calls with a chat already set go straight to the
     * upload.
     */
    fun sendEmergencyAlert(asset: File?) {
        if (chat != null) {
            uploadSound(asset)
            return
        }
        // Looked up again by id so the current state of the group is used.
        val group = usersHandler.getGroup(sosGroup?.groupId)
        if (group != null) {
            val activeCircles = mutableListOf<IUser>()
            val activeGroups = mutableListOf<IGroup>()
            val subGroupUserIds = mutableListOf<String>()
            // For a list, its members are passed as individual users. Each subgroup id resolving
            // to a group is passed as a group. An id that is not a group but has a role is passed
            // as a user id. Ids matching neither are dropped.
            if (group.isList) {
                activeCircles.addAll(group.getAllMembers())
                for (subGroupId in group.getSubgroupIds()) {
                    val subGroup = usersHandler.getGroup(subGroupId)
                    if (subGroup != null) {
                        activeGroups.add(subGroup)
                        continue
                    }
                    if (usersHandler.getRole(subGroupId) != null) {
                        subGroupUserIds.add(subGroupId)
                    }
                }
            } else if (group.isCircle) {
                activeGroups.add(group)
            } else {
                // A group that is neither a list nor a circle cannot receive the alert.
                soundDeleted = false
                contentUploadTrigger.postValue(UploadFailure)
                return
            }
            // Participants are the current user followed by every member of the group.
            val users = mutableListOf<IUser>()
            users.add(chatsHandler.getThisUser())
            users.addAll(group.getAllMembers())
            val alertTitle =
                "[SOS] %s".format(chatsHandler.getThisUser().fullName)
            val avatarContext = tagHolder.application
            // Any earlier avatar file is removed, so the new chat gets this alert's image. The
            // drawable is written as a JPEG at quality 100. Errors are only logged, and chat
            // creation still goes ahead.
            val file = File(avatarContext.cacheDir, "temp_file")
            if (file.exists()) {
                file.delete()
            }
            try {
                val drawable: Drawable? = avatarContext.getDrawable(R.drawable.avatar_emergency_alert)
                val bitmap: Bitmap? = drawable?.toBitmap()
                val stream = FileOutputStream(file)
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                stream.close()
            } catch (e: Exception) {
                Logger.error(AppTagHolder.TAG, "Cannot Base64 chat avatar")
            }
            // `chatTopic` is passed as the secret, matching the key the upload session uses later.
            // Once the chat exists it is stored and the sound upload begins.
            chatsHandler.createNewChat(
                "group",
                chatTopic,
                alertTitle,
                true,
                true,
                activeGroups,
                activeCircles,
                users,
                subGroupUserIds, file,
                object : ChatsHandler.IChatCreateCallback {
                    override fun chatCreated(newChat: IChat) {
                        chat = newChat
                        uploadSound(asset)
                    }

                    override fun chatCreateFailed(reason: IBackend.ChatCreateFailureReason?) {
                        contentUploadTrigger.postValue(UploadFailure)
                    }
                })
            return
        }
        soundDeleted = false
        contentUploadTrigger.postValue(UploadFailure)
    }

    /**
     * Starts only with a file, and only if the screen has not paused since its last start. With a
     * null file and no pause, nothing is uploaded and no event is posted.
     */
    private fun uploadSound(asset: File?) {
        if (asset != null && !fileUploaded) {
            try {
                // Clears attachments left from an earlier attempt so they are not resent. The
                // listener is registered before the session starts so that `assetsUploadComplete`
                // is delivered here.
                sentAttachments.clear()
                attachmentUploadHandler.setAssetUploadListener(this)
                val assetList = ArrayList<File>()
                assetList.add(asset)
                attachmentUploadHandler.startNewUploadSession(
                    chatTopic,
                    assetList,
                    IAttachment.AttachmentType.SOUND
                )
                uploadScope.cancelJobs()
                uploadSOSSound()
                return
            } catch (e: Exception) {
                Logger.error("c", "Error uploading process")
                uploadScope.cancelJobs()
                soundDeleted = false
                contentUploadTrigger.postValue(UploadFailure)
                return
            }
        }
        if (fileUploaded) {
            Logger.error("c", "Error uploading file = $asset")
            uploadFile()
        }
    }

    private fun uploadSOSSound() {
        uploadScope.launch {
        }
    }

    private fun uploadFile() {
        viewModelScope.launch {
        }
    }

    companion object
}
