/*
 * Forwards to material3 Icon and IconButton in forms Java can call. Nullable modifier, colors and
 * shape are swapped for the material3 defaults, so a Java caller, which has to pass every
 * argument, can pass null. Tint arrives as a Long holding the Color's packed bits and is turned
 * back with Color(tint.toULong()).
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon as M3Icon
import androidx.compose.material3.IconButton as M3IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material3 Icon and IconButton as the Java callers call them: the tint is the packed colour long,
 * because Icon's Color parameter gives it a mangled JVM name Java can't call.
 */
object IconButtons {
    /**
     * The default tint reads LocalContentColor and keeps its packed bits; Color.Black packs to
     * 0xFF00000000000000, a negative Long that toULong turns back into the same colour.
     */
    @Composable
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()): Unit =
        M3Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

    /**
     * Takes the same arguments as icon and makes the same Icon call.
     */
    @Composable
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()): Unit =
        M3Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

    @Composable
    @JvmStatic
    fun IconButton(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()): Unit =
        M3Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

    @Composable
    @JvmStatic
    fun iconButton(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()): Unit =
        M3Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

    @Composable
    @JvmStatic
    fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()): Unit =
        M3Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

    @Composable
    @JvmStatic
    fun drawIcon(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()): Unit =
        M3Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

    /**
     * Takes an ImageVector in place of a Painter; modifier and tint work as in icon.
     */
    @Composable
    @JvmStatic
    fun vectorIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()): Unit =
        M3Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

    /**
     * A null colors gets IconButtonDefaults.iconButtonColors(); interactionSource is passed on
     * even when null.
     */
    @Composable
    @JvmStatic
    fun IconButton(
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        colors: IconButtonColors? = null,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit,
    ): Unit = M3IconButton(onClick, modifier ?: Modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), interactionSource, content = content)

    /**
     * Takes a shape in place of an interaction source. It passes null as the source, and a null
     * shape becomes IconButtonDefaults.standardShape.
     */
    @Composable
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        colors: IconButtonColors? = null,
        shape: Shape? = null,
        content: @Composable () -> Unit,
    ): Unit = M3IconButton(onClick, modifier ?: Modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), null,
        shape ?: IconButtonDefaults.standardShape, content)
}
