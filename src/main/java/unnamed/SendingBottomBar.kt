package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melronix.media.presentation.model.MessageType
import com.melronix.media.presentation.model.Screens
import com.melronix.messenger.R

// The sending screen's bottom bar (SendingScreenContent.SendingScaffold, ComposableSlotLambda 24). The first commit's
// body (UuidGenerator.render) is lost; this is the plainest one, handing the editor intents
// (SendingScreenViewModel.onIntent) the controls are named after.

object SendingBottomBar {
    /**
     * A close button that leaves the screen (Dismiss); one button per edit tool (draw, text, crop, blur), the one that
     * is on drawn white: a tap sends ToolSelected (DoneState) with that tool's flag to [onIntent]; and a clear button,
     * enabled while any item has edits, that calls [onClear]; and the send button, while there are [items], which sends
     * them (SendMedia). Each shows its word under its icon, whose art is missing. [screen], [messageType],
     * [strokeWidth], [limitReached] and [cropSavePending] are taken as the caller passes them and not shown: how the
     * lost bar showed them is unknown.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(
        screen: Screens,
        messageType: MessageType,
        items: List<*>,
        drawEnabled: Boolean,
        textEnabled: Boolean,
        cropEnabled: Boolean,
        blurEnabled: Boolean,
        strokeWidth: Float,
        limitReached: Boolean,
        hasEdits: Boolean,
        cropSavePending: Boolean,
        onClear: Function1<Any?, Any?>,
        onIntent: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            // On its own dark ground, so the white and grey words read over the photo and over its loading overlay.
            Row(Modifier.fillMaxWidth().background(Color.Black), horizontalArrangement = Arrangement.SpaceEvenly) {
                ToolButton(R.drawable.ic_close, R.string.close, true) { onIntent(Dismiss) }
                ToolButton(R.drawable.ic_draw_outline, R.string.edit_draw, drawEnabled) { onIntent(DoneState().apply { isDrawMode = true }) }
                ToolButton(R.drawable.ic_text, R.string.edit_text, textEnabled) { onIntent(DoneState().apply { isTextMode = true }) }
                ToolButton(R.drawable.ic_crop_rotate, R.string.edit_crop, cropEnabled) { onIntent(DoneState().apply { isCropMode = true }) }
                ToolButton(R.drawable.ic_blur_button, R.string.edit_blur, blurEnabled) { onIntent(DoneState().apply { isBlurMode = true }) }
                ToolButton(R.drawable.ic_delete_outline, R.string.undo, hasEdits, enabled = hasEdits) { onClear(Unit) }
                ToolButton(R.drawable.ic_send, R.string.send, items.isNotEmpty(), enabled = items.isNotEmpty()) { onIntent(SendMedia) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun RowScope.ToolButton(icon: Int, word: Int, on: Boolean, enabled: Boolean = true, onClick: () -> Unit) {
        Column(Modifier.weight(1f).clickable(enabled, onClick = onClick).padding(vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painterResource(icon), contentDescription = null, tint = if (on) Color.White else Color.Gray)
            Text(stringResource(word), color = if (on) Color.White else Color.Gray, fontSize = 12.sp, maxLines = 1)
        }
    }
}
