package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melronix.messenger.R

/**
 * The leading icon of the sign-up phone prefix field (LoginRegisterScreenKt.PhoneNumberField's
 * onCountryFlag, through ComposableCapture 2): the flag, which opens the country picker on a tap.
 */
@Composable
fun CountryFlagButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(painterResource(R.drawable.ic_flag), contentDescription = null)
    }
}
