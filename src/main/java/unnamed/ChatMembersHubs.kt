package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.melronix.chat.domain.chatgroupmembers.model.GroupType
import com.melronix.chat.presentation.chatgroupmembers.components.ChatGroupMembersScreenKt
import com.melronix.chat.presentation.chatgroupmembers.model.BackIntent
import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel
import com.melronix.chat.presentation.chatmembers.components.ChatMembersComponents
import com.melronix.chat.presentation.chatmembers.model.ChatMembersContent
import com.melronix.chat.presentation.chatmembers.model.MembersType
import com.melronix.chat.presentation.chatmembers.model.OpenAddMembers
import com.melronix.chat.presentation.chatmembers.model.OpenGroup
import com.melronix.chat.presentation.chatmembers.model.Screens
import com.melronix.chat.presentation.chatmembers.model.SelectTab
import com.melronix.chat.presentation.chatmembers.model.ShowAllMembers
import com.melronix.chat.presentation.chatmembers.model.ShowMemberOptions
import com.melronix.chat.presentation.chatmembers.model.ShowMembersOfType
import com.melronix.chat.presentation.chatmembers.model.ShowRoleSubscribers
import com.melronix.chat.presentation.chatmembers.model.Tabs
import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel
import com.melronix.components.sheets.SheetsKt
import com.melronix.components.utils.AvatarUtils
import com.melronix.messenger.R

// The chat members screen's merged lambdas that draw (ChatMembersComponents builds them by label and hands them
// to Compose as ComposableLambda blocks, LazyColumn content or the NavHost builder; the scaffold body is
// chatmembers.components.ChatMembersScreenContent). Each class keeps the fields
// the Java sites set; each drawing case is a plain composable called in its compiled shape.

private fun tabTitle(tab: Tabs): Int = when (tab) {
    Tabs.ALL -> R.string.all
    Tabs.USERS -> R.string.contacts
    Tabs.ADMINS -> R.string.admins
    Tabs.BOTS -> R.string.bots
    Tabs.CIRCLES -> R.string.circles
    Tabs.ROLES -> R.string.roles
}

/** The intent that fills the list for a tab (the view model maps only circles and bots to a members type). */
private fun tabIntent(tab: Tabs): Any = when (tab) {
    Tabs.CIRCLES -> ShowMembersOfType(MembersType.CIRCLES)
    Tabs.BOTS -> ShowMembersOfType(MembersType.BOTS)
    Tabs.ROLES -> ShowRoleSubscribers
    Tabs.ALL, Tabs.USERS, Tabs.ADMINS -> ShowAllMembers
}

/** The members tab row: roles only while roles are enabled; a tap selects the tab and loads its members. */
private val membersTabs: @Composable (ChatMembersContent, (Any?) -> Unit, MutableIntState) -> Unit = { content, onIntent, tab ->
    val tabs = Tabs.entries.filter { it != Tabs.ROLES || content.rolesEnabled }
    // From the screen's edge, each tab as wide as its title, so that all of them show
    PrimaryScrollableTabRow(selectedTabIndex = tabs.indexOfFirst { it.index == tab.intValue }.coerceAtLeast(0), edgePadding = 0.dp, minTabWidth = 0.dp) {
        for (t in tabs) {
            Tab(
                selected = t.index == tab.intValue,
                onClick = {
                    tab.intValue = t.index
                    onIntent(SelectTab(t))
                    onIntent(tabIntent(t))
                },
                text = { Text(stringResource(tabTitle(t))) },
            )
        }
    }
}

/** The header above the members list: how many members the chat has. */
private val membersHeader: @Composable (ChatMembersContent) -> Unit = { content ->
    Text(
        stringResource(R.string.number_of_members, content.memberCount.toString()),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

/**
 * One member row: avatar, name and position, an admin marked "Admin"; a tap opens the member's options sheet, or on the
 * Circles and Roles tabs ([group] set) the circle's or role's members.
 */
private val memberRow: @Composable (AvatarUtils, MemberUiModel, Boolean, GroupType?, (Any?) -> Unit) -> Unit = { avatars, member, admin, group, onIntent ->
    Box(Modifier.fillMaxWidth().clickable { onIntent(if (group != null) OpenGroup(member.id, group) else ShowMemberOptions(member)) }) {
        val caption = listOf(member.position, if (admin) stringResource(R.string.admin) else "").filter { it.isNotEmpty() }.joinToString(" · ")
        SheetsKt.ImageWithText(avatars, false, member.id, member.name, caption.ifEmpty { null }, currentComposer, 0)
    }
}

// Its title only: the chat members screen's intents carry no back action for the bar (the system back leaves the screen).
@OptIn(ExperimentalMaterial3Api::class)
private val membersTopBar: @Composable () -> Unit = {
    CenterAlignedTopAppBar(title = { Text(stringResource(R.string.chat_members)) })
}

/** The group members top bar: its title and a "Back" button that sends BackIntent (the router leaves the screen). */
@OptIn(ExperimentalMaterial3Api::class)
private val groupMembersTopBar: @Composable ((Any?) -> Unit) -> Unit = { onIntent ->
    CenterAlignedTopAppBar(
        title = { Text(stringResource(R.string.members)) },
        navigationIcon = {
            IconButton(onClick = { onIntent(BackIntent) }) {
                // its word in place of the arrow, whose art is missing
                Text(stringResource(R.string.back))
            }
        },
    )
}

private val membersSnackbarHost: @Composable (SnackbarHostState) -> Unit = { host ->
    SnackbarHost(host)
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/** ComposableLambda blocks (AnimatedVisibilityScope, composer, changed): 8 the members tabs. */
class TabsContentLambda(@JvmField val label: Int) : Function3<Any?, Any?, Any?, Unit> {
    @JvmField var content: Any? = null
    @JvmField var callback: Any? = null
    @JvmField var tab: Any? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = when (label) {
        8 -> membersTabs.cast<(ChatMembersContent, (Any?) -> Unit, MutableIntState, Composer, Int) -> Unit>()
            .invoke(content.cast(), callback.cast(), tab.cast(), composer as Composer, 0)
        else -> error("TabsContentLambda: no case $label")
    }
}

/** ComposableLambda blocks (AnimatedVisibilityScope, composer, changed): 0 the members count header. */
class HeaderContentLambda(@JvmField val label: Int) : Function3<Any?, Any?, Any?, Unit> {
    @JvmField var content: Any? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = when (label) {
        0 -> membersHeader.cast<(ChatMembersContent, Composer, Int) -> Unit>().invoke(content.cast(), composer as Composer, 0)
        else -> error("HeaderContentLambda: no case $label")
    }
}

/**
 * Builders: 1 the members LazyColumn content (data = the content, extra = the search query state: the rows are
 * the members whose name contains the query, on the Admins tab the admins among them); 2 the members NavHost graph
 * (data = chat id, extra = the members view model, handler = the group members view model): the members screen and a
 * circle's or role's screen.
 */
class BuilderLambda(@JvmField val label: Int) : Function1<Any?, Unit> {
    @JvmField var data: Any? = null
    @JvmField var memberList: Any? = null
    @JvmField var handler: Any? = null
    @JvmField var extra: Any? = null

    override fun invoke(receiver: Any?) {
        when (label) {
            1 -> {
                val content = data as ChatMembersContent
                val avatars = memberList as AvatarUtils
                val query = (extra as MutableState<*>).value as String
                // the Admins tab lists the chat's admins only
                val members = content.members.filter {
                    (query.isEmpty() || it.name.contains(query, ignoreCase = true)) && (content.selectedTab != Tabs.ADMINS || it.id in content.admins)
                }
                // the rows of the Circles and Roles tabs are groups
                val group = when (content.selectedTab) { Tabs.CIRCLES -> GroupType.CIRCLE; Tabs.ROLES -> GroupType.ROLE; else -> null }
                (receiver as LazyListScope).items(members, key = { it.id }) { member ->
                    memberRow.cast<(AvatarUtils, MemberUiModel, Boolean, GroupType?, (Any?) -> Unit, Composer, Int) -> Unit>()
                        .invoke(avatars, member, member.id in content.admins, group, handler.cast(), currentComposer, 0)
                }
            }
            2 -> {
                val avatars = memberList as AvatarUtils
                val chatId = data as String
                val viewModel = extra as ChatMembersViewModel
                val groupViewModel = handler as ChatGroupMembersViewModel
                val graph = receiver as NavGraphBuilder
                graph.composable<Screens.ChatMembersScreen> {
                    ChatMembersComponents.ChatMembersScreen(Modifier, avatars, chatId, viewModel, currentComposer, 0)
                }
                graph.composable<Screens.ChatGroupMembersScreen> { entry ->
                    val route = entry.toRoute<Screens.ChatGroupMembersScreen>()
                    ChatGroupMembersScreenKt.ChatGroupMembersScreen(Modifier, avatars, route.groupId, route.groupType, groupViewModel, currentComposer, 0)
                }
            }
            else -> error("BuilderLambda: no case $label")
        }
    }
}

/** ComposableLambda blocks (composer, changed): 0 the chat members top bar, 9 the group members top bar. */
class TopBarLambda(@JvmField val label: Int) : Function2<Any?, Any?, Unit> {
    @JvmField var state: Any? = null
    @JvmField var callback: Any? = null

    override fun invoke(composer: Any?, changed: Any?) = when (label) {
        0 -> membersTopBar.cast<(Composer, Int) -> Unit>().invoke(composer as Composer, 0)
        9 -> groupMembersTopBar.cast<((Any?) -> Unit, Composer, Int) -> Unit>().invoke(callback.cast(), composer as Composer, 0)
        else -> error("TopBarLambda: no case $label")
    }
}

/** ComposableLambda blocks (composer, changed): the snackbar host of the group members (2) and chat members (10) screens. */
class SnackbarLambda(@JvmField val label: Int) : Function2<Any?, Any?, Unit> {
    @JvmField var uiState: Any? = null
    @JvmField var snackbar: Any? = null

    override fun invoke(composer: Any?, changed: Any?) = when (label) {
        2, 10 -> membersSnackbarHost.cast<(SnackbarHostState, Composer, Int) -> Unit>().invoke(snackbar.cast(), composer as Composer, 0)
        else -> error("SnackbarLambda: no case $label")
    }
}

/**
 * The chat members scaffold's floating button (ChatMembersComponents.ChatMembersScaffold builds it as
 * `new ScreenLambda(4)`: subject = uiState, owner = the search-active state, text = chat id, target = onIntent):
 * once the members are loaded, while the chat lets members be invited and no search is active, "Add members"
 * opens the add-members sheet.
 */
private val addMembersButton: @Composable (Any?, MutableState<Boolean>, (Any?) -> Unit) -> Unit = { uiState, searchActive, onIntent ->
    if (uiState is ChatMembersContent && uiState.allowInviteMembers && !searchActive.value) {
        ExtendedFloatingActionButton(
            onClick = { onIntent(OpenAddMembers(uiState)) },
            icon = { Icon(painterResource(R.drawable.ic_add_user_outline), contentDescription = null) },
            text = { Text(stringResource(R.string.add_members)) },
        )
    }
}

object ChatMembersFab {
    /** ScreenLambda label 4's body in its compiled shape (uiState, search-active state, onIntent, composer). */
    @JvmStatic
    fun content(uiState: Any?, searchActive: Any?, onIntent: Any?, composer: Composer) {
        addMembersButton.cast<(Any?, MutableState<Boolean>, (Any?) -> Unit, Composer, Int) -> Unit>()
            .invoke(uiState, searchActive.cast(), onIntent.cast(), composer, 0)
    }
}
