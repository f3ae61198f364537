package unnamed

import androidx.lifecycle.ViewModel
import com.melronix.twandroid.Melronix

/**
 * View model of the access code dialog: checks an entered code against the stored access code.
 */
class AccessCodeViewModel : ViewModel() {

    /** Whether [accessCode] is the stored access code. */
    fun validateAccessCode(accessCode: String): Boolean = Melronix.getInstance().validateAccessCode(accessCode)
}
