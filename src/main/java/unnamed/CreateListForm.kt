@file:JvmName("CreateListFormKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R

/**
 * The create-list sheet's form (CreateListContent): the list's name in [name], the [members] to pick from, each
 * with a check box, and "Create list", which hands the name and the picked members to [onCreate]; Cancel closes the
 * sheet.
 * While [enabled] is false (the list is being saved) nothing can be changed.
 */
@Composable
fun CreateListForm(
    name: MutableState<String>,
    members: List<Member2>,
    enabled: Boolean,
    onCreate: (String, List<Member2>) -> Unit,
    onDismiss: () -> Unit,
) {
    var picked by remember(members) { mutableStateOf(emptyList<Member2>()) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) { Text(stringResource(R.string.cancel)) }
        TextField(
            value = name.value,
            onValueChange = { name.value = it },
            label = { Text(stringResource(R.string.list_name)) },
            singleLine = true,
            enabled = enabled,
            modifier = Modifier.fillMaxWidth(),
        )
        members.forEach { member ->
            val checked = picked.any { it.id == member.id }
            Row(
                Modifier.fillMaxWidth()
                    .clickable(enabled) { picked = if (checked) picked.filter { it.id != member.id } else picked + member }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(member.name, Modifier.weight(1f))
                Checkbox(checked = checked, onCheckedChange = null)
            }
        }
        Button(onClick = { onCreate(name.value, picked) }, enabled = enabled) { Text(stringResource(R.string.create_list)) }
    }
}
