package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
 * onCountryFlag, through ComposableCapture 2): the flag with its word under it, which open the country picker on a tap.
 */
@Composable
fun CountryFlagButton(onClick: () -> Unit) {
    IconButton(onClick = onClick, Modifier.width(56.dp)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painterResource(R.drawable.ic_flag), contentDescription = null, Modifier.size(20.dp))
            Text(stringResource(R.string.country), fontSize = 10.sp, maxLines = 1)
        }
    }
}
