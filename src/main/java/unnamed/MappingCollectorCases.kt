// Library-internal cases moved out of unnamed.MappingCollector: copies of Compose foundation internals (text field input session, interaction focus/hover/press flags) and a reaction-report mapping of another version of ReactionReportViewModel (reportMapper/selectedTab exist nowhere); no compiled code constructs them; they stay out of the build (README).
package unnamed

import android.app.Activity
import android.content.Intent
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.os.Bundle
import com.melronix.core.IUsersLocalStore
import com.melronix.core.entities.IUser
import com.melronix.emojireactions.presentation.viewmodel.ReactionReportViewModel
import com.melronix.media.presentation.model.MessageType
import com.melronix.media.presentation.model.Screens
import com.melronix.media.presentation.sending.router.SendingRouter
import com.melronix.messenger.media.ItemToSend
import com.melronix.persistance.models.MentionChatModel
import com.melronix.persistance.models.MentionUserModel
import com.melronix.persistance.models.MentionsListModel
import java.io.File
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.jvm.internal.Ref
import unnamed.ReactionReportRow
import unnamed.LoadedReport

/**
 * One emit shared by three collectors, chosen by label; the untyped slots owner, state, source and
 * extra are cast differently for each label, so they must hold that label's objects before emit
 * runs, and any other label does nothing.
 */
internal class MappingCollectorCases(val label: Int) {
    var owner: Any? = null
    var state: Any? = null
    var source: Any? = null
    var extra: Any? = null

    /**
     * Suspends only in label 2, at the downstream emit; labels 0 and 1 finish without suspending.
     */
    suspend fun emit(value: Any?) {
        when (label) {
            // Label 0: a true value on a focused field opens an input session with the field's
            // edit tracker and callbacks and stores it in inputSession before the call on
            // fieldState with the current value; a false value, or an unfocused field, takes the
            // other branch.
            0 -> {
                val booleanValue = value as Boolean
                val manager = source as androidx.compose.foundation.text.selection.f
                val fieldState = owner as TextFieldInputState
                if (booleanValue && fieldState.isFocused()) {
                    val inputService = state as InputService
                    val fieldValue = manager.o()
                    val imeConfig = extra as ImeConfig
                    val offsetMapper = manager.b_3
                    fieldState.inputSession = InputSessionLauncher.startSession(
                        inputService,
                        fieldValue,
                        fieldState.editTracker,
                        imeConfig,
                        fieldState.onValueChange,
                        fieldState.onImeAction
                    )
                    androidx.compose.foundation.text.c.g(fieldState, fieldValue, offsetMapper)
                } else {
                    androidx.compose.foundation.text.c.f(fieldState)
                }
            }
            // Label 1: the three counters live in Ref.IntRef objects that outlive one emit, so
            // each flag stays true while more starts than ends have arrived; two presses and one
            // release leave pressCount at 1 and pressed still true.
            1 -> {
                var changed = false
                val interaction = value as InteractionEvent
                val focusCount = source as Ref.IntRef
                val hoverCount = state as Ref.IntRef
                val pressCount = owner as Ref.IntRef
                // Interactions of any other type change no counter but still run the flag
                // comparison below.
                when (interaction) {
                    is PressStart -> pressCount.element++
                    is PressRelease -> pressCount.element--
                    is PressCancel -> pressCount.element--
                    is HoverEnter -> hoverCount.element++
                    is HoverExit -> hoverCount.element--
                    is FocusGained -> focusCount.element++
                    is FocusLost -> focusCount.element--
                    else -> {}
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = extra as androidx.compose.foundation.e
                if (node.p != pressed) {
                    node.p = pressed
                    changed = true
                }
                if (node.q != hovered) {
                    node.q = hovered
                    changed = true
                }
                if (node.r != focused) {
                    node.r = focused
                    changed = true
                }
                // Redraws only when a flag actually flipped, so an event with no net change, such
                // as a second hover enter while already hovered, draws nothing.
                if (changed) {
                    DrawInvalidator.invalidate(node)
                }
            }
            // Label 2: turns a reaction list into a report of tabs, reaction rows and members with
            // no reaction, then passes it downstream.
            2 -> {
                val downstream = owner as ValueCollector<Any?>
                val reactions = value as List<Reaction>
                val viewModel = state as ReactionReportViewModel
                val mapper = viewModel.reportMapper
                val members = source as List<ChatMember>
                val config = extra as ReportConfig
                val currentUserId = config.currentUserId
                val includePending = config.includePending
                val isAlertMessage = config.isAlertMessage
                val selectedKey = viewModel.selectedTab.value as String?
                val rows = reactions.map { reaction ->
                    val userId = reaction.userId
                    // A missing user or a blank name gives an empty full name, never null.
                    val user: IUser? = (mapper.userStoreProvider.usersStore.value as IUsersLocalStore).getUserById(userId)
                    var fullName = user?.fullName
                    if (fullName == null || fullName.isBlank()) {
                        fullName = null
                    }
                    if (fullName == null) {
                        fullName = ""
                    }
                    var emoji = reaction.emoji
                    // Only the codes "ok" and "sos" are swapped for fixed symbols; any other emoji
                    // passes through unchanged.
                    if (emoji == "ok") {
                        emoji = "\u2705"
                    } else if (emoji == "sos") {
                        emoji = "\u274c"
                    }
                    // The last flag marks the current user's own reaction; the timestamp is
                    // widened to Long.
                    ReactionReportRow(userId, fullName, emoji, reaction.timestamp.toLong(), reaction.id, reaction.userId == currentUserId)
                }
                // Pending rows are members whose id appears in no reaction row, with null emoji,
                // time and id; members A, B and C with reactions only from A give pending rows for
                // B and C.
                val pending: List<ReactionReportRow> = if (includePending) {
                    val respondedIds = LinkedHashSet<String>()
                    for (row in rows) {
                        respondedIds.add(row.userId)
                    }
                    members.filter { !respondedIds.contains(it.userId) }.map { member ->
                        val memberId = member.userId
                        ReactionReportRow(memberId, member.name, null, null, null, memberId == currentUserId)
                    }
                } else {
                    emptyList()
                }
                // Reaction rows and pending rows are ordered by different comparators, the pending
                // rows by SortOrders(10) alone.
                val sortedRows = rows.sortedWith(ChainedComparator(1, SortOrders(9)))
                val sortedPending = pending.sortedWith(SortOrders(10))
                val pendingCount = sortedPending.size
                val tabs: List<ReactionTab>
                // Without pending members: an ALL tab counting every reaction plus the
                // per-reaction tabs, or no tabs at all when nobody reacted.
                if (!includePending) {
                    tabs = if (!sortedRows.isEmpty()) {
                        listOf(ReactionTab(sortedRows.size, "ALL", null)) + ReactionTabs.tabsExcluding(sortedRows, emptySet())
                    } else {
                        emptyList()
                    }
                } else {
                    val pendingTab = ReactionTab(pendingCount, "NO_RESPONSE", null)
                    // An alert message with no reactions gets only the NO_RESPONSE tab and the
                    // primary tabs; every other case leads with ALL, then NO_RESPONSE.
                    if (!isAlertMessage || !sortedRows.isEmpty()) {
                        val tabList = mutableListOf(ReactionTab(sortedRows.size, "ALL", null), pendingTab)
                        if (isAlertMessage) {
                            tabList.addAll(ReactionTabs.primaryTabs(sortedRows))
                            // For alerts the primary tabs come first, and the remaining tabs skip
                            // the default reaction codes.
                            tabList.addAll(ReactionTabs.tabsExcluding(sortedRows, DefaultReactions.codes.toSet()))
                        } else {
                            tabList.addAll(ReactionTabs.tabsExcluding(sortedRows, emptySet()))
                        }
                        tabs = tabList
                    } else {
                        tabs = listOf(pendingTab) + ReactionTabs.primaryTabs(sortedRows)
                    }
                }
                val report = ReactionReport(tabs, sortedRows, sortedPending)
                // Tabs can only be empty when pending members are excluded and nobody reacted,
                // since the NO_RESPONSE tab is added in every other case.
                val result: Any = if (tabs.isEmpty()) {
                    EmptyReportState
                } else {
                    // Keep the previously selected tab if it still exists, otherwise fall back to the first one
                    var selected: String? = null
                    if (selectedKey != null && tabs.any { it.key == selectedKey }) {
                        selected = selectedKey
                    }
                    // Tabs are non-empty here, so first() cannot throw; a null selectedKey also
                    // falls back to the first tab.
                    LoadedReport(report, selected ?: tabs.first().key)
                }
                // One report is sent for each reaction list received.
                downstream.emit(result)
            }
        }
    }
}
