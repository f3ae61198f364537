package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melronix.messenger.R

/**
 * The leading icon of the sign-up phone prefix field (LoginRegisterScreenKt.PhoneNumberField's
 * onCountryFlag, through ComposableCapture 2): the flag and its word, which open the country picker on a tap.
 */
@Composable
fun CountryFlagButton(onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onClick) {
            Icon(painterResource(R.drawable.ic_flag), contentDescription = null)
        }
        Text(stringResource(R.string.country), Modifier.clickable(onClick = onClick).padding(end = 4.dp), fontSize = 12.sp)
    }
}
