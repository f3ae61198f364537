package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * Java face of BoxWithConstraintsScope's size bounds (their getters return Dp, a value class, so
 * their JVM names are mangled): the bounds in dp as plain floats.
 */
object BoxConstraints {
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
}
