package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * One of the profile's action buttons (ContactActions.drawButtons: message, video, call, e-mail): the icon with its label
 * under it; a tap anywhere on it runs [onClick].
 */
object LabeledIconButton {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, icon: Int, label: String, onClick: () -> Unit) {
        Column(
            modifier = modifier.clickable(onClick = onClick).padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(painter = painterResource(icon), contentDescription = label)
            Text(text = label)
        }
    }
}
