package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melronix.messenger.R

/**
 * The trailing slot of the sign-up LoginTextField (AuthScreenComposables, variant 0): the caller's
 * trailing icon when it gives one; else, for a password field, an icon button that flips
 * [passwordVisible] and shows the eye icon of ComposableContentLambda case 11; else, while the
 * field holds text, an icon button that clears it through [onValueChange] and shows the clear icon
 * of ComposablePreviews case 26 (the two icon bodies nothing else constructs). Each icon button has
 * its word beside it, which takes the same tap.
 */
class TextFieldTrailingLambda(@JvmField val variant: Int) : (Composer, Int) -> Unit {
    @JvmField
    var trailingIcon: ((Composer, Int) -> Unit)? = null

    @JvmField
    var value: String? = null

    @JvmField
    var isPassword: Boolean = false

    @JvmField
    var passwordVisible: State<*>? = null

    @JvmField
    var onValueChange: ((String) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val icon = trailingIcon
        if (icon != null) {
            icon(composer, 0)
            return
        }
        if (isPassword) {
            val visible = passwordVisible as MutableState<Any?>
            val eye = ComposableContentLambda(11)
            eye.payload = visible
            TextComposable.run(composer) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { visible.value = !(visible.value as Boolean) }) {
                        eye.invoke(currentComposer, 0)
                    }
                    Text(stringResource(if (visible.value as Boolean) R.string.hide_password else R.string.show_password), Modifier
                        .clickable { visible.value = !(visible.value as Boolean) }.padding(end = 12.dp), fontSize = 12.sp)
                }
            }
        } else if (!value.isNullOrEmpty()) {
            val clear = ComposablePreviews(26)
            val onChange = onValueChange
            TextComposable.run(composer) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { onChange?.invoke("") }) {
                        clear.invoke(currentComposer, 0)
                    }
                    Text(stringResource(R.string.clear), Modifier.clickable { onChange?.invoke("") }.padding(end = 12.dp), fontSize = 12.sp)
                }
            }
        }
    }
}
