package unnamed

/**
 * The lists screens' member mapper: a domain member entry (MessageModel2, as the member store loads
 * it) to its row (Member2) and back. The mapping itself is SharedFlagPolicy's.
 */
class MemberUiMapper {
    fun mapToViewModel(model: Any?): Member2 = SharedFlagPolicy.mapToViewModel(model as MessageModel2)

    fun mapToDomainModel(member: Member2): MessageModel2 = SharedFlagPolicy.mapToDomainModel(member)
}
