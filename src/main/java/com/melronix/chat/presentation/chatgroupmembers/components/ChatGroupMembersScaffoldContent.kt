package com.melronix.chat.presentation.chatgroupmembers.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melronix.chat.presentation.chatgroupmembers.model.ChatGroupMembersInitialState
import com.melronix.components.sheets.SheetsKt
import com.melronix.components.utils.AvatarUtils
import unnamed.ChatGroupMembersState
import unnamed.MemberUiModel

// The chat group members scaffold's body block (ChatGroupMembersScreenKt.ChatGroupMembersScaffold builds it and
// hands it to Compose as the Scaffold content).

/** A progress indicator until the group's members are loaded, then one row (avatar, name, position) per member. */
private val groupMembersBody: @Composable (PaddingValues, Any?, AvatarUtils) -> Unit = { padding, uiState, avatars ->
    if (uiState == ChatGroupMembersInitialState) {
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    } else {
        val members = (uiState as? ChatGroupMembersState)?.members.orEmpty().filterIsInstance<MemberUiModel>()
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            items(members, key = { it.id }) { member ->
                SheetsKt.ImageWithText(avatars, false, member.id, member.name, member.position.ifEmpty { null }, currentComposer, 0)
            }
        }
    }
}

/** The group members scaffold's content block (PaddingValues, composer, changed). */
class ChatGroupMembersScaffoldContent : Function3<Any?, Any?, Any?, Unit> {
    @JvmField var uiState: Any? = null
    @JvmField var memberList: Any? = null
    @JvmField var callback: Any? = null

    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        // Called through the composable lambda's own interface (ChatMembersScaffoldContent says why).
        (groupMembersBody as ComposableLambda)
            .invoke(padding as PaddingValues, uiState, memberList as AvatarUtils, composer as Composer, 0)
    }
}
