package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.melronix.messenger.R

/**
 * Content of a member chip's remove button (MemberComponents.memberChip): its word, in place of the remove icon's
 * missing art.
 */
object RemoveIconContent {
    @JvmField
    val content: @Composable () -> Unit = {
        Text(stringResource(R.string.remove), fontSize = 12.sp, maxLines = 1)
    }
}
