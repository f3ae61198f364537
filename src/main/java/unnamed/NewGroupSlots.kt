package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melronix.components.utils.AvatarUtils
import com.melronix.messenger.R

/**
 * The new-group sheet's round buttons (NewGroupScreenContent: the close button, the group avatar): a
 * material3 Button in the given colours around [content]. Java shape (onClick, modifier, enabled, colors,
 * border, content, composer, changed, defaults); defaults bit 1 = no modifier, bit 2 = enabled.
 */
object ComposeCard {
    @JvmStatic
    fun button(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, colors: ButtonColors, border: Any?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val shown = if (defaults and 2 != 0) Modifier else modifier ?: Modifier
        val isEnabled = if (defaults and 4 != 0) true else enabled
        val slot: @Composable () -> Unit = {
            Button(onClick = onClick, modifier = shown, enabled = isEnabled, shape = CircleShape, colors = colors,
                contentPadding = PaddingValues(0.dp)) {
                @Suppress("UNCHECKED_CAST")
                val inner = content as @Composable () -> Unit
                inner()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (slot as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/** Fixed slots of the new-group sheet's header (NewGroupScreenContent). */
object TextSlot {
    /** The close button's icon. */
    @JvmField
    val iconContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = null)
        Text(stringResource(R.string.close))
    }

    /** The create button's label. */
    @JvmField
    val labelContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.create)) }
}

/** The group avatar button's label (kind 0): the first letter of the group name. */
class LabelLambda(private val kind: Int) : (Composer, Int) -> Unit {
    @JvmField var text: String? = null

    override fun invoke(composer: Composer, changed: Int) {
        val initial = text?.trim()?.firstOrNull()?.uppercase() ?: ""
        val slot: @Composable () -> Unit = { Text(initial, fontWeight = FontWeight.Bold) }
        @Suppress("UNCHECKED_CAST")
        (slot as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/** The group name field's decoration (kind 4): the "Group name" hint while the field is empty, then the field. */
class PlaceholderLambda(private val kind: Int) : (Function2<Composer, Int, Unit>, Composer, Int) -> Unit {
    @JvmField var state: MutableState<*>? = null

    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        val empty = (state?.value as? String).isNullOrEmpty()
        val slot: @Composable () -> Unit = {
            Box {
                if (empty) Text(stringResource(R.string.group_name), color = Color.Gray)
                @Suppress("UNCHECKED_CAST")
                (innerTextField as @Composable () -> Unit)()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (slot as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/** The new-group sheet's member list: one line per MemberRow (its shown name; roles in bold). */
object MemberListView {
    @JvmStatic
    fun show(modifier: Modifier, avatars: AvatarUtils?, rows: List<MemberRow>, extra: Any?, composer: Composer, changed: Int) {
        val slot: @Composable () -> Unit = {
            LazyColumn(modifier) {
                items(rows) { row ->
                    Text(row.name ?: "", modifier = Modifier.padding(vertical = 8.dp),
                        fontWeight = if (row.highlighted) FontWeight.Bold else FontWeight.Normal)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (slot as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
