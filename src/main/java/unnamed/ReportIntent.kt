package unnamed

/** What the reaction report screen tells ReactionReportViewModel.handleIntent. */
interface ReportIntent

/** Loads the reactions report of a message. */
data class ReportRequest2(
    val userId: String,
    val chatId: String,
    val messageId: String,
    val includeOwnReactions: Boolean,
    val enabled: Boolean,
) : ReportIntent

/** Loads the last requested report again. */
object ReportRetryIntent : ReportIntent

/**
 * Selects a tab of the report; the selected tab key is read as emoji, set as uid by the pager and
 * as value by the tab row.
 */
class ReportedUser : ReportIntent {
    @JvmField var value: String = ""

    var emoji: String
        get() = value
        set(v) {
            value = v
        }

    var uid: String
        get() = value
        set(v) {
            value = v
        }
}

/** The report subscription's request; version makes every request distinct. */
data class ReportRequest(
    val chatId: String,
    val userId: String,
    val messageId: String,
    val includeOwnReactions: Boolean,
    val enabled: Boolean,
    val version: Int,
)

/** State of the reaction report screen. */
interface ReportStateValue

interface ReportUiEvent : ReportStateValue {
    object Loading : ReportUiEvent

    object Failed : ReportUiEvent
}

/** A loaded report and the key of its selected tab. */
data class LoadedReport(val content: ReactionReport, val emoji: String) : ReportStateValue

/** No reactions and no pending members: nothing to show. */
object EmptyReportState : ReportStateValue

/** One tab of the report: how many rows it has, its key (ALL, NO_RESPONSE or a reaction key) and its emoji. */
data class ReactionTab(val count: Int, val key: String, val emoji: String?)

/** Tab keys of reactions: a legacy reaction code becomes its emoji, any other emoji is its own key. */
object ReactionKeys {
    /** The default reactions, in their fixed order, as keys. */
    @JvmField
    val defaults: List<String> = listOf("thumbs_up", "applause", "smile", "laugh", "love", "ok", "sos").map { keyFor(it) }

    @JvmStatic
    fun keyFor(emoji: String): String =
        com.melronix.persistance.mapper.LegacyReactionEmoji.toEmoji(emoji) ?: emoji
}

/** Builds the reaction tabs of a report from its rows. */
object ReactionTabs {
    /** One tab per default reaction, in their fixed order, also when nobody chose it. */
    @JvmStatic
    fun primaryTabs(rows: List<ReactionReportRow>): List<ReactionTab> =
        ReactionKeys.defaults.map { key -> ReactionTab(rows.count { keyOf(it) == key }, key, key) }

    /** One tab per reaction key the rows use, in order of first use, leaving out the excluded ones. */
    @JvmStatic
    fun tabsExcluding(rows: List<ReactionReportRow>, excluded: Set<String>): List<ReactionTab> {
        val excludedKeys = excluded.map { ReactionKeys.keyFor(it) }.toSet()
        val counts = LinkedHashMap<String, Int>()
        for (row in rows) {
            val key = keyOf(row) ?: continue
            if (key in excludedKeys) continue
            counts[key] = (counts[key] ?: 0) + 1
        }
        return counts.map { (key, count) -> ReactionTab(count, key, key) }
    }

    private fun keyOf(row: ReactionReportRow): String? = row.emoji?.let { ReactionKeys.keyFor(it) }
}
