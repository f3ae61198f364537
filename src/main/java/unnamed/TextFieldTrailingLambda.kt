package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

/**
 * The trailing slot of the sign-up LoginTextField (AuthScreenComposables, variant 0): the caller's
 * trailing icon when it gives one; else, for a password field, an icon button that flips
 * [passwordVisible] and shows the eye icon of ComposableContentLambda case 11; else, while the
 * field holds text, an icon button that clears it through [onValueChange] and shows the clear icon
 * of ComposablePreviews case 26 (the two icon bodies nothing else constructs).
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
                IconButton(onClick = { visible.value = !(visible.value as Boolean) }) {
                    eye.invoke(currentComposer, 0)
                }
            }
        } else if (!value.isNullOrEmpty()) {
            val clear = ComposablePreviews(26)
            val onChange = onValueChange
            TextComposable.run(composer) {
                IconButton(onClick = { onChange?.invoke("") }) {
                    clear.invoke(currentComposer, 0)
                }
            }
        }
    }
}
