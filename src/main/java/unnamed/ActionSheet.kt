@file:JvmName("ActionSheetKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The action sheet the Compose screens open for an avatar or a member (the account screen's and the
 * group screen's "gallery / camera / remove" sheet): a modal bottom sheet with an optional title and
 * subtitle and one row per [DialogButton] (icon and label; critical actions in the error colour).
 * A row only runs its button's callback; the callers' callbacks close the sheet themselves. The Java
 * screens call it in its compiled shape (..., composer, changed, defaults).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionSheet(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String? = null,
    actions: List<DialogButton>,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(),
    ) {
        if (title != null) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
        if (subtitle != null) {
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        ActionRows(actions)
    }
}

/** One row per [DialogButton]: its icon and label, critical actions in the error colour; a tap runs its callback. */
@Composable
internal fun ActionRows(actions: List<DialogButton>) {
    for (action in actions) {
        val color = if (action.isCritical) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(action.testTag)
                .clickable { action.onClick.invoke() }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val icon = action.iconRes
            if (icon != null) {
                Icon(painter = painterResource(icon), contentDescription = null, tint = color)
                Spacer(Modifier.width(16.dp))
            }
            Text(text = stringResource(action.textRes), color = color)
        }
    }
}
