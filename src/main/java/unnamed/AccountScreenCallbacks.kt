package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.melronix.account.presentation.model.ChangeAvatar
import com.melronix.account.presentation.model.DeleteAccount
import com.melronix.account.presentation.model.HideLoading
import com.melronix.account.presentation.model.LoadAccount
import com.melronix.account.presentation.model.UpdateLoading
import com.melronix.account.presentation.model.UploadAvatar
import com.melronix.account.presentation.viewmodel.AccountViewModel

// The account screen's remembered callbacks (AccountScreenKt builds each by label and fills its fields).

/** The avatar's click (label 2): opens the avatar sheet through action, unless an upload is running (busy). */
class AvatarClick(@JvmField val label: Int) : () -> Unit {
    @JvmField var busy: Boolean = false
    @JvmField var action: (() -> Unit)? = null

    override fun invoke() {
        if (!busy) action!!.invoke()
    }
}

/** The avatar sheet's dismissal (label 3): the account view model (receiver) hides the sheet. */
class DismissCallback(@JvmField val label: Int) : () -> Unit {
    @JvmField var receiver: Any? = null

    override fun invoke() {
        (receiver as AccountViewModel).onIntent(HideLoading)
    }
}

/**
 * An entry of the avatar sheet: closes the sheet (dismiss) and sends its event (onIntent): 0 gallery, 1 camera,
 * 2 remove the picture. The router opens the gallery on ChangeAvatar and the camera on LoadAccount.
 */
class SheetActionCallback(@JvmField val label: Int) : () -> Unit {
    @JvmField var dismiss: (() -> Unit)? = null
    @JvmField var onIntent: ((Any?) -> Unit)? = null

    override fun invoke() {
        dismiss!!.invoke()
        onIntent!!.invoke(
            when (label) {
                0 -> ChangeAvatar
                1 -> LoadAccount
                else -> DeleteAccount
            }
        )
    }
}

/** The avatar's sheet toggle (label 0): asks the view model, through handler, to show the avatar sheet. */
class SheetToggle(@JvmField val label: Int) : () -> Unit {
    @JvmField var handler: ((Any?) -> Unit)? = null

    override fun invoke() {
        handler!!.invoke(UpdateLoading)
    }
}

/** The account screen's snackbar host content (label 1): the message the host shows (state is the screen state). */
class SnackbarSlot(@JvmField val label: Int) : Function3<SnackbarData, Composer, Int, Unit> {
    @JvmField var state: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: SnackbarData, composer: Composer, changed: Int) {
        (accountSnackbar as ComposableLambda).invoke(data, composer, changed and 14)
    }
}

private val accountSnackbar: @Composable (SnackbarData) -> Unit = { data -> Snackbar(data) }

/**
 * The avatar screen's result (label 3): on RESULT_OK the cropped image's path (CROPPED_IMAGE_PATH) is uploaded as the
 * user's avatar by the account view model (receiver); a cancelled result or a missing path sends nothing.
 */
class ViewModelCallback(@JvmField val label: Int) : (ActivityResult) -> Unit {
    @JvmField var receiver: Any? = null

    override fun invoke(result: ActivityResult) {
        val image = result.takeIf { it.resultCode == Activity.RESULT_OK }?.data?.getStringExtra("CROPPED_IMAGE_PATH")
        if (image != null) {
            (receiver as AccountViewModel).onIntent(UploadAvatar(image))
        }
    }
}
