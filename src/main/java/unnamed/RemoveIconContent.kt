package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melronix.messenger.R

/**
 * Content of a member chip's remove button (MemberComponents.memberChip): the remove icon.
 */
object RemoveIconContent {
    @JvmField
    val content: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.remove_icon), contentDescription = null)
    }
}
