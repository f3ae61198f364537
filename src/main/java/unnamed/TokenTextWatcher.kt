package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import com.melronix.messenger.R
import com.melronix.messenger.dracoon.DracoonActivity

/**
 * DracoonActivity's token field watcher: the save button is enabled while the field holds a
 * token and disabled (DracoonActivity.disableSaveToken) while it is blank.
 */
class TokenTextWatcher(
    private val tokenInput: EditText,
    private val activity: DracoonActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (tokenInput.text.isNullOrBlank()) {
            activity.disableSaveToken()
        } else {
            val saveToken = activity.findViewById<ImageView>(R.id.save_token)
            saveToken.isEnabled = true
            saveToken.setImageResource(R.drawable.next_button2_active)
        }
    }
}
