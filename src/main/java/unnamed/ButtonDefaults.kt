package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.ButtonDefaults as M3ButtonDefaults

/**
 * Java face of material3 ButtonDefaults, whose color functions have mangled JVM names. Colors are
 * packed color longs; a set mask bit keeps that parameter's material default.
 */
object ButtonDefaults {
    @JvmField
    val defaults: M3ButtonDefaults = M3ButtonDefaults

    @JvmField
    val contentPadding: PaddingValues = M3ButtonDefaults.ContentPadding

    @JvmField
    val ContentPadding: PaddingValues = M3ButtonDefaults.ContentPadding

    private fun pick(value: Long, default: Color, mask: Int, bit: Int): Color =
        if (mask and bit != 0) default else Color(value.toULong())

    /**
     * buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
     * (mask bits 0 to 3).
     */
    @JvmStatic
    fun buttonColors(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, mask: Int,
    ): ButtonColors {
        var result: ButtonColors? = null
        TextComposable.run(composer) {
            val d = M3ButtonDefaults.buttonColors()
            result = d.copy(
                containerColor = pick(containerColor, d.containerColor, mask, 1),
                contentColor = pick(contentColor, d.contentColor, mask, 2),
                disabledContainerColor = pick(disabledContainerColor, d.disabledContainerColor, mask, 4),
                disabledContentColor = pick(disabledContentColor, d.disabledContentColor, mask, 8),
            )
        }
        return result!!
    }

    /**
     * buttonColors(containerColor, contentColor, disabledContainerColor) with the disabled content
     * colour left at its default (mask bits as in the four-colour form).
     */
    @JvmStatic
    fun buttonColors(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, mask: Int,
    ): ButtonColors = buttonColors(containerColor, contentColor, disabledContainerColor, 0L, composer, mask or 8)

    /**
     * textButtonColors(containerColor, contentColor, disabledContentColor): the mask keeps
     * material's four-parameter bits (0 container, 1 content, 2 disabled container, 3 disabled
     * content); the disabled container, which the callers do not pass, keeps its default.
     */
    @JvmStatic
    fun textButtonColors(
        containerColor: Long, contentColor: Long, disabledContentColor: Long, composer: Composer, mask: Int,
    ): ButtonColors {
        var result: ButtonColors? = null
        TextComposable.run(composer) {
            val d = M3ButtonDefaults.textButtonColors()
            result = d.copy(
                containerColor = pick(containerColor, d.containerColor, mask, 1),
                contentColor = pick(contentColor, d.contentColor, mask, 2),
                disabledContentColor = pick(disabledContentColor, d.disabledContentColor, mask, 8),
            )
        }
        return result!!
    }
}
