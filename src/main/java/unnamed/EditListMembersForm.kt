/*
 * Draws a members picker with a Save header, a row of four type tabs and a checkable row per
 * member. It only reports taps through its callbacks; selectedTab is the only state it writes, and
 * the caller must supply new members and picked lists for the rows to change.
 */
@file:JvmName("EditListMembersFormKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.lists.presentation.editlistmembers.model.MembersType
import com.melronix.messenger.R

/**
 * The edit-members sheet's form (ModalContentLambda): a tab per member type ([onType]; [selectedTab] holds the one
 * shown, marked as selected), the [members] of the shown type with a check box each (checked while among [picked]; a
 * tap hands it to [onAdd] or [onRemove]) and Save ([onSave]); while [saving] nothing can be changed.
 */
@Composable
fun EditListMembersForm(
    members: List<Member2>,
    picked: List<Member2>,
    saving: Boolean,
    onType: (MembersType) -> Unit,
    onAdd: (Member2) -> Unit,
    onRemove: (Member2) -> Unit,
    onSave: () -> Unit,
    selectedTab: MutableIntState,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.edit_members), Modifier.weight(1f))
            // Save is disabled while saving, so it cannot be pressed again before the current save
            // ends.
            Button(onClick = onSave, enabled = !saving) { Text(stringResource(R.string.save)) }
        }
        PrimaryTabRow(selectedTabIndex = selectedTab.intValue) {
            // A tab's index is its place in this list, so selectedTab 0 means Contacts and 3 means
            // Roles; reordering the pairs changes which type a stored index stands for. The index
            // is written before onType is called.
            listOf(
                MembersType.CONTACTS to R.string.contacts,
                MembersType.CIRCLES to R.string.circles,
                MembersType.BOTS to R.string.bots,
                MembersType.ROLES to R.string.roles,
            ).forEachIndexed { index, (type, title) ->
                Tab(
                    selected = index == selectedTab.intValue,
                    onClick = { selectedTab.intValue = index; onType(type) },
                    enabled = !saving,
                    text = { Text(stringResource(title)) },
                )
            }
        }
        // A member counts as checked when picked holds any entry with the same id, even if the two
        // objects differ; each row scans picked.
        members.forEach { member ->
            val checked = picked.any { it.id == member.id }
            // The whole row is the tap target and is disabled while saving; checked decides
            // whether a tap goes to onRemove or onAdd.
            Row(
                Modifier.fillMaxWidth()
                    .clickable(!saving) { if (checked) onRemove(member) else onAdd(member) }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(member.name, Modifier.weight(1f))
                // A null onCheckedChange makes the box display-only, so a tap on it is handled
                // once, by the row.
                Checkbox(checked = checked, onCheckedChange = null)
            }
        }
    }
}
