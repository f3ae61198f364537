package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melronix.messenger.R
import java.io.File

// The sending screen's edit toolbar and thumbnail strip (ContentKt.Content). The first commit's bodies are lost; these
// are the plainest ones, handing the editor intents (SendingScreenViewModel.onIntent) the controls
// are named after.

object Toolbars {
    /**
     * Controls of the active edit tool under the shown item: crop has Rotate (RotateMedia); every tool has Reset
     * (Reset), enabled while the item has edits of that tool. No tool on: nothing. [onLongClick] and [onReactions]
     * (ContentKt's CallbackThunk 22/23 over the screen's two state setters) are taken as the caller passes them and
     * not used: what they carry is lost.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun editToolbar(
        options: ToolbarOptions,
        onClick: Function1<Any?, Any?>,
        onLongClick: Function0<Any?>?,
        onReactions: Function0<Any?>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val toolActive = options.drawActive || options.textActive || options.cropActive || options.blurActive
        val content: @Composable () -> Unit = {
            if (options.isEditableImage && toolActive) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    if (options.cropActive) {
                        IconButton(onClick = { onClick(RotateMedia) }) { Icon(Icons.Filled.Refresh, contentDescription = null, tint = Color.White) }
                    }
                    TextButton(onClick = { onClick(Reset) }, enabled = options.hasChanges) { Text(stringResource(R.string.reset)) }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/**
 * The sending screen's thumbnail strip (ContentKt.Content, label 6; shown while there are two or more items and no
 * tool is on): one thumbnail per item of [content], the shown one outlined; a tap shows that item
 * (MediaSelectedEvent to [onChange], the screen's intent handler).
 */
class ContentThunk(@JvmField val label: Int) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @JvmField var content: SendingUiState? = null
    @JvmField var onChange: Function1<Any?, Any?>? = null

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val state = content!!
        val onChange = onChange!!
        val items: List<Any?> = state.items
        val body: @Composable () -> Unit = {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), contentPadding = PaddingValues(horizontal = 16.dp)) {
                itemsIndexed(items) { index, item ->
                    val shape = RoundedCornerShape(8.dp)
                    val outline = if (index == state.selectedIndex) Modifier.border(2.dp, Color.White, shape) else Modifier
                    AsyncImage(
                        model = File((item as EditRequest).path),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(56.dp).clip(shape).then(outline).clickable { onChange(MediaSelectedEvent(index)) },
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
