package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * KeyboardOptions for Java callers, whose copy and keyboard type/IME action getters have mangled
 * JVM names: keyboard types and IME actions as their Int values (KeyboardType: 0 Unspecified,
 * 1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword, 9 Decimal;
 * ImeAction: -1 Unspecified, 0 None, 1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done).
 */
object KeyboardSettings {
    @JvmField
    val defaults: KeyboardOptions = KeyboardOptions.Default

    private val keyboardTypes = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal
    )

    private val imeActions = listOf(
        ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
        ImeAction.Previous, ImeAction.Next, ImeAction.Done
    )

    private fun keyboardTypeOf(value: Int): KeyboardType = keyboardTypes.getOrElse(value) { KeyboardType.Unspecified }

    private fun imeActionOf(value: Int): ImeAction = imeActions.getOrElse(value) { ImeAction.Unspecified }

    /**
     * options with keyboardType and imeAction; as in the compiled copy call, mask bit 4 keeps the
     * options' keyboard type and bit 8 its IME action.
     */
    @JvmStatic
    fun copy(options: KeyboardOptions, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
        options.copy(
            keyboardType = if (mask and 4 != 0) options.keyboardType else keyboardTypeOf(keyboardType),
            imeAction = if (mask and 8 != 0) options.imeAction else imeActionOf(imeAction)
        )

    /** The options' keyboard type as its Int value. */
    @JvmStatic
    fun keyboardType(options: KeyboardOptions): Int = keyboardTypes.indexOf(options.keyboardType)

    /** The options' IME action as its Int value. */
    @JvmStatic
    fun imeAction(options: KeyboardOptions): Int =
        if (options.imeAction == ImeAction.Unspecified) -1 else imeActions.indexOf(options.imeAction)
}
