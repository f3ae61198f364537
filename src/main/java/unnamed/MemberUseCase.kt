package unnamed

import com.melronix.member.data.repository.MemberRepositoryImp
import com.melronix.persistance.models.Reaction

/**
 * A use case over the member repository (ViewModelFactory2 creates it with a label, empty, and sets
 * [repository]); ReactionReportViewModel reads a message's stored entries through it.
 */
class MemberUseCase(private val label: Int) {
    lateinit var repository: MemberRepositoryImp

    /** The reactions stored for [messageId] (the repository's database, reaction table). */
    fun entriesFor(messageId: String): List<Reaction> =
        repository.dataSource.reactionDao().getReactionsForMessageIds(listOf(messageId))
}
