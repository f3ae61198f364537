/*
 * Lets Java code call material3's OutlinedTextField and TextFieldColors.copy with plain values.
 * textField first turns line limits below 1 into usable values, then hands the caller's composer
 * to TextComposable.run with a lambda that calls OutlinedTextField with those limits. copy turns
 * each packed Long into a Color and passes them, with the selection colours, to
 * TextFieldColors.copy, returning the result. The two methods share no state and can be called in
 * any order. Colours built by copy are a TextFieldColors like any other, so they can be passed as
 * the colors argument of textField.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Java face of material3's OutlinedTextField for the sign-up LoginTextField
 * (AuthScreenComposables), whose colours come from OutlinedTextFieldDefaults. [copy] is
 * TextFieldColors.copy (mangled in Kotlin): colours are packed Color longs, and Color.Unspecified
 * (or a null selection colours) keeps the value of [colors].
 */
object TextFieldComposable {
    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, trailingIcon,
     * isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
     * minLines, interactionSource, colors). The decompiled call passes 0 for the line limits it
     * leaves at their defaults (a limit below 1 is not valid): those take OutlinedTextField's
     * defaults (maxLines 1 for a single line, else unlimited; minLines 1).
     */
    @JvmStatic
    fun textField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, textStyle: TextStyle,
        label: (@Composable () -> Unit)?, trailingIcon: (@Composable () -> Unit)?, isError: Boolean,
        visualTransformation: VisualTransformation, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?,
        colors: TextFieldColors, composer: Composer, changed: Int, changed1: Int,
    ) {
        // Any value below 1 falls back, negatives included, and the fallback depends on
        // singleLine. For example, maxLines 0 with singleLine true gives 1, maxLines -5 with
        // singleLine false gives Int.MAX_VALUE, and maxLines 3 stays 3 whatever singleLine is.
        val max = if (maxLines < 1) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines
        // minLines is worked out apart from maxLines and does not look at singleLine. For example,
        // 0 or -2 both become 1, and 2 stays 2. The result is not compared with max here, so
        // whatever pair comes out of these two lines is what OutlinedTextField receives.
        val min = if (minLines < 1) 1 else minLines
        // This method is a plain static function, not a @Composable one, so the composable call
        // cannot appear directly in its body. It is placed inside the lambda that goes to
        // TextComposable.run together with the composer the caller passed in.
        TextComposable.run(composer) {
            // Only the line limits are replaced, by the max and min worked out above. Every other
            // argument goes through exactly as the caller gave it, including a null
            // interactionSource, the label and trailingIcon lambdas, and the colors object, which
            // may come from copy below.
            OutlinedTextField(
                value = value, onValueChange = onValueChange, modifier = modifier, enabled = enabled,
                textStyle = textStyle, label = label, trailingIcon = trailingIcon, isError = isError,
                visualTransformation = visualTransformation, keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions, singleLine = singleLine, maxLines = max, minLines = min,
                interactionSource = interactionSource, colors = colors,
            )
        }
    }

    /**
     * Each Long is turned into a ULong with toULong, which keeps the same 64 bits, and then
     * wrapped in Color. A negative Long therefore keeps its bit pattern, so -1L becomes the ULong
     * with all 64 bits set. textSelectionColors is the only argument passed as it is, without any
     * conversion. The return value is whatever colors.copy produces from these arguments.
     */
    @JvmStatic
    fun copy(
        colors: TextFieldColors,
        focusedTextColor: Long,
        unfocusedTextColor: Long,
        disabledTextColor: Long,
        errorTextColor: Long,
        focusedContainerColor: Long,
        unfocusedContainerColor: Long,
        disabledContainerColor: Long,
        errorContainerColor: Long,
        cursorColor: Long,
        errorCursorColor: Long,
        textSelectionColors: TextSelectionColors?,
        focusedIndicatorColor: Long,
        unfocusedIndicatorColor: Long,
        disabledIndicatorColor: Long,
        errorIndicatorColor: Long,
        focusedLeadingIconColor: Long,
        unfocusedLeadingIconColor: Long,
        disabledLeadingIconColor: Long,
        errorLeadingIconColor: Long,
        focusedTrailingIconColor: Long,
        unfocusedTrailingIconColor: Long,
        disabledTrailingIconColor: Long,
        errorTrailingIconColor: Long,
        focusedLabelColor: Long,
        unfocusedLabelColor: Long,
        disabledLabelColor: Long,
        errorLabelColor: Long,
        focusedPlaceholderColor: Long,
        unfocusedPlaceholderColor: Long,
        disabledPlaceholderColor: Long,
        errorPlaceholderColor: Long,
        focusedSupportingTextColor: Long,
        unfocusedSupportingTextColor: Long,
        disabledSupportingTextColor: Long,
        errorSupportingTextColor: Long,
        focusedPrefixColor: Long,
        unfocusedPrefixColor: Long,
        disabledPrefixColor: Long,
        errorPrefixColor: Long,
        focusedSuffixColor: Long,
        unfocusedSuffixColor: Long,
        disabledSuffixColor: Long,
        errorSuffixColor: Long,
    ): TextFieldColors =
        colors.copy(
            focusedTextColor = Color(focusedTextColor.toULong()),
            unfocusedTextColor = Color(unfocusedTextColor.toULong()),
            disabledTextColor = Color(disabledTextColor.toULong()),
            errorTextColor = Color(errorTextColor.toULong()),
            focusedContainerColor = Color(focusedContainerColor.toULong()),
            unfocusedContainerColor = Color(unfocusedContainerColor.toULong()),
            disabledContainerColor = Color(disabledContainerColor.toULong()),
            errorContainerColor = Color(errorContainerColor.toULong()),
            cursorColor = Color(cursorColor.toULong()),
            errorCursorColor = Color(errorCursorColor.toULong()),
            textSelectionColors = textSelectionColors,
            focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
            unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
            disabledIndicatorColor = Color(disabledIndicatorColor.toULong()),
            errorIndicatorColor = Color(errorIndicatorColor.toULong()),
            focusedLeadingIconColor = Color(focusedLeadingIconColor.toULong()),
            unfocusedLeadingIconColor = Color(unfocusedLeadingIconColor.toULong()),
            disabledLeadingIconColor = Color(disabledLeadingIconColor.toULong()),
            errorLeadingIconColor = Color(errorLeadingIconColor.toULong()),
            focusedTrailingIconColor = Color(focusedTrailingIconColor.toULong()),
            unfocusedTrailingIconColor = Color(unfocusedTrailingIconColor.toULong()),
            disabledTrailingIconColor = Color(disabledTrailingIconColor.toULong()),
            errorTrailingIconColor = Color(errorTrailingIconColor.toULong()),
            focusedLabelColor = Color(focusedLabelColor.toULong()),
            unfocusedLabelColor = Color(unfocusedLabelColor.toULong()),
            disabledLabelColor = Color(disabledLabelColor.toULong()),
            errorLabelColor = Color(errorLabelColor.toULong()),
            focusedPlaceholderColor = Color(focusedPlaceholderColor.toULong()),
            unfocusedPlaceholderColor = Color(unfocusedPlaceholderColor.toULong()),
            disabledPlaceholderColor = Color(disabledPlaceholderColor.toULong()),
            errorPlaceholderColor = Color(errorPlaceholderColor.toULong()),
            focusedSupportingTextColor = Color(focusedSupportingTextColor.toULong()),
            unfocusedSupportingTextColor = Color(unfocusedSupportingTextColor.toULong()),
            disabledSupportingTextColor = Color(disabledSupportingTextColor.toULong()),
            errorSupportingTextColor = Color(errorSupportingTextColor.toULong()),
            focusedPrefixColor = Color(focusedPrefixColor.toULong()),
            unfocusedPrefixColor = Color(unfocusedPrefixColor.toULong()),
            disabledPrefixColor = Color(disabledPrefixColor.toULong()),
            errorPrefixColor = Color(errorPrefixColor.toULong()),
            focusedSuffixColor = Color(focusedSuffixColor.toULong()),
            unfocusedSuffixColor = Color(unfocusedSuffixColor.toULong()),
            disabledSuffixColor = Color(disabledSuffixColor.toULong()),
            errorSuffixColor = Color(errorSuffixColor.toULong()),
        )
}
