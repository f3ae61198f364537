package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R

/**
 * The roles reminder's scaffold body (RolesReminderScreenKt.RolesReminderContent, label 0). The first commit's body is
 * lost; this is the plainest one: what roles are, then "Select role" (ConfirmReminderIntent),
 * "Remind me later" (PostponeReminderIntent) and "Close" (CloseReminderIntent) to the reminder's intent handler.
 * [state] is the screen state (only InitialScreenState exists), [isDarkTheme] picks the text colour.
 */
class ReminderContentLambda(@JvmField val label: Int) : Function3<PaddingValues, Composer, Int, Unit> {
    @JvmField var state: ReminderState? = null
    @JvmField var isDarkTheme: Boolean = false
    @JvmField var onIntent: Function1<Any?, Any?>? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val onIntent = onIntent!!
        val textColor = if (isDarkTheme) Color.White else Color.Black
        val content: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxSize().padding(padding).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(stringResource(R.string.about_roles_title), color = textColor)
                Text(stringResource(R.string.about_roles_description), color = textColor)
                Button(onClick = { onIntent(ConfirmReminderIntent) }) { Text(stringResource(R.string.select_role)) }
                TextButton(onClick = { onIntent(PostponeReminderIntent) }) { Text(stringResource(R.string.remind_later)) }
                TextButton(onClick = { onIntent(CloseReminderIntent) }) { Text(stringResource(R.string.close)) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
