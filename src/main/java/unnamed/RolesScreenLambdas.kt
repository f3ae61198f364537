package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melronix.messenger.R

/** Composable slots of the role picker (RolesScreenContent). */
object RolesScreenLambdas {
    /** The confirm button's label: "Done". */
    @JvmField
    val BUTTON_CONTENT: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.done)) }
}
