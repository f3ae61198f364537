package unnamed

/**
 * Whether the group avatar's action sheet (gallery, camera, remove) is shown: GroupChatViewModel.avatarSheetState,
 * read by GroupComponentsKt.GroupScreen/ChatAvatarActions (Shown renders the sheet, Hidden nothing).
 */
sealed interface AvatarSheetState

data object AvatarSheetHidden : AvatarSheetState

data object AvatarSheetShown : AvatarSheetState
