package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.melronix.components.utils.AvatarUtils
import com.melronix.profile.presentation.profile.viewmodel.ProfileUIState

/**
 * The profile screen's body (ProfileComponentsKt.renderProfileScreen). The first commit's body is
 * lost; this is the plainest one from its pieces: a user's profile through ProfileComposables.ProfileHeader
 * (the avatar through the avatar loader, the name, the chat, video, call and e-mail buttons,
 * renderProfileFields with the phone row's call confirmation, and the block or unblock button),
 * each control handing its ProfileAction to onAction; a room shows its name.
 */
object ProfileScreenContent {
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier,
        state: ProfileUIState,
        isLoading: Boolean,
        avatarLoader: AvatarUtils,
        onAction: (Any?) -> Unit,
    ) {
        Box(modifier) {
            val user = state.user
            val room = state.room
            if (user != null) {
                ProfileComposables.ProfileHeader(avatarLoader, profileUi(state), onAction, currentComposer, 0)
            } else if (room != null) {
                Text(room.name ?: "")
            }
        }
    }

    /** The shown user as the profile composables take it; another user's profile offers chat, calls and blocking. */
    private fun profileUi(state: ProfileUIState): UserProfileUi = UserProfileUi().apply {
        val user = state.user!!
        val other = !state.isCurrentUser
        userId = user.id
        name = user.name ?: ""
        department = user.department
        jobTitle = user.jobTitle
        roles = emptyList<String>()
        phoneNumber = user.phoneNumber
        email = user.email
        isBlocked = state.isBlocked
        canStartChat = other
        canMakeCall = other
        canSendEmail = other && !user.email.isNullOrEmpty()
        canBlockUser = other
        isOwnProfile = state.isCurrentUser
    }
}
