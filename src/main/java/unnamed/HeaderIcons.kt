package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melronix.messenger.R

/** Icon contents of screen headers (ActivityComponentsKt.ActivityHeader's back IconButton). */
object HeaderIcons {
    /** The back arrow inside the header's back button. */
    @JvmField
    val backButtonContent: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_back_arrow), contentDescription = null)
    }
}
