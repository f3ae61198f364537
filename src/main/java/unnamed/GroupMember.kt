package unnamed

/**
 * A group (circle) chosen as a member: [id] of the entry and [targetId] of the group it stands
 * for (the chat members' GroupReference takes either).
 */
open class GroupMember(val id: String, val targetId: String = id)

/** The member as a create-chat request names it: the id of the group it stands for. */
fun GroupMember.toRequestMember(): String = targetId
