package com.melronix.chat.presentation.component

import unnamed.CollectionJoiner
import androidx.compose.foundation.pager.PagerState
import unnamed.ReportedUser
import unnamed.ResponseItem
import unnamed.ResponseRepository

/**
 * Invokes [onReport] for the reaction currently selected in the pager.
 *
 * Skips the report when the pager index has no entry, the entry has no uid,
 * or the uid is the one already selected.
 *
 * @param reactions current list of counts.
 * @param pagerState the pager holding the selected tab index.
 * @param selectedTab stable selection: used to detect a no-op.
 * @param onReport  callback to report the selected reaction.
 */
internal suspend fun reportSelectedReaction(
    reactions: List<ResponseItem>,
    pagerState: PagerState,
    selectedTab: ResponseRepository,
    onReport: (ReportedUser) -> Unit,
) {
    // Taken from the pager index; a uid equal to the current selection is ignored.
    val currentUid =
        CollectionJoiner
            .getOrNull(pagerState.pageIndexState.value, reactions)
            ?.uid
            ?.takeIf { it != selectedTab.uid }
            ?: return
    // The report carries only the uid; no other field of the pager entry is copied.
    val reaction = ReportedUser()
    reaction.uid = currentUid
    // Reached only when the pager index has an entry with a uid different from the current
    // selection.
    onReport(reaction)
}
