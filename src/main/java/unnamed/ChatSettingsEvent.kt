package unnamed

/**
 * Events of the chat settings view model for its screen (ChatSettingsViewModel.liveLocationSharingStateLiveData, observed by
 * ChatSettingsFragment through StateObserver 2): on any event the screen hides the avatar upload progress and redraws the header.
 */
sealed class ChatSettingsEvent {
    /** The chat avatar was uploaded (ChatSettingsViewModel.refreshTitle): title and avatar are drawn again. */
    object TitleRefreshed : ChatSettingsEvent()
}
