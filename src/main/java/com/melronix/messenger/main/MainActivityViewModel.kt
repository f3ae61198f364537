package com.melronix.messenger.main

import android.view.View
import com.melronix.core.ChatsHandler
import com.melronix.core.data.DataStore
import com.melronix.core.entities.IChat
import com.melronix.messenger.uicomponents.menu.SortType
import unnamed.ChatsUseCase
import com.melronix.messenger.utils.FabType
import javax.inject.Provider
import unnamed.ActivatedEvent
import unnamed.AssetUploadedTask
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.DependencyProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.NotificationPermissionEvent
import unnamed.LockPermissionEvent
import unnamed.SilentPermissionEvent
import unnamed.RolesReminder
import java.util.concurrent.TimeUnit
import unnamed.NotificationsPermissionAskedEvent
import unnamed.OpenChat
import kotlin.Lazy
import com.melronix.core.store.LocalDataStore
import com.melronix.core.UsersHandler
import com.melronix.core.repository.cache.NotificationRepository
import unnamed.SortButtonEvent
import unnamed.SortChanged
import unnamed.TabChangeEvent
import unnamed.ToolbarEvent
import unnamed.VisibilityEvent
import unnamed.EmergencyAlert
import unnamed.MarkReadEvent
import com.melronix.core.backend.IBackend
import com.melronix.twandroid.Melronix
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class MainActivityViewModel(
    private val chatsHandlerProvider: Provider<ChatsHandler>,
    private val dataStoreProvider: Provider<DataStore>,
    private val chatsUseCase: ChatsUseCase,
    private val settingsStore: Lazy<LocalDataStore>,
    private val localDataStoreProvider: DependencyProvider,
    private val notificationsProvider: DependencyProvider,
    private val usersProvider: DependencyProvider,
    private val dispatcher: CoroutineDispatcher
) : ViewModel(), DefaultLifecycleObserver {

    var chatsTabPosition = 0
    var directoryTabPosition = 0

    private var chatsFabEnabled = false
    private var directoryFabEnabled = false

    private var isActive: Boolean = false

    /**
     * Child view models and stores are created lazily, so providers are only resolved when first
     * used.
     */
    private val directoryLazy = lazy { DirectoryViewModel(viewModelScope) }
    private val directoryViewModel by directoryLazy

    private val localDataStoreLazy = lazy { localDataStoreProvider.get() as LocalDataStore }
    private val localDataStore by localDataStoreLazy

    private val chatsHandlerLazy = lazy {
        chatsHandlerProvider.get()
    }
    private val chatsHandler by chatsHandlerLazy

    /**
     * The chats view model needs localDataStore, so creating it also resolves the local data
     * store.
     */
    private val chatsLazy = lazy {
        ChatsViewModel(
            usersProvider.get() as UsersHandler,
            localDataStore,
            notificationsProvider.get() as NotificationRepository,
            chatsUseCase,
            settingsStore,
            dispatcher
        )
    }
    private val chatsViewModel by chatsLazy

    private val dataStoreLazy = lazy { dataStoreProvider.get() }
    val dataStore by dataStoreLazy

    private var fabType: FabType = FabType.CREATE_CHAT

    var fabVisibility = View.GONE
        private set

    private val uiEvents = AssetUploadedTask<MainEvent>()

    // Same event stream as uiEvents, exposed to observers
    val events: AssetUploadedTask<MainEvent> = uiEvents

    var selectedTab = Tabs.CHATS
        private set

    private var initialLoad = true

    private val isVisible: Boolean
        // FAB state for the current FAB type: the first two types follow the directory flag, the next two the chats flag.
        get() = when (fabType.ordinal) {
            0, 1 -> directoryFabEnabled
            2, 3 -> chatsFabEnabled
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Directory events are forwarded to the chats view model for as long as the view model scope
     * lives.
     */
    init {
        viewModelScope.launch {
            directoryViewModel.onMelronixDeepLink.collect {
                val controller = directoryViewModel.onMelronixDeepLink.controller
                chatsViewModel.onTwLinkReceived(it, controller)
            }
        }
        viewModelScope.launch {
            directoryViewModel.onChatAlreadyExists.collect {
                chatsViewModel.onChatAlreadyExists(it)
            }
        }
        // The FAB flags follow the stored directory: the new-chat FAB's, someone to chat with (contacts, bots,
        // circles or roles); the list and role FABs' and the sort button's, contacts of one's own.
        viewModelScope.launch {
            Melronix.getDatabase().usersRepository.observeUserHasChatOrListEntities().collect {
                directoryFabEnabled = it
                postFabVisibility()
            }
        }
        viewModelScope.launch {
            Melronix.getDatabase().usersRepository.observeUserHasContacts().collect {
                chatsFabEnabled = it
                postFabVisibility()
                events.postEvent(SortButtonEvent(chatsFabEnabled))
            }
        }
    }

    /**
     * Select EVENT
     */
    fun selectTab(selectedTab: Tabs) {
        when (selectedTab) {
            Tabs.CHATS -> {
                // A chats tab position of -1 means no tab chosen yet and is mapped to the first
                // tab.
                val chatsTabIndex: Int =
                    if (this.chatsTabPosition ==
                        -1
                    ) {
                        0
                    } else {
                        this.chatsTabPosition
                    }
                val numberOfUnreadChats = chatsUseCase.chatsHandler.getNumberOfUnreadChats(false)
                uiEvents.postEvent(
                    TabChangeEvent(
                        chatsTabIndex,
                        0,
                        numberOfUnreadChats
                    )
                )
                this.selectedTab = Tabs.CHATS
            }

            Tabs.DIRECTORY -> {
                uiEvents.postEvent(
                    TabChangeEvent(
                        this.directoryTabPosition,
                        1,
                        0
                    )
                )
                this.selectedTab = Tabs.DIRECTORY
            }

            Tabs.SETTINGS -> {
                // Switching to settings posts no tab event, only records the selection.
                this.selectedTab = Tabs.SETTINGS
            }
        }
    }

    /**
     * A chat was read, unread, archived or hidden: the chats tab is posted again with its new
     * unread count (the badge the activity's settingsCallback receives).
     */
    fun refreshUnreadCount() {
        if (selectedTab == Tabs.CHATS) {
            selectTab(Tabs.CHATS)
        }
    }

    /**
     * Open chat / open chat type EVENT
     */
    fun postChatType(type: IChat.CHAT_TYPE?) {
        // A null chat type throws here.
        uiEvents.postEvent(OpenChat(type!!))
    }

    /**
     * FAB tap EVENT: what the FAB does follows its current type.
     */
    fun onFabClicked() {
        when (fabType) {
            FabType.CREATE_CHAT -> uiEvents.postEvent(MainEvent.NewChat)
            FabType.CREATE_LIST -> uiEvents.postEvent(MainEvent.CreateList)
            FabType.ADD_ROLE -> uiEvents.postEvent(MainEvent.AddMember)
            FabType.HIDDEN -> {}
        }
    }

    /**
     * Lock screen permission EVENT: the screen asks for showing on the lock screen.
     */
    fun checkLockScreenEnabled() {
        uiEvents.sendEvent(LockPermissionEvent)
    }

    /**
     * Do Not Disturb EVENT: the screen asks for the permission to break silent mode.
     */
    fun checkDndMode() {
        uiEvents.sendEvent(SilentPermissionEvent)
    }

    /**
     * Roles reminder EVENT: with roles enabled in the app settings, the reminder is shown once per
     * login when the settings ask for it at login, and otherwise again once the reminder delay (in
     * days) has passed since it was last shown.
     */
    fun checkRolesReminder() {
        val appSettings = dataStore.appSettings ?: return
        if (appSettings.isRolesEnabled() != true) {
            return
        }
        val now = System.currentTimeMillis()
        if (appSettings.isRemindAtLogin() == true && !localDataStore.rolesReminderShownAtLogin) {
            localDataStore.rolesReminderShownAtLogin = true
            localDataStore.lastRolesReminderTimestamp = now
            uiEvents.sendEvent(RolesReminder)
            return
        }
        val delayDays: Int = appSettings.rolesReminderDelay ?: 0
        if (delayDays > 0 && now - localDataStore.lastRolesReminderTimestamp >= TimeUnit.DAYS.toMillis(delayDays.toLong())) {
            localDataStore.lastRolesReminderTimestamp = now
            uiEvents.sendEvent(RolesReminder)
        }
    }

    /**
     * Notifications permission EVENT: the screen asks for posting notifications.
     */
    fun checkNotificationPermission() {
        uiEvents.sendEvent(NotificationPermissionEvent)
    }

    /**
     * Error notification EVENT
     */
    fun showErrorNotification() {
        uiEvents.postEvent(MainEvent.ErrorNotification)
    }

    /**
     * Change FAB visibility EVENT
     */
    fun postFabVisibility() {
        val isVisible = isVisible
        events.postEvent(ActivatedEvent(isVisible))
    }

    fun setFabType(fabType: FabType) {
        this.fabType = fabType
        val isVisible = isVisible
        // The toolbar event is sent rather than posted, unlike the visibility and tab events.
        uiEvents.sendEvent(
            ToolbarEvent(fabType, isVisible)
        )
    }

    /**
     * Updates the visibility of the tab layout and any associated icons.
     */
    fun updateTabVisibility() {
        val apiVersion = dataStore.apiVersion

        fun getNewFabVisibility(): Int {
            // Servers below API version 18.6 never show the FAB.
            if (apiVersion < 18.6) {
                return View.GONE
            }

            return when (selectedTab) {
                Tabs.CHATS -> when (chatsTabPosition) {
                    // Chat tabs 2 and 3 show the FAB only with more than one unread chat; tab 3
                    // counts with the true flag.
                    2 ->
                        if (chatsHandler.getNumberOfUnreadChats(false) > 1) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    3 ->
                        if (chatsHandler.getNumberOfUnreadChats(
                                true
                            ) > 1
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    else -> View.GONE
                }

                else -> View.GONE
            }
        }

        fabVisibility = getNewFabVisibility()
        // With roles on, the directory's Roles page sits at 1 and its Lists page at 2, as MainActivity counts them.
        val rolesOffset = if (dataStore.appSettings?.isRolesEnabled() == true) 1 else 0
        // The new-chat button shows on the first two sub-tabs of chats, and on the directory's contacts, roles and
        // lists pages.
        val visibility: Int = when (selectedTab) {
            Tabs.CHATS -> if (chatsTabPosition == 0 ||
                chatsTabPosition ==
                1
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

            Tabs.DIRECTORY -> {
                if (directoryTabPosition == 0 ||
                    directoryTabPosition ==
                    1 + rolesOffset || directoryTabPosition == 1
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            else -> View.GONE
        }
        uiEvents.postEvent(VisibilityEvent(visibility, fabVisibility))
    }

    /**
     * Search focus EVENT: while the search field has focus both FABs are hidden; losing focus
     * restores the tab's visibility.
     */
    fun isFocused(focused: Boolean) {
        if (focused) {
            uiEvents.postEvent(VisibilityEvent(View.GONE, View.GONE))
        } else {
            updateTabVisibility()
        }
    }

    /**
     * Settings refresh EVENT: a forced full resync is recorded as pending; the screen carries it
     * out (resumeForcedResync) on its next resume or network change.
     */
    fun forceResyncPerformed() {
        localDataStore.forcedFullResyncPending = true
    }

    /**
     * Emergency dialog EVENT: the screen opens the emergency alert.
     */
    fun callEmergencyNumber() {
        uiEvents.postEvent(EmergencyAlert)
    }

    /**
     * Logout EVENT: the screen is told the session ends.
     */
    fun logout() {
        uiEvents.postEvent(MainEvent.NotAuthenticated)
    }

    /**
     * Mark-all-as-read FAB EVENT: every unread chat of the current list (archived on chats tab 3)
     * is marked read; the chats go out with the event so the snackbar can undo.
     */
    fun markAllChatsAsRead() {
        viewModelScope.launch(dispatcher) {
            val chats = ArrayList(chatsHandler.getUnreadChats(chatsTabPosition == 3))
            for (chat in chats) {
                chatsHandler.markChatAsRead(chat.chatId, object : IBackend.IMarkChatAsReadCallback {
                    override fun onMarkChatAsReadSuccess() {}
                    override fun onMarkChatAsReadError(reason: IBackend.GenericNetFailureReason) {}
                }, false, true)
            }
            uiEvents.postEvent(MarkReadEvent(chats))
        }
    }

    fun applySortOrder(position: Int) {

        /**
         * Used to provide LD for current sort criteria.
         */
        val currentFilter = SortType.valueOf(localDataStore.wrappedFilterContactListCriteria())
        uiEvents.sendEvent(SortChanged(currentFilter))
        // The sort event carries the stored criteria, and the directory position is updated only
        // after it is sent.
        directoryTabPosition = position
    }

    override fun onResume(owner: LifecycleOwner) {
        val viewModelContext = viewModelScope
        postFabVisibility()
        events.postEvent(SortButtonEvent(chatsFabEnabled))

        viewModelContext.launch {
            chatsViewModel.subscribeChatListChanges()
        }

        // The chats resume step runs only on the first resume; chat list subscription runs on
        // every resume.
        if (initialLoad) {
            viewModelContext.launch {
                chatsViewModel.onResume()
            }

            initialLoad = false
        }

        // The permission prompt event is sent only until the settings record that notifications
        // permission was asked.
        val permissionsEvent = if (settingsStore.value.askedNotificationsPermission) {
            NotificationsPermissionAskedEvent
        } else {
            NotificationPermissionEvent
        }
        uiEvents.sendEvent(permissionsEvent)
    }
}
