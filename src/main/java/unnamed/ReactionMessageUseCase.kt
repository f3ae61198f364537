package unnamed

import com.melronix.persistance.models.Reaction
import com.melronix.twandroid.Melronix

/**
 * Builds the reaction report of a message (ReactionReportViewModel's mapper): one row per reaction
 * with the reacting user's name, the rows of the own reports the request includes, and, when the
 * request asks for it, the chat members that have not reacted.
 */
class ReactionMessageUseCase {

    fun toReportState(
        reactions: List<Reaction>,
        ownReactions: List<ReactionReport>,
        request: ReportRequest,
    ): ReportStateValue {
        val melronix = Melronix.getInstance()
        val usersHandler = melronix.usersHandler
        val thisUserId = Melronix.getThisUserId()
        val rows = ArrayList<ReactionReportRow>()
        for (reaction in reactions) {
            rows.add(
                ReactionReportRow(
                    reaction.userId,
                    usersHandler.getUser(reaction.userId)?.fullName.orEmpty(),
                    reaction.emoji ?: reaction.reaction,
                    reaction.timestamp,
                    reaction.id,
                    reaction.userId == thisUserId,
                ),
            )
        }
        for (own in ownReactions) {
            @Suppress("UNCHECKED_CAST")
            rows.addAll(own.rows.orEmpty() as List<ReactionReportRow>)
        }
        val reacted = rows.map { it.userId }.toSet()
        val noResponseRows = if (request.enabled) {
            melronix.chatsHandler.getChat(request.chatId)?.subscribers.orEmpty()
                .filter { it.userId !in reacted }
                .map { ReactionReportRow(it.userId, it.fullName.orEmpty(), null, null, null, it.userId == thisUserId) }
        } else {
            emptyList()
        }
        if (rows.isEmpty() && noResponseRows.isEmpty()) return EmptyReportState
        val tabs = ArrayList<ReactionTab>()
        tabs.add(ReactionTab(rows.size, "ALL", null))
        tabs.addAll(ReactionTabs.primaryTabs(rows))
        tabs.addAll(ReactionTabs.tabsExcluding(rows, ReactionKeys.defaults.toSet()))
        if (request.enabled) tabs.add(ReactionTab(noResponseRows.size, "NO_RESPONSE", null))
        return LoadedReport(ReactionReport(tabs, rows, noResponseRows), "ALL")
    }
}
