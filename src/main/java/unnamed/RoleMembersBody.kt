package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melronix.components.utils.AvatarUtils

/**
 * The role members screen's scaffold body (RoleMembersScreenKt.RoleMembersContent, through
 * RoleMembersScaffoldBody). The first commit's body is lost; this is the plainest one (lead's
 * ruling, session 7): inside the scaffold's padding, one text row per loaded member's name. The
 * avatar loader and the event callback are kept for the lost body.
 */
object RoleMembersBody {
    @JvmStatic
    @Composable
    fun render(padding: PaddingValues, memberData: SearchResult, avatarLoader: AvatarUtils, onEvent: (Any?) -> Unit) {
        Column(Modifier.padding(padding)) {
            (memberData as? SearchSuccess)?.members?.forEach { Text((it as MemberInfo).name) }
        }
    }
}
