package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable

/**
 * material3 LocalContentColor for the decompiled Java callers, as a packed color long (Color is a
 * value class, so its value has no Java-callable getter). Java: `ContentColorLocal.current(composer, 0)`.
 */
object ContentColorLocal {
    @Composable
    @JvmStatic
    fun current(): Long = LocalContentColor.current.value.toLong()
}
