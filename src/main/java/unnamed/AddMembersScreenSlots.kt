package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.chat.presentation.addmembers.model.Tabs
import com.melronix.chat.presentation.chatmembers.model.SelectableItem
import com.melronix.messenger.R

/**
 * Lost pieces of the chat add-members sheet (AddMembersScreen), written as the plainest composables
 * that show what they are given: the header's confirm button label, and
 * the member list rows.
 */
object AddMembersScreenSlots {
    /** Label of the header's confirm button ("Done"; the first commit's label is lost). */
    @JvmField
    val confirmLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.done)) }

    /**
     * The sheet's member list (MemberListLambda 1): the members to pick from, then the groups, one row
     * each with a checkbox (checked when selected or already in the chat) and the name. A tap hands
     * the item and the current tab to [onClick]; members already in the chat ([excludedIds]) can't be
     * tapped.
     */
    @JvmStatic
    fun memberItems(
        scope: LazyListScope,
        users: List<*>,
        groups: List<*>,
        tab: Tabs,
        selectedIds: Set<*>,
        excludedIds: Set<*>,
        onClick: Function2<Any?, Any?, Any?>,
    ) {
        scope.items(users + groups) { item ->
            val entry = item as SelectableItem
            val inChat = entry.id in excludedIds
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = !inChat) { onClick.invoke(entry, tab) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = inChat || entry.id in selectedIds, onCheckedChange = null, enabled = !inChat)
                Text(entry.name)
            }
        }
    }

    /**
     * The lists add-members sheet's member list (MemberListLambda 0, AddMembersContent): the members,
     * then the remote (directory) results, one row each with a checkbox (checked when selected) and
     * the name; a tap hands the member and the current tab to [onClick].
     */
    @JvmStatic
    fun listMemberItems(
        scope: LazyListScope,
        members: List<*>,
        remoteMembers: List<*>,
        selectedMembers: List<*>,
        tab: Any?,
        onClick: Function2<Any?, Any?, Any?>,
    ) {
        val selectedIds = selectedMembers.map { (it as Member2).id }.toSet()
        scope.items(members + remoteMembers) { item ->
            val member = item as Member2
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick.invoke(member, tab) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = member.id in selectedIds, onCheckedChange = null)
                Text(member.name)
            }
        }
    }
}
