/*
 * Hosts the signed-in main screen: a bottom navigation that switches between the chat list,
 * directory and settings fragments, a shared search bar and new-chat button, and a push-to-talk
 * strip that records voice messages into a selected chat. initActivity wires everything once. It
 * takes the core handlers from the Melronix instance, registers this activity as their listener,
 * binds the views, selects the chats tab and then acts on launch intent extras. Handler callbacks
 * for permissions, chats, feed sync, network, uploads and profile update those views, while user
 * actions travel as events through MainActivityViewModel's event stream. removeAllListeners undoes
 * the registrations, and pause, stop and configuration changes abort any push-to-talk recording in
 * progress.
 */
package com.melronix.messenger.main

import android.app.AppOpsManager
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.melronix.core.AttachmentUploadHandler
import com.melronix.core.ChatPreferencesHandler
import com.melronix.core.ChatType
import com.melronix.core.ChatsHandler
import com.melronix.core.ContactsSyncHandler
import com.melronix.core.FeedSyncHandler
import com.melronix.core.IAppExecutors
import com.melronix.core.PermissionsHandler
import com.melronix.core.ProfileHandler
import com.melronix.core.UsersHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.data.ISecureStorage
import com.melronix.core.entities.IAppSettings
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IMessage
import com.melronix.core.entities.ITextMessage
import com.melronix.core.entities.IUser
import com.melronix.core.entities.IUserData
import com.melronix.core.entities.IUserProfile
import com.melronix.core.repository.cache.LoadingDataRepository
import com.melronix.core.repository.cache.states.LoadingStates
import com.melronix.core.store.LocalDataStore
import com.melronix.core.utils.CoreUtils
import com.melronix.core.utils.Logger
import com.melronix.directory.presentation.circlemembers.router.CircleMembersRouter
import com.melronix.inbox.presentation.group.router.GroupChatRouter
import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter
import com.melronix.messenger.Application
import com.melronix.messenger.R
import com.melronix.messenger.TopNotificationStatusConnection
import com.melronix.messenger.chat.chatscreen.ChatActivity
import com.melronix.messenger.directory.DirectoryFragment
import com.melronix.messenger.profile.ProfileActivity
import com.melronix.messenger.profile.SettingsFragment
import com.melronix.messenger.reactions.ReactionsListActivity
import com.melronix.messenger.signup.SignupActivity
import com.melronix.messenger.splash_screen.loading_screen.ui.LoadingDataActivity
import com.melronix.messenger.uicomponents.AvatarView
import com.melronix.messenger.uicomponents.CustomSnackbar
import com.melronix.messenger.uicomponents.SearchableToolbarWithContact
import com.melronix.messenger.uicomponents.SearchView
import com.melronix.messenger.uicomponents.SliderLayoutManager
import com.melronix.messenger.uicomponents.TextView
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator
import unnamed.DialogHelper
import com.melronix.messenger.uicomponents.dialog.DialogType
import com.melronix.messenger.uicomponents.menu.CustomMenuView
import com.melronix.messenger.utils.FabType
import com.melronix.twandroid.Melronix
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.lang.ref.SoftReference
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import unnamed.ActivityBase
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import androidx.appcompat.app.AlertDialog
import unnamed.AudioRecorder
import unnamed.AvatarLoader
import com.melronix.components.utils.AvatarUtils
import com.melronix.components.utils.AvatarUtilsImp
import com.melronix.messenger.main.MainBackPressCallback
import unnamed.BaseContactsFragment
import unnamed.BotsContactsFragment
import unnamed.ChatListFragment
import unnamed.ChatSendingHelper
import unnamed.CirclesContactsFragment
import unnamed.CloseEvent
import unnamed.ShowFabOptions
import androidx.compose.runtime.MutableState
import unnamed.DialogHelper2
import unnamed.FabAnimationListener
import unnamed.FcmTokenListener
import unnamed.FragmentUtils
import unnamed.KeepAnnotation
import unnamed.MainActivityHolder
import unnamed.HoldTimerLifecycleHelper
import unnamed.MainActivityInjector
import unnamed.MainDependencies
import com.melronix.messenger.uicomponents.dialog.MelronixDialog
import unnamed.MessageSender
import unnamed.NetworkStateListener
import androidx.core.content.ContextCompat
import unnamed.PermissionResultListener
import unnamed.ProfileDraft
import kotlin.Lazy
import unnamed.PttChatItem
import unnamed.QueryTextListener
import unnamed.StateObserver
import unnamed.LogoutClickListener
import unnamed.RateAppDialogFragment
import unnamed.RecordingListener
import android.os.CountDownTimer
import unnamed.RolesChecker
import unnamed.ScopeMarker
import unnamed.SelectChatsRequest
import unnamed.SelectChatsTab
import unnamed.TouchDispatcher
import com.melronix.messenger.utils.AppUtils
import unnamed.UsersAdapter
import unnamed.UuidGenerator
import unnamed.VoiceMessagePlayer

/**
 * Implements each handler listener interface it registers with in initActivity, so the activity
 * itself is passed as the listener; removeAllListeners holds the matching removals.
 */
@AndroidEntryPoint
@KeepAnnotation
class MainActivity : ActivityBase(4), PermissionsHandler.IColorChangeListener,
    ChatsHandler.IChatsCollectionListener, ChatsHandler.IChatUpdateListener,
    PermissionResultListener, PermissionsHandler.IPermissionsAndSettingsListener,
    PermissionsHandler.IAccessCodeListener, ContactsSyncHandler.IForceResyncListener,
    NetworkStateListener, AttachmentUploadHandler.IAssetsUploadListener,
    ProfileHandler.IProfileLoadedListener, View.OnClickListener, ScopeMarker,
    ChatPreferencesHandler.ChatPreferencesReceivedListener, View.OnScrollChangeListener,
    PermissionsHandler.IMessagesSyncListener, FeedSyncHandler.IFeedSyncStatusCallback {

    /**
     * The push-to-talk chat that recordings go to. updatePttChats sets it to the saved selection
     * or the first PTT chat, and clears it when there are none. It also decides broadcastInfo
     * visibility and whether onHostResume registers for chat updates.
     */
    var currentChat: IChat? = null
    lateinit var loadingIndicator: ThemedLoadingIndicator
    /**
     * Held softly so the fragment can be reclaimed under memory pressure; getChatsFragment
     * rebuilds it once the reference is cleared, so callers go through that getter rather than
     * this field.
     */
    lateinit var chatsFragmentRef: SoftReference<ChatListFragment>
    var backPressCallback: MainBackPressCallback? = null
    lateinit var directoryFragmentRef: SoftReference<DirectoryFragment>
    lateinit var toolbar: SearchableToolbarWithContact
    var settingsFragmentRef: SoftReference<SettingsFragment>? = null
    lateinit var appBarLayout: AppBarLayout
    lateinit var fabNewChat: TextView
    lateinit var coordinatorLayout: CoordinatorLayout
    lateinit var fabCloseOptions: View
    lateinit var fabOverlay: View
    lateinit var fabOptions: View
    lateinit var menuCard: CardView
    lateinit var bottomNavigation: BottomNavigationView
    /**
     * The setter gets its own JVM name so it does not clash with the setCurrentTab method; plain
     * assignment skips that method's app bar and Compose work.
     */
    @set:JvmName("assignCurrentTab")
    var currentTab: Tabs? = null
    lateinit var tabComposeView: ComposeView
    var vibrator: Vibrator? = null
    var oneToOneState: MutableState<*>? = null
    var groupState: MutableState<*>? = null
    var circleMembersState: MutableState<*>? = null
    var profileHandler: ProfileHandler? = null
    var currentUserId: String? = null
    lateinit var layerView: View
    lateinit var federatedText: View
    lateinit var customMenu: CustomMenuView
    lateinit var federatedButton: View
    /**
     * Stays null until permissionsAndSettingsUpdated enables push-to-talk; updatePttChats and
     * networkStateDidChange skip their list work while it is null.
     */
    var pttChatsAdapter: UsersAdapter? = null
    lateinit var topNotificationBar: TopNotificationStatusConnection
    lateinit var pttView: View
    lateinit var pttShadowView: View
    lateinit var markAllReadFab: View
    lateinit var pttChatImage: AvatarView
    lateinit var snackbar: CustomSnackbar
    lateinit var pttChatTitle: TextView
    /**
     * Built on first read in checkNotificationPermissions, whose onboarding flags decide which
     * prompt comes next.
     */
    lateinit var onboardingState: Lazy<LocalDataStore>
    lateinit var pttChatMembers: TextView
    lateinit var pttChatsList: RecyclerView

    /**
     * Tab changes the event observer (StateObserver 6) hands to the settings, profile and DND
     * pages once they listen; until then the requested position is kept in the field beside.
     */
    @JvmField
    var settingsCallback: androidx.core.util.Consumer<Int>? = null
    @JvmField
    var profileCallback: androidx.core.util.Consumer<Int>? = null
    @JvmField
    var dndCallback: androidx.core.util.Consumer<Int>? = null
    @JvmField
    var settingsTabPosition = 0
    @JvmField
    var unusedTabPosition = 0
    @JvmField
    var scrollPosition = 0

    @Inject
    lateinit var loadingRepository: LoadingDataRepository
    /**
     * Assigned only when push-to-talk is enabled; both recording-end paths switch its snap scaling
     * back on.
     */
    lateinit var sliderLayoutManager: SliderLayoutManager

    @Inject
    lateinit var rolesChecker: RolesChecker
    lateinit var broadcastInfo: View

    @Inject
    lateinit var mainDependencies: MainDependencies
    lateinit var recordingAudioLayout: View

    @Inject
    lateinit var oneToOneRouter: OneToOneChatRouter
    lateinit var recordingBackground1: View

    @Inject
    lateinit var groupRouter: GroupChatRouter
    lateinit var recordingBackground2: View

    @Inject
    lateinit var circleMembersRouter: CircleMembersRouter
    lateinit var recordingBackground3: View

    @Inject
    lateinit var localDataStore: LocalDataStore
    lateinit var togglePttView: View
    lateinit var timeLeftText: TextView
    lateinit var talkingToText: TextView
    lateinit var searchView: SearchView
    lateinit var loadingPttView: View
    lateinit var pttLoadingProgress: View
    lateinit var collapsingToolbar: CollapsingToolbarLayout
    lateinit var errorSendingMessageView: View
    var messageDialog: MelronixDialog? = null
    var alertDialog: AlertDialog? = null
    var lifecycleHelper: HoldTimerLifecycleHelper? = null
    /**
     * Replaced on each updatePttChats call from chatsHandler.pttChats.
     */
    lateinit var pttChats: List<IChat>
    lateinit var mainViewModel: MainActivityViewModel
    /**
     * True while the PTT strip shows at least one chat; pause, stop, configuration changes and
     * removeAllListeners abort a recording only when it is set.
     */
    var pttActive: Boolean = false
    var permissionsHandler: PermissionsHandler? = null
    /**
     * When set, onHostResume restarts at login instead of doing its usual resume work.
     */
    var pendingRestart: Boolean = false
    var pendingReload: Boolean = false
    var appExecutors: IAppExecutors? = null
    var chatsHandler: ChatsHandler? = null
    var chatPreferencesHandler: ChatPreferencesHandler? = null
    var feedSyncHandler: FeedSyncHandler? = null
    var sendMessageHandler: MessageSender? = null
    var userCache: AvatarLoader? = null
    /**
     * The Compose avatar loader the new-chat screens opened from here use (StateObserver case 6's
     * one-to-one and broadcast screens), built as the app graph builds it (DependencyProvider 1).
     */
    val avatarUtils: AvatarUtils by lazy { AvatarUtilsImp().also { it.application = application as Application } }
    var usersHandler: UsersHandler? = null
    lateinit var secureStorage: ISecureStorage
    lateinit var userData: IUserData
    lateinit var pttRecorder: AudioRecorder
    var attachmentUploadHandler: AttachmentUploadHandler? = null
    var recordingTimer: CountDownTimer? = null
    var recordingListener: RecordingListener? = null
    var pttLevel: Float = 0f
    lateinit var pttCallbacks: VoiceMessagePlayer
    /**
     * Whether the loaded permissions allow push-to-talk; it gates PTT refreshes on new chats and
     * on the PTT chat selection result (request 4).
     */
    var pttEnabled: Boolean = false
    /**
     * The trimmed search text. While it is non-empty, selectChatsTab and refreshChatsList do
     * nothing, so a filtered list is not replaced underneath the user.
     */
    var searchQuery: String = ""
    /**
     * The sub-tab position of whichever main tab is showing: on chats, 1 is favourites, 2 unread,
     * 3 archived and anything else all chats; after the directory opens, it holds the directory's
     * sub-tab index. On chats, 2 or 3 hides the new-chat button.
     */
    var chatsTabPosition: Int = 0
    /**
     * The chats filter restored when the chats tab is opened again from another tab; the second
     * repeat tap on chats resets it to 0.
     */
    var chatsSubPosition: Int = 0
    var directoryTabPosition: Int = 0
    var oneToOneStep: Int = 0
    var groupStep: Int = 0
    var circleMembersStep: Int = 0
    /**
     * Counts repeat taps on the current bottom tab: at 0 the next tap scrolls to the top and
     * expands the app bar, at 1 it resets the tab's filters. Scrolling the chat list, switching
     * tabs and setCurrentTab return it to 0.
     */
    var tabStep: Int = 0
    var completeViewScreen: ComposeView? = null
    /**
     * Set when a messages sync is requested while a feed sync runs; onFeedSyncStatus performs the
     * sync once the feed sync completes or fails.
     */
    var pendingMessagesSync: Boolean = false
    /**
     * Makes resumeForcedResync schedule its restart at most once per activity instance, even
     * though both resume and reconnect call it.
     */
    var forcedResyncResumed: Boolean = false

    /** Hilt's member injection of this screen (Hilt_MainActivity.inject): once, from the activity component. */
    override fun inject() {
        // The flag is set before injecting, so a second or re-entrant call returns without
        // injecting again.
        if (!injected) {
            injected = true
            (generatedComponent() as MainActivityInjector).injectMainActivity(this)
        }
    }

    companion object {

        const val DEFAULT_POSITION = 0

        /**
         * Removes every launch extra this screen acts on, so a recreated or reused intent does not
         * reopen a chat, a call, a forward, a reactions list or the unfederated error.
         * initActivity and onNewIntent call it after reading the extras.
         */
        @JvmStatic
        fun clearIntentExtras(intent: Intent) {
            intent.apply {
                removeExtra("CHAT_ID")
                removeExtra("OPEN_FOR_CALL")
                removeExtra("CALL_MODE")
                removeExtra("FORWARD_MESSAGE_ID")
                removeExtra("FORWARD_ATTACHMENT_ID")
                removeExtra("SHARE_MESSAGE_TEXT")
                removeExtra("REACTIONS_MESSAGE_ID")
                removeExtra("UNFEDERATED")
            }
        }
    }

    /**
     * Runs the whole setup once. A user without a first or last name goes to sign-up and nothing
     * else is built; otherwise it subscribes to view-model events, registers with the core
     * handlers, binds views and click targets, selects the chats tab, acts on launch extras on a
     * fresh start only, checks forced resync and the rate prompt, wires toolbar and search, then
     * subscribes to chat websockets.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        // All three tab fragments are created up front; their getters rebuild them if the soft
        // references are cleared later.
        chatsFragmentRef = SoftReference(ChatListFragment())
        directoryFragmentRef = SoftReference(DirectoryFragment())
        settingsFragmentRef = SoftReference(SettingsFragment())

        mainViewModel = ViewModelProvider(this)[MainActivityViewModel::class]
        val currentUser: IUser? = Melronix.getThisUser()
        // Registered as a lifecycle observer, so the view model follows this activity's lifecycle
        // events.
        lifecycle.addObserver(mainViewModel)

        // A profile lacking either name sends the user to sign-up with START_SCREEN 5;
        // finishAffinity closes this task's activities, and the return skips every registration
        // and view binding below.
        if (currentUser!!.firstName.isEmpty() ||
            currentUser.lastName.isEmpty()
        ) {
            val bundle = Bundle()
            bundle.putInt("START_SCREEN", 5)
            val signup: Intent = Intent(this, SignupActivity::class.java)
            signup.putExtras(bundle)
            startActivity(signup)
            finishAffinity()
            return
        }

        // Events are matched by equality against these three values; any other event falls through
        // this observer untouched and is left to the second observer registered below.
        mainViewModel.events.observe(this) { event ->
            if (event == SelectChatsTab) {
                selectChatsTab(0)
            } else if (event == MainEvent.NotAuthenticated) {
                // The toolbar's logout asks first; confirming restarts at loading with the logout request.
                val logoutDialog = AlertDialogBuilder(this)
                    .setTitle(R.string.logout)
                    .setMessage(R.string.logout_confirmation)
                    .setPositiveButton(R.string.dialogconfirm, LogoutClickListener(0).also { it.activity = this })
                    .setNegativeButton(R.string.dialogcancel, null)
                    .create()
                AppUtils.applyTheme(logoutDialog)
                logoutDialog.show()
            } else if (event == MainEvent.NewChat) {
                // The new-chat button opens its options, the federated one for a user with federated circles.
                mainViewModel.events.postEvent(ShowFabOptions().also { it.federatedUser = usersHandler!!.userHasFederatedCircles() })
            }
        }
        // The other main screen events are handled by the screen's compiled event observer.
        mainViewModel.events.observe(this, StateObserver(6).also { it.target = this })

        // The permissions handler gets its access code, colour, permissions and forced-sync
        // listeners before the load starts, so the load's results reach this activity.
        permissionsHandler = Melronix.getInstance().permissionsHandler
        permissionsHandler!!.addAccessCodeListener(this)
        permissionsHandler!!.addColorChangeListener(this)
        permissionsHandler!!.addPermissionsUpdateListener(this)
        permissionsHandler!!.setForceSyncListener(this)
        permissionsHandler!!.loadPermissionsAndSettings()
        appExecutors = Melronix.getInstance().appExecutors
        chatsHandler = Melronix.getInstance().chatsHandler
        sendMessageHandler = MessageSender { chatsHandler!! }
        userCache = AvatarLoader()
        usersHandler = Melronix.getInstance().usersHandler
        // The vibrator is optional; sendRecording uses it only through a null-safe call.
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator?
        secureStorage = Melronix.getInstance().secureStorage
        userData = secureStorage!!.userData
        pttRecorder = AudioRecorder(this, appExecutors!!)
        attachmentUploadHandler = Melronix.getInstance().attachmentUploadHandler
        pttCallbacks = (application as Application).getAppComponent()
        profileHandler = Melronix.getInstance().profileHandler
        currentUserId = Melronix.getThisUserId()
        // Listens for this user's profile; the same id stays in currentUserId so
        // removeAllListeners can unregister exactly this listener.
        profileHandler!!.addProfileLoadedListener(currentUserId, this)
        onboardingState = lazy { LocalDataStore(this) }

        // The view lookups below need the layout inflated here; handler registrations above come
        // earlier, which is why permissionsAndSettingsUpdated checks whether pttView is
        // initialised before touching it.
        setContentView(R.layout.activity_main)
        toolbar = findViewById(R.id.tbr_search_contact)
        appBarLayout = findViewById(R.id.abl_search)
        coordinatorLayout = findViewById(R.id.crl_layout)
        setSupportActionBar(toolbar)
        searchView = findViewById(R.id.sv_main)

        toolbar.setOnPttChatSelectionClickedListener {
            customMenu.visibility = View.VISIBLE
            customMenu.showNext {}
            // the chat selection (StateObserver opens SelectChatsActivity, whose result comes back as request 4)
            mainViewModel.events.postEvent(SelectChatsRequest)
        }
        // Refresh acts on whichever bottom item is selected: chats reload, the directory reloads,
        // and settings asks the view model for a forced resync. Offline, a warning snackbar
        // replaces the refresh.
        toolbar.setRefreshClickListener {
            if (networkOnline) {
                when (bottomNavigation.selectedItemId) {
                    R.id.item_chats -> getChatsFragment().refreshChats()
                    R.id.item_directory -> getDirectoryFragment().refreshDirectory()
                    R.id.item_settings -> mainViewModel.forceResyncPerformed()
                }
            } else {
                showSnackbar(
                    CustomSnackbar.SnackbarType.WARNING,
                    R.string.offline_list_load,
                    R.string.ok, false
                ) {
                    snackbar.g()
                }
            }
        }
        pttView = findViewById(R.id.push_to_talk_view)
        pttShadowView = findViewById(R.id.vw_shadow)
        pttChatsList = findViewById(R.id.ptt_chats_list)
        pttChatTitle = findViewById(R.id.big_ptt_chat_title)
        pttChatImage = findViewById(R.id.big_ptt_chat_image)
        pttChatMembers = findViewById(R.id.big_ptt_chat_members)
        broadcastInfo = findViewById(R.id.broadcast_info)
        recordingAudioLayout = findViewById(R.id.recording_audio_layout)
        recordingBackground1 = findViewById(R.id.recording_background_1)
        recordingBackground2 = findViewById(R.id.recording_background_2)
        recordingBackground3 = findViewById(R.id.recording_background_3)
        togglePttView = findViewById(R.id.toggle_ptt_view)
        timeLeftText = findViewById(R.id.time_left_text)
        talkingToText = findViewById(R.id.talking_to_text)
        loadingPttView = findViewById(R.id.loading_ptt_view)
        pttLoadingProgress = findViewById(R.id.pb_loading_ptt)
        collapsingToolbar = findViewById(R.id.ctl_main)
        tabComposeView = findViewById(R.id.tab_compose_view)
        errorSendingMessageView = findViewById(R.id.error_sending_message)
        fabNewChat = findViewById(R.id.fab_new_chat)
        fabCloseOptions = findViewById(R.id.fab_close_options)
        fabOverlay = findViewById(R.id.fab_overlay)
        fabOptions = findViewById(R.id.fab_options)
        markAllReadFab = findViewById(R.id.fab_mark_all_as_read)
        snackbar = findViewById(R.id.snackbar)
        menuCard = findViewById(R.id.crv_menu)
        federatedText = findViewById(R.id.tv_federated)
        federatedButton = findViewById(R.id.bt_federated)
        customMenu = findViewById(R.id.v_custom_menu)
        layerView = findViewById(R.id.v_layer)
        completeViewScreen = findViewById(R.id.compose_complete_view_screen)
        topNotificationBar = findViewById(R.id.v_main_notification_bar)
        topNotificationBar.setStatusBarColor(R.color.base_background)
        // This activity is the click listener for the new-chat button, the options overlay,
        // mark-all-read and every new-chat type button and label; onClick maps each id to a
        // view-model call.
        fabNewChat.setOnClickListener(this)
        fabCloseOptions.setOnClickListener(this)
        fabOverlay.setOnClickListener(this)
        markAllReadFab.setOnClickListener(this)
        findViewById<View>(R.id.bt_one_to_one).setOnClickListener(this)
        findViewById<View>(R.id.tv_one_to_one).setOnClickListener(this)
        findViewById<View>(R.id.bt_group).setOnClickListener(this)
        findViewById<View>(R.id.tv_group).setOnClickListener(this)
        federatedButton.setOnClickListener(this)
        federatedText.setOnClickListener(this)
        findViewById<View>(R.id.bt_broadcast).setOnClickListener(this)
        findViewById<View>(R.id.tv_broadcast).setOnClickListener(this)
        // On the network executor: when any unread messages exist, permissions and settings are
        // loaded again; a null or zero count loads nothing.
        appExecutors!!.networkIO().execute {
            chatsHandler!!.getNumberOfUnreadMessages().let {
                if (it != null && it > 0) {
                    permissionsHandler!!.loadPermissionsAndSettings()
                }
            }
        }
        loadingIndicator = findViewById(R.id.pb_loading_indicator)
        Melronix.getInstance().chatsHandler.addChatsCollectionListener(this)
        Melronix.getInstance().reactionsHandler
        Melronix.getInstance().emojiReactionWsHandler
        // Registered with the lifecycle and kept in a field so removeAllListeners can unregister
        // it.
        val callback = MainBackPressCallback(this)
        addLifecycleListener(callback)
        backPressCallback = callback
        feedSyncHandler = Melronix.getInstance().feedSyncHandler
        // Pulls the user's chat settings; the feed sync handler also takes this activity as its
        // forced-resync listener and as its sync status callback, whose states arrive in
        // onFeedSyncStatus.
        feedSyncHandler!!.pullUserChatSettings()
        feedSyncHandler!!.setForceResyncListener(this)
        feedSyncHandler!!.addFeedSyncStatusCallback(this)
        Melronix.getInstance().usersHandler.pullUserSettings()
        bottomNavigation = findViewById(R.id.bnv_main_activity)
        bottomNavigation.setOnNavigationItemSelectedListener { onTabSelected(it) }
        // Set after the listener, so this selection goes through onTabSelected and builds the
        // chats tab.
        bottomNavigation.selectedItemId = R.id.item_chats
        Logger.trace("MainActivity", "Registering pn ...")
        // The messaging token result is handed to FcmTokenListener together with this activity.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener(this))

        // Launch extras are read only on a fresh start; after recreation savedInstanceState is
        // non-null and intent stays null, so a chat or call is not opened a second time.
        var intent: Intent? = null
        if (savedInstanceState == null) intent = getIntent()
        if (intent != null) {
            var sendToUnknownChat = false
            val chatId: String? = intent.getStringExtra("CHAT_ID")
            // A non-blank CHAT_ID opens ChatActivity either for a call, passing CALL_MODE (-1 when
            // absent), or with any forward or share payload; the forward path uses request 3, so
            // its result reaches onActivityResult.
            if (!chatId.isNullOrBlank()) {
                val openForCall: Boolean = intent.getBooleanExtra("OPEN_FOR_CALL", false)
                if (openForCall) {
                    val callMode: Int = intent.getIntExtra("CALL_MODE", -1)
                    val chatIntent: Intent = Intent(this, ChatActivity::class.java).apply {
                        putExtra("CHAT_ID", chatId)
                        putExtra("CALL_MODE", callMode)
                    }
                    startActivity(chatIntent)
                } else {
                    val messageId: String? = intent.getStringExtra("FORWARD_MESSAGE_ID")
                    val forwardAssetId: Long =
                        intent.getLongExtra("FORWARD_ATTACHMENT_ID", -1L)
                    val forwardMessageText: String? = intent.getStringExtra("SHARE_MESSAGE_TEXT")
                    val myIntent = Intent(this, ChatActivity::class.java).apply {
                        addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                        putExtra("CHAT_ID", chatId)
                        // The same id is sent as both the chat to open and the forward target.
                        putExtra("FORWARD_TO_CHAT_ID", chatId)
                        putExtra("FORWARD_MESSAGE_ID", messageId)
                        putExtra("FORWARD_ATTACHMENT_ID", forwardAssetId)
                        putExtra("SHARE_MESSAGE_TEXT", forwardMessageText)
                    }
                    startActivityForResult(myIntent, 3)
                }
            } else {
                // Without a usable chat id the extras are checked in order: a reactions message id
                // opens its reactions list, then a CHAT_ID value opens the chat, then the
                // UNFEDERATED flag raises the error dialog below.
                val extras: Bundle? = intent.getExtras()
                if (extras != null) {
                    extras.apply {
                        if (get("REACTIONS_MESSAGE_ID") != null) {
                            val messageReactions: Intent = Intent(
                                this@MainActivity,
                                ReactionsListActivity::class.java
                            )
                            val bundle: Bundle = Bundle()
                            bundle.putString("REACTIONS_MESSAGE_ID", getString("REACTIONS_MESSAGE_ID"))
                            messageReactions.putExtras(bundle)
                            startActivity(messageReactions)
                        } else if (get("CHAT_ID") != null) {
                            openChat(getString("CHAT_ID"), null)
                        } else if (getBoolean("UNFEDERATED", false)) {
                            sendToUnknownChat = true
                        }
                    }
                }
            }
            // The unfederated error dialog is skipped while DialogHelper2.shownDialogs holds its
            // "title-message" key, and OK or cancel removes that key. It is also skipped while the
            // activity is finishing.
            if (sendToUnknownChat) {
                val alertTitle: String = getString(R.string.error_create_chat)
                val alertMessage: String = getString(R.string.error_unfederated_chat_creation)

                if (!this@MainActivity.isFinishing) {
                    val formattedContent = "$alertTitle-$alertMessage"
                    if (!DialogHelper2.shownDialogs.contains(formattedContent)) {
                        val promptDialog = AlertDialogBuilder(this@MainActivity).apply {
                            setMessage(alertMessage)
                            setTitle(alertTitle)
                            setPositiveButton(R.string.ok) { _, _ ->
                                DialogHelper2.shownDialogs.remove(formattedContent)
                            }
                            setOnCancelListener {
                                DialogHelper2.shownDialogs.remove(formattedContent)
                            }
                        }.create()
                        AppUtils.applyTheme(promptDialog)
                        promptDialog.show()
                    }
                }
            }
            // Runs whether or not any extra matched, so none of them is handled again later.
            clearIntentExtras(intent)
        }
        // On the disk executor: a stored access code triggers another permissions and settings
        // load.
        appExecutors!!.diskIO().execute {
            val activeAccessCode: String? =
                Melronix.getDataStore().getAccessCode()
            if (activeAccessCode != null) {
                Melronix.getInstance().permissionsHandler.loadPermissionsAndSettings()
            }
        }
        // The restrictions observer registers against this activity; removeAllListeners
        // unregisters its receiver and clears the field.
        restrictionsObserver!!.register(this)
        addLifecycleListener(this)
        // A forced resync flagged in the data store restarts at login straight away, after a 10 ms
        // post to the main looper.
        if (Melronix.getDataStore().shouldForceResync()) {
            shouldForceResync()
        }
        // Called once directly so the PTT strip and emergency button reflect permissions that are
        // already loaded, without waiting for the next update callback.
        permissionsAndSettingsUpdated()
        chatPreferencesHandler = Melronix.getInstance().chatPreferencesHandler
        chatPreferencesHandler!!.addChatPreferencesReceivedListener(this)
        val secureStorage1: ISecureStorage = Melronix.getInstance().secureStorage
        val userData: IUserData? = secureStorage1.userData
        // Schedules the rate prompt. With no stored time, now plus 72 hours (1000 × 60 × 60 × 72 =
        // 259,200,000 ms, within Int range) is saved. Later launches show RateAppDialogFragment
        // once shouldShowRateAppDialog holds and that time has passed: a time saved at launch T
        // first allows the prompt on a launch after T plus 72 h.
        if (userData!!.showRateDialogFrom.toLong() == 0L) {
            val rateTime: Long = System.currentTimeMillis() + (1000 * 60 * 60 * 72)
            val rateEnabled: IUserData = userData.setShowRateDialogFrom(rateTime)
            secureStorage1.userData = rateEnabled
        } else if (userData.shouldShowRateAppDialog() &&
            System.currentTimeMillis() > userData.showRateDialogFrom
        ) {
            RateAppDialogFragment().show(supportFragmentManager, "")
        }
        // The emergency button asks first; only the positive button asks the view model to call
        // the emergency number.
        toolbar.setEmergencyClickListener {
            val emergencyDialog = AlertDialogBuilder(this@MainActivity).apply {
                setCustomTitle(layoutInflater.inflate(R.layout.title_alert_dialog, null))
                setPositiveButton(R.string.call_the_emergency_number) { _, _ ->
                    mainViewModel.callEmergencyNumber()
                }
                setNegativeButton(R.string.cancel, null)
            }.create()
            AppUtils.applyTheme(emergencyDialog)
            emergencyDialog.show()
        }

        // The index chosen from sort_list_options goes straight to the directory fragment's sort,
        // and the dialog closes.
        toolbar.setSortClickListener {
            val sortListDialog =
                AlertDialogBuilder(this@MainActivity).apply {
                    setTitle(R.string.sort_list)
                    setItems(R.array.sort_list_options) { dialog, which ->
                        getDirectoryFragment().sort(which)
                        dialog.dismiss()
                    }
                }.create()
            AppUtils.applyTheme(sortListDialog)
            sortListDialog.show()
        }
        // Posted through the event stream, so the first observer selects the chats tab at position
        // 0; selectChatsTab ignores it while a search query is present.
        mainViewModel.events.postEvent(SelectChatsTab)
        // Message websocket listeners are reset before the chats handler subscribes again.
        Melronix.getInstance().chatMessageWsHandler.resetListeners()
        chatsHandler!!.subscribeToWebsockets()
        // Posted to the navigation view's queue, so the badge update runs after initActivity has
        // returned.
        bottomNavigation.post {
            updateUnreadBadge()
        }

        searchView.setOnFocusListener { _, hasFocus ->
            mainViewModel.isFocused(hasFocus)
        }
        // The search bar's back area and its cancel on an empty query leave the search
        searchView.setOnBackClickListener { searchView.clearFocus() }

        // Submitting only drops focus. Each text change trims the text, stores it and then filters
        // the visible tab: chats drop pending removals and apply the query, the directory
        // searches, and settings or no tab does nothing. Returning false keeps the search view's
        // default handling.
        searchView.setOnQueryTextListener(object :
            QueryTextListener {
            override fun onQueryTextSubmit(query: String?) {
                searchView.clearFocus()
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchQuery = newText!!.trim()
                // The directory keeps the query on every tab, for the page it opens next.
                getDirectoryFragment().searchQuery = searchQuery
                when (currentTab) {
                    Tabs.CHATS -> {
                        with(getChatsFragment()) {
                            clearPendingRemovals()
                            applyQuery(this@MainActivity.searchQuery)
                        }
                    }
                    Tabs.DIRECTORY -> {
                        getDirectoryFragment().search()
                    }
                    Tabs.SETTINGS, null -> {}
                }
                mainViewModel.updateTabVisibility()
                return false
            }
        })

        searchView.setBackgroundCleanView(R.drawable.ic_close_circle_solid)
        // The chat list's scroll resets the repeat-tap state in onScrollChange; when listView is
        // still null, nothing is registered here.
        getChatsFragment().listView?.setOnScrollChangeListener(this)
    }

    /**
     * Posted to the main executor because the reload touches the chat list's views.
     */
    override fun onSyncFinished() {
        appExecutors!!.mainThread().execute { refreshChatsList() }
    }

    override fun onHandled() {}

    override fun showErrorNotification() {
        mainViewModel.showErrorNotification()
    }

    override fun assetEncryptionDidFail(assetId: Int) {}

    /**
     * A failed upload is logged; unless the activity is finishing, a retry dialog appears, and
     * choosing retry resumes the current upload session.
     */
    override fun assetUploadDidFail(assetId: Int, reason: IBackend.AssetUploadFailureReason) {
        Logger.error("MainActivity", "Asset %d upload failed: %s", assetId, reason.toString())
        if (isFinishing) {
            return
        }
        DialogHelper.show(
            R.string.error,
            R.string.retry_attachment_upload,
            R.string.retry,
            R.string.cancel,
            DialogType.ROW_ALTERNATIVE_DIALOG,
            supportFragmentManager
        ) { isRetried: Boolean ->
            if (isRetried) attachmentUploadHandler!!.resumeCurrentUploadSession()
        }
    }

    override fun assetUploadDidFinish(assetId: Int, uploadedAsset: IAttachmentAsset?) {}

    /**
     * Runs when the PTT upload started in sendRecording completes. It finishes the session if one
     * still exists, then sends the assets as a message to currentChat as it stands now, with a
     * freshly formatted random client id and the send settings for that chat.
     */
    override fun assetsUploadComplete(uploadedAssets: List<IAttachmentAsset>) {
        if (attachmentUploadHandler!!.uploadSessionExists()) {
            attachmentUploadHandler!!.finishCurrentUploadSession()
        }
        // The voice message has no text: "" (the store takes no null text), as sendAttachments sends.
        sendMessageHandler!!.sendMessage(
            this,
            currentChat,
            "",
            UuidGenerator.format(UUID.randomUUID()),
            null,
            uploadedAssets,
            null,
            null,
            false,
            null,
            ChatSendingHelper.sendSettingsFor(currentChat)
        )
    }

    override fun assetsUploadProgress(
        sessionId: Int,
        progress: Double,
        completedUploads: Double,
    ) {
    }

    override fun assetsUploadWillStart(sessionId: Int) {}

    override fun clearSearch() {
        searchView.clearFocus()
        searchView.inputView.setText("")
    }

    /**
     * Only a non-empty set of newly added chat ids refreshes the badge, the PTT strip (when
     * enabled) and the list; other collection updates are ignored here.
     */
    override fun chatsCollectionDidUpdate(recentlyAddedIds: Set<String>) {
        if (recentlyAddedIds.isNotEmpty()) {
            updateUnreadBadge()
            if (pttEnabled) {
                updatePttChats()
            }
            refreshChatsList()
        }
    }

    override fun chatsCollectionWillRefresh() {}

    override fun chatsUpdateDidFail(reason: IBackend.GenericNetFailureReason) {}

    /**
     * Also called from onColorChange, so the bar redraws its online state with the current
     * colours.
     */
    override fun setConnectionStatus(connected: Boolean) {
        topNotificationBar.applyOnlineState(connected)
    }

    override fun didAddMessages(messages: List<IMessage?>?, chat: IChat?, isLastPage: Boolean) {}

    override fun didChangeAvatar(date: Date?) {}

    override fun didChangeTitle(title: String?) {}

    override fun didRemoveMessage(messageId: String?) {}

    /**
     * Shows at most one onboarding prompt per call, in order: notification permission, then on one
     * device maker's phones (matched by Build.MANUFACTURER) the lock-screen permission, then
     * do-not-disturb access, then the roles reminder. Resume and permission results call it again,
     * so the chain moves on one step at a time.
     */
    fun checkNotificationPermissions() {
        val askedNotificationsPermission = onboardingState.value.askedNotificationsPermission
        // The notification step counts as done once it was asked before or the permission is not
        // denied (-1 is PackageManager.PERMISSION_DENIED).
        if (askedNotificationsPermission ||
            ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != -1
        ) {
            run lockCheck@{
                // The lock-screen step runs only when it was never asked. If the overlay app-op
                // already reports mode 0 (AppOpsManager.MODE_ALLOWED), the step is skipped and the
                // chain falls through to do-not-disturb. A failing check is logged and still leads
                // to the lock-screen prompt.
                if (!onboardingState.value.askedOnLockPermission && Build.MANUFACTURER == "Xiaomi") {
                    try {
                        val manager = getSystemService("appops") as AppOpsManager?
                        if (manager != null && manager.checkOpNoThrow(
                                "android:system_alert_window",
                                android.os.Process.myUid(), packageName
                            ) == 0
                        ) {
                            return@lockCheck
                        }
                    } catch (exception: Exception) {
                        Logger.error("OnLockPermission", exception.message)
                    }
                    mainViewModel.checkLockScreenEnabled()
                    return
                }
            }
            if (!onboardingState.value.isGrantedDndMode) {
                mainViewModel.checkDndMode()
                return
            }
            mainViewModel.checkRolesReminder()
            return
        }
        mainViewModel.checkNotificationPermission()
    }

    /**
     * Aborts a recording without sending it: stop gets no completion callback, so nothing is
     * uploaded. Animations, bottom navigation, timer and slider snapping are restored only when
     * the recorder was actually recording; the stop-request flag is cleared either way.
     */
    fun stopRecordingAnimation() {
        val recorder = pttRecorder!!
        recorder.stopRequested = false
        if (recorder.isRecording) {
            pttRecorder!!.stop(null)
            recordingBackground1.clearAnimation()
            recordingBackground2.clearAnimation()
            recordingBackground3.clearAnimation()
            restoreBottomNavigation()
            recordingTimer?.cancel()
            sliderLayoutManager.snapScalingEnabled = true
        }
    }

    /**
     * Stopping drops the chat update listener that onHostResume may add, and aborts any recording
     * in progress.
     */
    override fun onHostStop() {
        chatsHandler!!.removeChatUpdateListener(this)
        if (pttActive) stopRecordingAnimation()
    }

    /**
     * Rebuilds the directory fragment when its soft reference has been cleared; a rebuilt fragment
     * has lost the state of the old one, such as its search query.
     */
    fun getDirectoryFragment(): DirectoryFragment {
        val fragment = directoryFragmentRef.get()
        if (fragment == null) {
            directoryFragmentRef = SoftReference(DirectoryFragment())
            return directoryFragmentRef.get()!!
        }
        return fragment
    }

    fun getChatsFragment(): ChatListFragment {
        if (chatsFragmentRef.get() == null) {
            chatsFragmentRef = SoftReference(ChatListFragment())
        }
        return chatsFragmentRef.get()!!
    }

    /**
     * Only runs online. The notice is hidden when the PTT chat allows sending or this user is its
     * admin, and shown otherwise, including when no chat is selected. Offline calls leave it as it
     * was.
     */
    fun updateBroadcastInfo() {
        if (networkOnline) {
            val chat = currentChat
            if (chat != null && (chat.allowSending || currentChat!!.isAdmin(chatsHandler!!.thisUser))) {
                broadcastInfo.visibility = View.GONE
                return
            }
            broadcastInfo.visibility = View.VISIBLE
        }
    }

    /**
     * Ends recording mode: the chat list reloads, the recording overlay hides, pttView is
     * reattached above the bottom navigation with fresh layout params, and the navigation and PTT
     * toggle image become visible again.
     */
    fun restoreBottomNavigation() {
        getChatsFragment().refreshChats()
        recordingAudioLayout.visibility = View.GONE
        val layoutParams: ConstraintLayout.LayoutParams =
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomToTop = bottomNavigation.id
            }
        pttView.layoutParams = layoutParams
        bottomNavigation.visibility = View.VISIBLE
        findViewById<View>(R.id.toggle_ptt_image).visibility = View.VISIBLE
    }

    /**
     * Ignored while a search query is present. Otherwise it stores the position, rebuilds the tab
     * row for chats, empties the search input and selects the chats item, which runs
     * onTabSelected.
     */
    fun selectChatsTab(position: Int) {
        if (searchQuery.isNotEmpty()) {
            return
        }
        chatsTabPosition = position
        setCurrentTab(Tabs.CHATS)
        searchView.inputView.setText("")
        bottomNavigation.selectedItemId = R.id.item_chats
    }

    /**
     * Reports the selected PTT chat's id to the chats handler, or an empty string when no chat is
     * selected.
     */
    override fun listeningOnChatId(): String? {
        val chat = currentChat
        return if (chat != null) {
            chat.chatId
        } else ""
    }

    /**
     * Pausing removes the chat update listener, which onHostResume adds back only while a PTT chat
     * is selected, and aborts any recording.
     */
    override fun onHostPause() {
        chatsHandler!!.removeChatUpdateListener(this)
        if (pttActive) stopRecordingAnimation()
    }

    /**
     * Records the tab, expands the app bar, resets repeat taps and recomposes the tab row for that
     * tab.
     */
    fun setCurrentTab(tab: Tabs) {
        currentTab = tab
        appBarLayout.setExpanded(true)
        tabStep = 0
        tabComposeView.setContent {
            MainTabs(this, tab)
        }
    }

    /**
     * The error view shows for 3000 ms; a second failure within that time posts another hide, and
     * whichever hide runs first removes the view.
     */
    override fun messageSendFailed(message: IMessage) {
        errorSendingMessageView.visibility = View.VISIBLE
        errorSendingMessageView.postDelayed({
            errorSendingMessageView.visibility = View.GONE
        }, 3000)
    }

    override fun messageSendSucceed(clientId: String, message: ITextMessage?) {}

    override fun messagesDidUpdate() {}

    /**
     * Called by the bottom navigation and by onBackPressed. Each call first clears search and
     * shows the tab row, toolbar and new-chat button, which the settings branch hides again.
     * Returning true lets the navigation mark the item selected; false leaves the selection
     * unchanged.
     */
    fun onTabSelected(item: MenuItem): Boolean {
        searchView.setQuery("")
        searchView.clearFocus()
        tabComposeView.visibility = View.VISIBLE
        collapsingToolbar.visibility = View.VISIBLE
        fabNewChat.visibility = View.VISIBLE
        if (item.itemId == R.id.item_chats) {
            if (currentTab == Tabs.CHATS) {
                // A repeat tap on chats: the first scrolls the list to the top and expands the app
                // bar, and the second resets to the all-chats filter at page 1, cancels the load
                // in flight and rebuilds the tab row.
                if (tabStep == 0) {
                    val adapter = getChatsFragment().adapter
                    if (adapter != null) {
                        adapter.recyclerView.smoothScrollToPosition(0)
                    }
                    appBarLayout.setExpanded(true)
                    tabStep = 1
                } else if (tabStep == 1) {
                    chatsTabPosition = 0
                    chatsSubPosition = 0
                    tabStep = 0
                    with(getChatsFragment()) {
                        clearPendingRemovals()
                        chatType = ChatType.ALL
                        page = 1
                        refreshChats()
                        activeLoad?.cancel()
                    }
                    mainViewModel.chatsTabPosition = 0
                    mainViewModel.setFabType(FabType.CREATE_CHAT)
                    setCurrentTab(Tabs.CHATS)
                }
            } else {
                // Arriving from another tab: the chats fragment replaces the container and the
                // saved filter is restored. For example chatsSubPosition 2 loads unread chats and
                // hides the new-chat button, while 0 or any unknown value falls back to all chats.
                FragmentUtils.replaceFragment(supportFragmentManager, R.id.fcv_container, getChatsFragment())
                chatsTabPosition = chatsSubPosition
                when (chatsTabPosition) {
                    1 -> {
                        getChatsFragment().showFavourites()
                        mainViewModel.setFabType(FabType.CREATE_CHAT)
                    }
                    2 -> {
                        with(getChatsFragment()) {
                            clearPendingRemovals()
                            chatType = ChatType.UNREAD
                            page = 1
                            refreshChats()
                            activeLoad?.cancel()
                        }
                        mainViewModel.setFabType(FabType.HIDDEN)
                    }
                    3 -> {
                        with(getChatsFragment()) {
                            clearPendingRemovals()
                            chatType = ChatType.ARCHIVED
                            page = 1
                            refreshChats()
                            activeLoad?.cancel()
                        }
                        mainViewModel.setFabType(FabType.HIDDEN)
                    }
                    else -> {
                        chatsTabPosition = 0
                        getChatsFragment().chatType = ChatType.ALL
                        getChatsFragment().refreshChats()
                        mainViewModel.setFabType(FabType.CREATE_CHAT)
                    }
                }
                mainViewModel.selectTab(Tabs.CHATS)
                toolbar.setChatsMode()
                // Anchors the PTT strip above the bottom navigation, spanning the parent's width,
                // in case another tab collapsed it.
                val layoutParams: ConstraintLayout.LayoutParams =
                    ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomToTop = R.id.bnv_main_activity
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                pttView.layoutParams = layoutParams
                updatePttChats()
                toolbar.setChatsMode()
                updateBroadcastInfo()
                // Registered again because the chat list view may have been recreated by the
                // fragment replacement.
                getChatsFragment().listView?.setOnScrollChangeListener(
                    this@MainActivity
                )
                tabStep = 0
            }
            // Every chats path ends here: positions 2 (unread) and 3 (archived) hide the new-chat
            // button, and any other position shows the create-chat button, e.g. after a repeat-tap
            // reset to 0.
            val chatsFab = if (chatsTabPosition == 2 || chatsTabPosition == 3) FabType.HIDDEN else FabType.CREATE_CHAT
            updateFabIcon(chatsFab)
            mainViewModel.setFabType(chatsFab)
            mainViewModel.updateTabVisibility()
            return true
        }
        if (item.itemId == R.id.item_directory) {
            if (currentTab == Tabs.DIRECTORY) {
                // A repeat tap on the directory: the first scrolls to the top and expands the app
                // bar, and the second resets positions and sort order to 0 and rebuilds the tab
                // row.
                if (tabStep == 0) {
                    getDirectoryFragment().scrollToTop()
                    appBarLayout.setExpanded(true)
                    tabStep = 1
                } else if (tabStep == 1) {
                    chatsTabPosition = 0
                    directoryTabPosition = 0
                    tabStep = 0
                    mainViewModel.applySortOrder(0)
                    setCurrentTab(Tabs.DIRECTORY)
                }
            } else {
                FragmentUtils.replaceFragment(
                    supportFragmentManager, R.id.fcv_container,
                    getDirectoryFragment()
                )
                // The remembered sub-tab below is shown in the directory's own container: attached first.
                supportFragmentManager.executePendingTransactions()
                chatsTabPosition = directoryTabPosition
                // With roles enabled every later sub-tab shifts up by one. Roles on: 1 roles, 2
                // lists, 3 circles, 4 bots; roles off: 1 lists, 2 circles, 3 bots. Any other value
                // shows contacts.
                val offset = if (rolesChecker.areRolesEnabled()) 1 else 0
                if (rolesChecker.areRolesEnabled() && chatsTabPosition == 1) {
                    getDirectoryFragment().showRolesTab()
                    mainViewModel.directoryTabPosition =
                        chatsTabPosition
                    mainViewModel.setFabType(FabType.ADD_ROLE)
                    toolbar.setActionsVisible(false)
                } else if (chatsTabPosition == 1 + offset) {
                    getDirectoryFragment().showListsTab()
                    mainViewModel.directoryTabPosition =
                        chatsTabPosition
                    mainViewModel.setFabType(FabType.CREATE_LIST)
                    toolbar.setActionsVisible(false)
                } else if (chatsTabPosition == 2 + offset) {
                    val directoryFragment = getDirectoryFragment()
                    val federationAllowed = Melronix.getInstance()
                        .usersHandler
                        .userHasFederatedCircles()
                    // The circles list is built fresh, told whether the user has federated
                    // circles, given the directory's current query and added as the directory's
                    // child fragment.
                    val circlesFragment: BaseContactsFragment =
                        CirclesContactsFragment.newInstance(federationAllowed, false, true)
                    if (directoryFragment.searchQuery.isNotEmpty()) {
                        circlesFragment.updateSearchQuery(directoryFragment.searchQuery)
                    }
                    directoryFragment.contactsFragment = circlesFragment
                    directoryFragment.tab = DirectoryFragment.DirectoryTabs.CIRCLES
                    FragmentUtils.addChildFragment(
                        directoryFragment.childFragmentManager,
                        circlesFragment
                    )
                    mainViewModel.directoryTabPosition =
                        chatsTabPosition
                    mainViewModel.setFabType(FabType.HIDDEN)
                    toolbar.setActionsVisible(false)
                } else if (chatsTabPosition == 3 + offset) {
                    val directoryFragment = getDirectoryFragment()
                    val botsFragment = BotsContactsFragment.newInstance()
                    if (directoryFragment.searchQuery.isNotEmpty()) {
                        botsFragment.updateSearchQuery(directoryFragment.searchQuery)
                    }
                    directoryFragment.contactsFragment = botsFragment
                    directoryFragment.tab = DirectoryFragment.DirectoryTabs.BOTS
                    FragmentUtils.addChildFragment(directoryFragment.childFragmentManager, botsFragment)
                    // The bots list is marked empty after being added.
                    botsFragment.emptyList = true
                    mainViewModel.directoryTabPosition =
                        chatsTabPosition
                    mainViewModel.setFabType(FabType.HIDDEN)
                    toolbar.setActionsVisible(false)
                } else {
                    // Unknown or zero positions fall back to contacts with sort order 0; the
                    // new-chat button type is set only when contacts were not already showing.
                    chatsTabPosition = 0
                    mainViewModel.applySortOrder(0)
                    // A first opening has shown the contacts already (DirectoryFragment.onViewCreated).
                    if (getDirectoryFragment().tab != DirectoryFragment.DirectoryTabs.CONTACTS) {
                        getDirectoryFragment().showContactList()
                        mainViewModel.setFabType(FabType.CREATE_CHAT)
                    }
                }
                mainViewModel.selectTab(Tabs.DIRECTORY)
                // The PTT strip is collapsed to 1 px and hidden on the directory; opening chats
                // gives it full layout params again.
                val layoutParams = pttView.layoutParams
                layoutParams.height = 1
                pttView.layoutParams = layoutParams
                pttView.visibility = View.INVISIBLE
                pttShadowView.visibility = View.INVISIBLE
                tabStep = 0
            }
            // Runs on repeat taps as well as on arrival.
            getDirectoryFragment().updateToolbar(false)
            mainViewModel.updateTabVisibility()
            return true
        }
        // Settings has no repeat-tap behaviour. A missing or cleared settings fragment is rebuilt
        // before being shown, the tab row and collapsing toolbar hide, the toolbar switches to
        // profile mode with logout, and the PTT strip collapses as on the directory.
        if (item.itemId == R.id.item_settings) {
            currentTab = Tabs.SETTINGS
            val reference = settingsFragmentRef
            if (reference == null || reference.get() == null) {
                settingsFragmentRef = SoftReference(SettingsFragment())
            }
            FragmentUtils.replaceFragment(
                supportFragmentManager, R.id.fcv_container,
                settingsFragmentRef!!.get() as SettingsFragment
            )
            tabComposeView.visibility = View.GONE
            collapsingToolbar.visibility = View.GONE
            toolbar.setProfileMode { mainViewModel.logout() }
            pttView.visibility = View.INVISIBLE
            pttShadowView.visibility = View.INVISIBLE
            val layoutParams = pttView.layoutParams
            layoutParams.height = 1
            pttView.layoutParams = layoutParams
            pttView.visibility = View.INVISIBLE
            pttShadowView.visibility = View.INVISIBLE
            mainViewModel.selectTab(Tabs.SETTINGS)
            tabStep = 0
            mainViewModel.updateTabVisibility()
            return true
        }
        return false
    }

    /**
     * Stores the state for the rest of the screen and, on reconnect, resumes an interrupted forced
     * resync. With a PTT adapter, each chat item learns whether sending is possible and the
     * broadcast notice is re-evaluated.
     */
    override fun networkStateDidChange(connected: Boolean) {
        topNotificationBar.postUpdate()
        networkOnline = connected
        if (connected) resumeForcedResync()
        val adapter = pttChatsAdapter
        if (adapter != null) {
            for (item in adapter.currentItems) {
                (item as PttChatItem).updateSendingEnabled(connected)
            }
            updateBroadcastInfo()
        }
    }

    /**
     * After the base class work, only an authenticated user's profile is reloaded; the result
     * comes back through onProfileLoaded or one of the two fallbacks below.
     */
    override fun loadUserProfileOnResume(profileDraft: ProfileDraft?) {
        super.loadUserProfileOnResume(profileDraft)
        if (!Melronix.isAuthenticated()) return
        profileHandler!!.loadUserProfile(Melronix.getThisUser())
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings back an existing ChatActivity instead of stacking another;
     * request 3 routes its result to onActivityResult.
     */
    fun openChat(chatId: String?, messageId: String?) {
        val myIntent: Intent =
            Intent(this@MainActivity, ChatActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                putExtra("CHAT_ID", chatId)
                putExtra("MESSAGE_ID", messageId)
                putExtra("MESSAGE_SEARCH_EXTRA", "")
            }
        startActivityForResult(myIntent, 3)
    }

    /**
     * Every returning activity reloads the chat list whatever its result. Only RESULT_OK results
     * act further: 1 opens the returned chat, 2 opens the profile of the first selected user, 3
     * handles a closed chat, 4 refreshes the PTT strip when push-to-talk is enabled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getChatsFragment().refreshChats()
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> openChat(data!!.getStringExtra("CHAT_ID"), null)
                2 -> {
                    val userIds: Array<String>? = data!!.getStringArrayExtra("FILL_USER_IDS")
                    if (userIds != null && userIds.isNotEmpty()) {
                        val userId: String = userIds[0]
                        val profileIntent: Intent =
                            Intent(this, ProfileActivity::class.java).apply {
                                putExtra("USER_ID", userId)
                            }
                        startActivity(profileIntent)
                    }
                }
                // A closed chat either asks to open another chat through OPEN_CHAT_ID, which
                // returns at once, or has its cached assets removed when its CHAT_ID still
                // resolves to a known chat.
                3 -> {
                    if (data != null) {
                        val chatId: String? = data.getStringExtra("OPEN_CHAT_ID")
                        if (chatId != null && chatId != "") {
                            openChat(chatId, null)
                            return
                        }
                        val closedChatId =
                            data.getStringExtra("CHAT_ID")
                        if (closedChatId != null) {
                            val chattingChat: IChat? =
                                Melronix.getInstance().chatsHandler.getChat(
                                    closedChatId
                                )
                            if (chattingChat != null) {
                                Melronix.getInstance().assetManager.removeCachedAssetsForChat(
                                    chattingChat
                                )
                            }
                        }
                    }
                }
                4 -> if (pttEnabled) {
                    updatePttChats()
                }
            }
        }
    }

    /**
     * Back on the directory or settings returns to chats instead of leaving, unless the
     * full-screen compose view is visible; from chats it falls through to the default back
     * handling.
     */
    override fun onBackPressed() {
        if ((currentTab == Tabs.DIRECTORY || currentTab == Tabs.SETTINGS) &&
            completeViewScreen!!.visibility != View.VISIBLE
        ) {
            onTabSelected(bottomNavigation.menu.findItem(R.id.item_chats))
            bottomNavigation.selectedItemId = R.id.item_chats
        } else
            super.onBackPressed()
    }

    override fun onChatPreferencesUpdated() {
        if (getChatsFragment() != null) {
            getChatsFragment().refreshChats()
            mainViewModel.updateTabVisibility()
        }
    }

    /**
     * The new-chat button and the overlay go to the view model as an event or call; each type
     * button and its label share one branch, so both post the same chat type.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fab_new_chat -> mainViewModel.onFabClicked()

            R.id.fab_close_options,
            R.id.fab_overlay -> mainViewModel.events.sendEvent(CloseEvent)

            R.id.bt_one_to_one,
            R.id.tv_one_to_one -> mainViewModel.postChatType(IChat.CHAT_TYPE.ONE_TO_ONE)

            R.id.bt_group,
            R.id.tv_group -> mainViewModel.postChatType(IChat.CHAT_TYPE.GROUP)

            R.id.bt_broadcast,
            R.id.tv_broadcast -> mainViewModel.postChatType(IChat.CHAT_TYPE.BROADCAST)

            R.id.bt_federated, R.id.tv_federated -> {
                mainViewModel.postChatType(IChat.CHAT_TYPE.FEDERATED)
            }

            R.id.fab_mark_all_as_read -> mainViewModel.markAllChatsAsRead()
        }
    }

    /**
     * Colour changes may arrive off the main thread, so the status bar update is posted to the
     * main executor.
     */
    override fun onColorChange() {
        appExecutors!!.mainThread()
            .execute { setConnectionStatus(networkOnline) }
    }

    /**
     * A configuration change aborts a recording in progress rather than carrying it across.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (pttActive) stopRecordingAnimation()
    }

    /**
     * The initial loading state opens the full-screen loading activity, told whether a sync is
     * already running; every other state goes to the loading repository. A deferred messages sync
     * then runs once the feed sync completes or fails, and is cleared first so it runs only once.
     */
    override fun onFeedSyncStatus(states: LoadingStates?) {
        when (states) {
            is LoadingStates.InitLoadingState -> {
                val isSyncing: Boolean = Melronix.getInstance().feedSyncHandler.isSyncing
                val ctx: Context = applicationContext
                startActivity(LoadingDataActivity.newIntent(ctx, isSyncing))
            }
            else -> loadingRepository.callEmitEvent(states)
        }
        if ((states is LoadingStates.LoadingComplete || states is LoadingStates.LoadingError) &&
            pendingMessagesSync
        ) {
            pendingMessagesSync = false
            performMessagesSync(false, false)
        }
    }

    /**
     * The new intent replaces the stored one before its extras are read and cleared, so a later
     * getIntent does not see them again. A non-empty chat id opens that chat, passing the
     * forwarded message id as the message to show.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val chatId: String? = intent.getStringExtra("CHAT_ID")
        val messageId: String? = intent.getStringExtra("FORWARD_MESSAGE_ID")
        clearIntentExtras(intent)
        if (chatId != null && "" != chatId) openChat(chatId, messageId)
    }

    /**
     * A failed profile load falls back to the cached profile and goes through the same path as a
     * successful load.
     */
    override fun onProfileLoadFailure(reason: IBackend.GetProfileFailureReason?) {
        if (!Melronix.isAuthenticated()) return
        onProfileLoaded(
            profileHandler!!.loadCachedUserProfile(Melronix.getThisUser())
        )
    }

    /**
     * Applies pending profile edits on top of the loaded profile. For example a pending email that
     * differs from the loaded one is copied in, and only when at least one field changed is the
     * profile pushed through updateProfile. Null pending fields and equal values change nothing.
     */
    override fun onProfileLoaded(userProfile: IUserProfile?) {
        val changes = pendingProfileChanges
        if (changes != null && userProfile != null) {
            var touched = false
            if (changes.email != null && (changes.email != userProfile.email)) {
                userProfile.email = pendingProfileChanges!!.email
                touched = true
            }
            if (changes.phoneNumber != null && (changes.phoneNumber != userProfile.phoneNumber)
            ) {
                userProfile.phoneNumber = pendingProfileChanges!!.phoneNumber
                touched = true
            }
            if (touched) profileHandler!!.updateProfile(userProfile)
        }
    }

    /**
     * An unchanged profile is reloaded from cache so pending edits still get applied.
     */
    override fun onProfileNotModified() {
        onProfileLoaded(
            profileHandler!!.loadCachedUserProfile(Melronix.getThisUser())
        )
    }

    /**
     * Every permission result moves the onboarding prompt chain on to its next step.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        checkNotificationPermissions()
    }

    /**
     * The badge is only updated for an authenticated user; the onboarding prompt chain is checked
     * on every resume.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        if (Melronix.isAuthenticated()) {
            updateUnreadBadge()
        }
        checkNotificationPermissions()
    }

    /**
     * Any scroll that did not start at the top resets the repeat-tap state, so the next chats tap
     * scrolls up again rather than resetting filters.
     */
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (oldScrollY != 0) {
            tabStep = 0
        }
    }

    override fun onStart() {
        super.onStart()
        // The app bar is expanded on each start.
        appBarLayout.setExpanded(true)
    }

    /**
     * Skipped while searching, so a reload does not replace the filtered list.
     */
    fun refreshChatsList() {
        if (getChatsFragment() != null && searchQuery.isEmpty()) {
            getChatsFragment().reloadChats()
        }
    }

    override fun permissionsAndSettingsUpdateFailed() {}

    /**
     * Only acts while chats is the current tab. Push-to-talk needs all three permissions:
     * push-to-talk, microphone access and attachments. When allowed, it builds a fresh adapter
     * with a horizontal slider layout, wires the toggle's touch handling and fills the strip;
     * otherwise it hides the strip. The emergency button follows the SOS setting in both cases.
     */
    override fun permissionsAndSettingsUpdated() {
        if (currentTab == Tabs.CHATS) {
            val handler = permissionsHandler
            if (handler != null && handler.permissions != null &&
                permissionsHandler!!.permissions.allowPushToTalk &&
                permissionsHandler!!.permissions.allowAccessMicrophone &&
                permissionsHandler!!.permissions.allowAttachments
            ) {
                pttEnabled = true
                if (::pttView.isInitialized) {
                    pttView.visibility = View.VISIBLE
                }
                // A new adapter is built on every update, using the network state known at that
                // moment.
                pttChatsAdapter = UsersAdapter(this, userCache!!, usersHandler!!, networkOnline)
                val manager = SliderLayoutManager(this, RecyclerView.VERTICAL)
                manager.setOrientation(RecyclerView.HORIZONTAL)
                manager.snapScalingEnabled = true
                sliderLayoutManager = manager
                manager.mainActivityHolder = MainActivityHolder(this)
                pttChatsList.layoutManager = manager
                pttChatsList.adapter = pttChatsAdapter
                togglePttView.setOnTouchListener(TouchDispatcher(this))
                updatePttChats()
                toolbar.setPttVisible(true)
            } else {
                pttEnabled = false
                toolbar.setPttVisible(false)
                if (::pttView.isInitialized) {
                    pttView.visibility = View.GONE
                }
            }
            val permissions = permissionsHandler
            val emergencyEnabled: Boolean = permissions != null && permissions.permissions != null &&
                    permissionsHandler!!.permissions.enableSOSButton()
            toolbar.setStateEmergencyView(emergencyEnabled)
        }
    }

    override fun permissionsAndSettingsWillUpdate() {}

    /**
     * Resumes a forced full resync that was interrupted, once per instance and only when online.
     * After a 10 ms post it marks the resync done, updates the default host, clears the session
     * and closes the task's activities.
     */
    fun resumeForcedResync() {
        if (!forcedResyncResumed && localDataStore.forcedFullResyncPending && !Melronix.isNotOnline()
        ) {
            forcedResyncResumed = true
            Logger.warn("MainActivity", "Resuming interrupted forced resync from the inbox")
            Handler(Looper.getMainLooper()).postDelayed({
                localDataStore.forceResyncInDone()
                Melronix.getDataStore().updateDefaultHost()
                clearForLogin()
                finishAffinity()
            }, 10L)
        }
    }

    /**
     * Rebuilds the PTT strip from the chats handler, and only does so once an adapter exists. When
     * there are no PTT chats or no adapter, the strip hides and currentChat and the voice player's
     * chat are cleared.
     */
    fun updatePttChats() {
        pttChats = chatsHandler!!.pttChats
        if (pttChats.isNotEmpty() && pttChatsAdapter != null) {
            val windowManager = getSystemService("window") as WindowManager
            // Half the window width goes on each side, so the first and last chats can scroll to
            // the middle: a 1080 px wide window gives 540 px on each side.
            val padding: Int = windowManager.currentWindowMetrics.bounds.width() / 2
            pttChatsList.setPadding(padding, 0, padding, 0)
            pttActive = true
            pttView.visibility = View.VISIBLE
            pttShadowView.visibility = View.VISIBLE
            val adapter = pttChatsAdapter!!
            val items = ArrayList<PttChatItem>()
            for (chat in pttChats) {
                items.add(PttChatItem(chat, adapter.avatarLoader, adapter.usersHandler, adapter.isOnline))
            }
            adapter.updateDataSet(items)
            // The new items get this activity as their listener once the adapter holds them.
            for (item in pttChatsAdapter!!.currentItems) {
                (item as PttChatItem).listener = this
            }
            currentChat = null
            var firstIndex = 0
            // The saved selection is looked up by id. For example, with three chats and the saved
            // id matching the second, currentChat becomes that chat and the index is 1; with no
            // match the first chat is used at index 0.
            val selectedChatId: String? = userData!!.selectedPttChat
            if (selectedChatId != null) {
                for (i in pttChats.indices) {
                    if (pttChats[i].chatId == selectedChatId) {
                        currentChat = pttChats[i]
                        firstIndex = i
                        break
                    }
                }
            }
            if (currentChat == null) {
                currentChat = pttChats[0]
            }
            pttCallbacks!!.setCurrentChat(currentChat)
            pttCallbacks!!.mainActivity = this
            val selectedIndex = firstIndex
            // It jumps near the chosen chat first, then smooth-scrolls 50 ms later so the slider
            // settles on it; the loading cover hides after 1500 ms.
            sliderLayoutManager.scrollToPositionWithOffset(selectedIndex, -100)
            pttChatsList.postDelayed({
                pttChatsList.smoothScrollToPosition(selectedIndex)
            }, 50)
            loadingPttView.postDelayed({
                loadingPttView.visibility = View.GONE
            }, 1500)
            return
        }
        pttView.visibility = View.GONE
        pttShadowView.visibility = View.GONE
        currentChat = null
        pttCallbacks!!.setCurrentChat(null)
        pttActive = false
    }

    override fun retentionPolicyApplied(deletedCount: Int) {}

    override fun retentionPolicyWillStartApplying() {}

    /**
     * Does nothing until Melronix is initialised. The badge layout is inflated into the chats item
     * once and tinted for the theme. For example, 7 unread chats show "7" on the small badge, 42
     * show "42" on the medium one, and 150 show "99+". A count of zero or less hides the badge.
     */
    fun updateUnreadBadge() {
        if (Melronix.isInitialised()) {
            val unreadChatsCount: Int =
                Melronix.getInstance().chatsHandler.numberOfUnreadChats
            val bottomNav: View = bottomNavigation
            val navMenuView: ViewGroup? = bottomNav.findViewById(R.id.item_chats)
            val badge: android.widget.TextView? =
                if (navMenuView != null) {
                    // A badge layout is inflated into the chats item the first time this runs.
                    if (navMenuView.findViewById<View>(R.id.tv_item_badge) == null) {
                        LayoutInflater.from(navMenuView.context).inflate(
                            R.layout.layout_chat_badge,
                            navMenuView, true
                        )
                    }
                    navMenuView.findViewById<android.widget.TextView>(R.id.tv_item_badge).apply {
                        val colorRes = if (AppUtils.isDarkTheme(navMenuView.context)) {
                            R.color.base_primary
                        } else
                            R.color.foreground_1
                        setTextColor(navMenuView.context.getColor(colorRes))
                    }
                } else null
            if (badge != null) {
                if (unreadChatsCount > 0) {
                    if (unreadChatsCount > 99) {
                        badge.text = "99+"
                    } else {
                        badge.text = unreadChatsCount.toString()
                    }
                    if (unreadChatsCount < 10) {
                        badge.setBackgroundResource(R.drawable.ic_badges)
                    } else {
                        badge.setBackgroundResource(R.drawable.ic_medium_badges)
                    }
                    val color: Int = bottomNav.context.getColor(R.color.chili_red_300)
                    badge.backgroundTintList = ColorStateList.valueOf(color)
                    badge.visibility = View.VISIBLE
                } else {
                    badge.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Restarts at login after a 10 ms post to the main looper, clearing the stored post-auth
     * target first so the old destination is not reused.
     */
    override fun shouldForceResync() {
        Logger.trace("MainActivity", "Should force contacts resync")
        Handler(Looper.getMainLooper()).postDelayed({
            Melronix.getDataStore().lastPostAuthTarget = null
            clearForLogin()
            finishAffinity()
        }, 10L)
    }

    /**
     * Defers the sync while a feed sync runs; onFeedSyncStatus performs it once that feed sync
     * completes or fails.
     */
    override fun shouldPerformMessagesSync() {
        when {
            Melronix.getInstance().feedSyncHandler.isSyncing -> { pendingMessagesSync = true }
            else -> performMessagesSync(false, false)
        }
    }

    /**
     * Mirrors the registrations in initActivity, skipping any handler that was never set; the
     * profile listener is removed with the same stored user id.
     */
    public override fun removeAllListeners() {
        backPressCallback?.unregister()
        if (permissionsHandler != null) {
            permissionsHandler!!.removeAccessCodeListener(this@MainActivity)
            permissionsHandler!!.removeColorChangeListener(this@MainActivity)
            permissionsHandler!!.removePermissionsUpdateListener(this@MainActivity)
            permissionsHandler!!.removeForceSyncListener()
        }
        if (chatsHandler != null) {
            chatsHandler!!.removeChatsCollectionListener(this@MainActivity)
            chatsHandler!!.removeChatUpdateListener(this@MainActivity)
        }
        if (chatPreferencesHandler != null) {
            chatPreferencesHandler!!.removeChatPreferencesReceivedListener(
                this@MainActivity
            )
        }
        if (feedSyncHandler != null) {
            feedSyncHandler!!.removeForceResyncListener(this@MainActivity)
            feedSyncHandler!!.removeFeedSyncStatusCallback(this@MainActivity)
        }
        val handler = profileHandler
        if (handler != null) {
            val userId = currentUserId
            if (userId != null) {
                handler.removeProfileLoadedListener(userId, this)
            }
        }
        // The receiver field is cleared after unregistering, so a second call does not unregister
        // it again.
        val observer = restrictionsObserver
        if (observer != null) {
            val receiver = observer.receiver
            if (receiver != null) {
                observer.context.unregisterReceiver(receiver)
                observer.receiver = null
            }
        }
        if (pttActive) stopRecordingAnimation()
    }

    /**
     * Fills in the single snackbar view's label, action text, action listener, type and icon
     * visibility before its final call.
     */
    fun showSnackbar(
        typeSnackbar: CustomSnackbar.SnackbarType,
        @StringRes messageResId: Int,
        @StringRes actionLabelId: Int?,
        hasIcon: Boolean,
        actionClick: View.OnClickListener?,
    ) {
        with(snackbar) {
            setLabelText(messageResId)
            setActionText(actionLabelId)
            setActionClickListener(actionClick)
            setType(typeSnackbar)
            setIconVisibility(if (hasIcon) View.VISIBLE else View.GONE)
            g()
        }
    }

    /**
     * Register-again clears the session and closes the task's activities, while cancelling only
     * finishes this activity. The dialog is not shown on a finishing or destroyed activity.
     */
    fun showConnectorBlockedDialog() {
        val builder = AlertDialogBuilder(this)
        builder.setTitle(R.string.connector_blocked)
        builder.setMessage(R.string.connector_blocked_message)
        builder.setPositiveButton(R.string.register_again) { _, _ ->
            clearForLogin()
            finishAffinity()
        }
        builder.setOnCancelListener {
            finish()
        }
        val connectorBlockedDialog: Dialog = builder.create()
        if (!isFinishing && !isDestroyed) {
            connectorBlockedDialog.show()
        }
    }

    override fun userDidReadLastMessage(user: IUser) {}

    override fun onHostStart() {}

    /** The end of a long press on the push-to-talk button: sends what was recorded. */
    fun finishPttRecording() = sendRecording()

    /**
     * Sends what was recorded. The chat is captured before stopping, so the upload goes to the
     * chat selected at release. The confirming vibration and the upload start only inside the stop
     * callback, once an output path exists. The overlay and navigation are restored at once, and a
     * snackbar names the chat.
     */
    fun sendRecording() {
        val recorder = pttRecorder!!
        recorder.stopRequested = false
        if (recorder.isRecording) {
            // The device vibrates for 100 ms once the recorder has stopped, to confirm the send.
            // The recording then goes up to the selected PTT chat; assetsUploadComplete sends it.
            val pttChat = currentChat
            pttRecorder!!.stop {
                vibrator?.vibrate(100L)
                val path = pttRecorder.outputPath
                if (pttChat != null && path != null) {
                    attachmentUploadHandler!!.setAssetUploadListener(this)
                    attachmentUploadHandler!!.startNewUploadSession(
                        pttChat.encryptionSecret, arrayListOf(File(path)), IAttachment.AttachmentType.SOUND
                    )
                }
            }
            recordingBackground1.clearAnimation()
            recordingBackground2.clearAnimation()
            recordingBackground3.clearAnimation()
            val chat = currentChat
            if (chat != null) {
                val message = String.format(
                    getString(R.string.sent_to),
                    AppUtils.resolveTitle(this, chat.title)
                )
                Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show()
            }
            restoreBottomNavigation()
            recordingTimer?.cancel()
            sliderLayoutManager.snapScalingEnabled = true
        }
    }

    /**
     * Opening hides the new-chat button, grows the options from their bottom edge while fading
     * them in, turns the close button from 180° to 0° and fades the overlay to 0.95. Closing runs
     * the same steps backwards and shows the new-chat button again.
     */
    fun animateFabMenu(isOpening: Boolean) {
        if (isOpening) {
            fabNewChat.visibility = View.GONE
            fabOptions.alpha = 0f
            fabOptions.visibility = View.VISIBLE
            val scaleAnimation =
                ScaleAnimation(
                    1f,
                    1f,
                    0f,
                    1f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    1f
                )
            scaleAnimation.duration = 300
            fabOptions.startAnimation(scaleAnimation)
            fabOptions.animate().alpha(1f).setListener(null)
            fabCloseOptions.alpha = 0f
            fabCloseOptions.visibility = View.VISIBLE
            fabCloseOptions.rotation = 180f
            fabCloseOptions.animate().rotation(0f).alpha(1f)
                .setDuration(300).setListener(null)
            fabOverlay.alpha = 0f
            fabOverlay.visibility = View.VISIBLE
            fabOverlay.animate().alpha(0.95f).setDuration(300).setListener(null)
        } else {
            fabNewChat.visibility = View.VISIBLE
            val scaleAnimation =
                ScaleAnimation(
                    1f,
                    1f,
                    1f,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    1f
                )
            scaleAnimation.duration = 300
            fabOptions.startAnimation(scaleAnimation)
            fabOptions.alpha = 1f
            fabOptions.animate().alpha(0f)
                .setListener(FabAnimationListener(this, 0))
            fabCloseOptions.alpha = 1f
            fabCloseOptions.rotation = 0f
            fabCloseOptions.animate().rotation(180f).alpha(0f)
                .setDuration(300).setListener(FabAnimationListener(this, 1))
            fabOverlay.alpha = 0.95f
            fabOverlay.animate().alpha(0f).setDuration(300)
                .setListener(FabAnimationListener(this, 2))
        }
    }

    /**
     * Each visible type sets its own icon and label; HIDDEN only hides the button and leaves the
     * last icon and label in place.
     */
    fun updateFabIcon(type: FabType) {
        when (type) {
            FabType.CREATE_CHAT -> {
                fabNewChat.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_new_chat_outline, 0, 0, 0)
                fabNewChat.setText(R.string.new_chat)
                fabNewChat.visibility = View.VISIBLE
            }
            FabType.CREATE_LIST -> {
                fabNewChat.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_create_list, 0, 0, 0)
                fabNewChat.setText(R.string.create_list)
                fabNewChat.visibility = View.VISIBLE
            }
            FabType.ADD_ROLE -> {
                fabNewChat.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_add_roles, 0, 0, 0)
                fabNewChat.setText(R.string.select_role)
                fabNewChat.visibility = View.VISIBLE
            }
            FabType.HIDDEN -> fabNewChat.visibility = View.GONE
        }
    }

    /**
     * A pending restart goes to login after a 10 ms post and skips the rest. Otherwise it resumes
     * an interrupted resync, reloads permissions when the handler asks for them, listens for chat
     * updates while a PTT chat is selected, and applies message retention.
     */
    override fun onHostResume() {
        updateUnreadBadge()
        AppUtils.dismissPending(this)
        if (pendingRestart) {
            Handler(Looper.getMainLooper()).postDelayed({
                Melronix.getDataStore().lastPostAuthTarget = null
                clearForLogin()
                finishAffinity()
            }, 10L)
            return
        }
        resumeForcedResync()
        if (Melronix.isAuthenticated()) {
            val permissions: PermissionsHandler? = permissionsHandler
            if (permissions != null && permissions.shouldGetPermissions()) {
                permissionsHandler!!.loadPermissionsAndSettings()
            }
        }
        val handler = chatsHandler
        if (handler != null && permissionsHandler != null) {
            if (currentChat != null) handler.addChatUpdateListener(this)
            // The retention period from the app settings is turned into a time by CoreUtils, which
            // is then handed to the chats handler for deletion.
            val appSettings: IAppSettings? = permissionsHandler!!.appSettings
            if (appSettings != null) {
                val retentionPeriod: Long? = appSettings.messagesRetentionPeriod
                val retentionTime: Long? =
                    CoreUtils.getRetentionPeriodTime(retentionPeriod!!)
                chatsHandler!!.deleteByRetentionPeriod(retentionTime)
            }
        }
    }
}
