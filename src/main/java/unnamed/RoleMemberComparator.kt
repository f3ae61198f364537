package unnamed

/**
 * Orders members for the member lists: by first name, then last name, ignoring case.
 */
class RoleMemberComparator(@JvmField val kind: Int) : Comparator<MemberUiModel> {
    override fun compare(a: MemberUiModel, b: MemberUiModel): Int {
        val byFirst = String.CASE_INSENSITIVE_ORDER.compare(a.firstName, b.firstName)
        return if (byFirst != 0) byFirst else String.CASE_INSENSITIVE_ORDER.compare(a.lastName, b.lastName)
    }
}
