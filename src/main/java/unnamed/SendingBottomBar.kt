package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melronix.media.presentation.model.MessageType
import com.melronix.media.presentation.model.Screens
import com.melronix.messenger.R

// The sending screen's bottom bar (SendingScreenContent.SendingScaffold, ComposableSlotLambda 24). The first commit's
// body (UuidGenerator.render) is lost; this is the plainest one (lead's ruling 2), handing the editor intents
// (SendingScreenViewModel.onIntent) the controls are named after.

object SendingBottomBar {
    /**
     * One button per edit tool (draw, text, crop, blur), the one that is on drawn white: a tap sends ToolSelected
     * (DoneState) with that tool's flag to [onIntent]; and a clear button, enabled while any item has edits, that calls
     * [onClear]; and the send button, while there are [items], which sends them (SendMedia). [screen], [messageType],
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
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                ToolButton(R.drawable.ic_draw_outline, drawEnabled) { onIntent(DoneState().apply { isDrawMode = true }) }
                ToolButton(R.drawable.ic_text, textEnabled) { onIntent(DoneState().apply { isTextMode = true }) }
                ToolButton(R.drawable.ic_crop_rotate, cropEnabled) { onIntent(DoneState().apply { isCropMode = true }) }
                ToolButton(R.drawable.ic_blur_button, blurEnabled) { onIntent(DoneState().apply { isBlurMode = true }) }
                IconButton(onClick = { onClear(Unit) }, enabled = hasEdits) {
                    Icon(painterResource(R.drawable.ic_delete_outline), contentDescription = null)
                }
                IconButton(onClick = { onIntent(SendMedia) }, enabled = items.isNotEmpty()) {
                    Icon(painterResource(R.drawable.ic_send), contentDescription = stringResource(R.string.send))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun ToolButton(icon: Int, on: Boolean, onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Icon(painterResource(icon), contentDescription = null, tint = if (on) Color.White else Color.Gray)
        }
    }
}
