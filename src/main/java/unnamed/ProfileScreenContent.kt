package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melronix.components.utils.AvatarUtils
import com.melronix.profile.presentation.profile.viewmodel.ProfileUIState

/**
 * The profile screen's body (ProfileComponentsKt.renderProfileScreen). The first commit's body is
 * lost; this is the plainest one (lead's ruling, session 7): a column with the shown user's or
 * room's fields. The loading flag, avatar loader and action callback are kept for the lost body.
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
        Column(modifier) {
            state.user?.let { user ->
                listOfNotNull(user.name, user.email, user.phoneNumber, user.jobTitle, user.department, user.presence)
                    .forEach { Text(it) }
            }
            state.room?.name?.let { Text(it) }
        }
    }
}
