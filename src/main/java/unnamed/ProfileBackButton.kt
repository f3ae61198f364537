package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melronix.messenger.R

/** The profile's back button over its picture (ProfileComposables.ProfileHeader): OnBack to the screen's action sink. */
object ProfileBackButton {
    @JvmStatic
    @Composable
    fun BackButton(onAction: (Any?) -> Any?) {
        Box(Modifier.fillMaxWidth()) {
            TextButton(onClick = { onAction(OnBack) }) { Text(stringResource(R.string.back)) }
        }
    }
}
