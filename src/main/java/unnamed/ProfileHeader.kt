@file:JvmName("ProfileHeaderKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.AvatarView
import com.melronix.twandroid.Melronix

/**
 * The settings screen's profile header (ProfileComposeContent): the user's avatar (an AvatarView
 * bound by AvatarLoader, initials until an image loads), full name and e-mail; tapping the row runs
 * onEditProfile.
 */
@Composable
fun ProfileHeader(header: ProfileHeaderState, avatarLoader: AvatarLoader, onEditProfile: () -> Any?) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { onEditProfile() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AndroidView(
            factory = { context -> AvatarView(context) },
            modifier = Modifier.size(56.dp),
            update = { view ->
                val user = Melronix.getInstance().usersHandler.getUser(header.userId)
                avatarLoader.bindUserAvatar(null, user, AvatarView.AvatarSize.LARGE, view, true)
            },
        )
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            Text(
                header.fullName.orEmpty(),
                color = colorResource(R.color.title),
                fontSize = 16.sp,
                fontFamily = AppFonts.family,
            )
            if (header.email.isNotEmpty()) {
                Text(
                    header.email,
                    color = colorResource(R.color.description),
                    fontSize = 12.sp,
                    fontFamily = AppFonts.family,
                )
            }
        }
    }
}
