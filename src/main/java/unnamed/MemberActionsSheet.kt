@file:JvmName("MemberActionsSheetKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.components.sheets.SheetsKt
import com.melronix.components.utils.AvatarUtils

/**
 * The action sheet of a member, circle, role or list row (circle members, list members and lists
 * screens): a modal bottom sheet headed by the entry's avatar and name (SheetsKt.ImageWithText:
 * avatar loader, local flag, id, name, caption), a divider, then one row per [DialogButton]
 * (critical actions in the error colour). A row only runs its button's callback; the callers'
 * callbacks close the sheet. The Java screens call it in its compiled shape (..., composer,
 * changed, defaults).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MemberActionsSheet(
    modifier: Modifier = Modifier,
    avatarLoader: AvatarUtils,
    isLocal: Boolean = false,
    imageUrl: String,
    title: String,
    caption: String? = null,
    actions: List<DialogButton>,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(),
    ) {
        SheetsKt.ImageWithText(avatarLoader, isLocal, imageUrl, title, caption, currentComposer, 0)
        Spacer(Modifier.height(8.dp))
        HorizontalDivider()
        Spacer(Modifier.height(4.dp))
        ActionRows(actions)
        Spacer(Modifier.height(4.dp))
    }
}
