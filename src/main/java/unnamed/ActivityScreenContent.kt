package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melronix.components.utils.AvatarUtils
import com.melronix.messenger.reactions.activity.component.ActivityComponentsKt
import com.melronix.messenger.reactions.activity.viewmodel.ActivityReaction
import com.melronix.messenger.reactions.activity.viewmodel.Status

/**
 * The reactions activity screen's body (ActivityComponentsKt.ActivityScreen hands it to
 * CompositionLocalProvider): the header with back, then by the view model's load state nothing
 * (not loaded yet), the empty state, or the list of loaded reactions (ActivityComponentsKt.Content).
 */
class ActivityScreenContent : (Composer, Int) -> Unit {
    @JvmField
    var modifier: Modifier? = null

    @JvmField
    var isDarkMode: Boolean = false

    @JvmField
    var onBackClick: (() -> Any?)? = null

    /** Loads the row avatars. */
    @JvmField
    var state: AvatarUtils? = null

    /** Gets the tapped row's message id. */
    @JvmField
    var onFileImageClick: ((Any?) -> Any?)? = null

    /** The view model's reactionsState, collected. */
    @JvmField
    var activityItems: State<*>? = null

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Body() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Body() {
        val background = Color((if (isDarkMode) ColorTokens2.DARK_BACKGROUND else Color2.WHITE).toULong())
        Column(modifier = (modifier ?: Modifier).fillMaxSize().background(background)) {
            ActivityComponentsKt.ActivityHeader(onBackClick!!, currentComposer, 0)
            when (val status = activityItems!!.value) {
                is Status.Success<*> -> {
                    val rows = (status.data as List<*>).map { ActivityItem(it as ActivityReaction) }
                    ActivityComponentsKt.Content(state!!, ListItems(rows), onFileImageClick!!, currentComposer, 0)
                }
                Status.Empty -> ActivityComponentsKt.EmptyState(0, currentComposer)
                else -> {}
            }
        }
    }
}
