package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.melronix.roles.presentation.members.activity.RoleMembersActivity
import com.melronix.roles.presentation.members.component.RoleMembersScreenKt

/**
 * Content of RoleMembersActivity: the role members screen of the role the activity was started
 * for ("ROLE_ID"), in the app theme.
 */
@Composable
fun RoleMembersActivityContent(activity: RoleMembersActivity) {
    val roleId = activity.intent.getStringExtra("ROLE_ID").orEmpty()
    AppTheme(false) {
        RoleMembersScreenKt.RoleMembersScreen(Modifier, activity.screenConfig, null, activity.router, roleId, currentComposer, 0)
    }
}
