package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.melronix.components.utils.AvatarUtils
import com.melronix.messenger.R
import com.melronix.messenger.reactions.activity.component.ActivityComponentsKt

/**
 * The LazyColumn content of the reactions activity list (ActivityComponentsKt.Content builds it,
 * label 0): one ActivityReactionRow per item; a tap hands the row's message id on
 * (onFileImageClick: the screen opens the chat at that message). [extraItems] (Content passes an
 * empty list) are listed after [items] under a "Previous" title, [items] then under "New"
 * (SectionTitle's two titles); with no extra items the rows have no titles.
 */
class ListContentLambda(@JvmField val label: Int) : (LazyListScope) -> Unit {
    @JvmField
    var extraItems: List<*>? = null

    @JvmField
    var items: List<*>? = null

    /** Loads the row avatars. */
    @JvmField
    var state: AvatarUtils? = null

    @JvmField
    var onFileImageClick: ((Any?) -> Any?)? = null

    override fun invoke(scope: LazyListScope) {
        val items = items!!
        val extraItems = extraItems.orEmpty()
        val withTitles = extraItems.isNotEmpty()
        if (withTitles && items.isNotEmpty()) {
            scope.item { ActivityComponentsKt.SectionTitle(stringResource(R.string.new_android), currentComposer, 0) }
        }
        rows(scope, items)
        if (withTitles) {
            scope.item { ActivityComponentsKt.SectionTitle(stringResource(R.string.previous), currentComposer, 0) }
            rows(scope, extraItems)
        }
    }

    private fun rows(scope: LazyListScope, list: List<*>) {
        val state = state!!
        val onFileImageClick = onFileImageClick!!
        // Keyed by reaction id: Content's scroll effect compares the first visible key with the first row's id.
        scope.items(list.size, key = { (list[it] as ActivityItem).id }) { index ->
            val item = list[index] as ActivityItem
            // The row's divider flag: every row but the last one of its list.
            ActivityComponentsKt.ActivityReactionRow(item, state, index < list.size - 1, { onFileImageClick.invoke(item.messageId) }, currentComposer, 0)
        }
    }
}
