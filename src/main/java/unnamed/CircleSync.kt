package unnamed

import android.content.Context
import com.melronix.core.ChatsHandler
import com.melronix.core.UsersHandler
import javax.inject.Provider

/**
 * Applies "circle.users.added" and "circle.users.removed" to the local circles and writes their chat sys message.
 */
class CircleSync(
    val context: Context,
    chatsProvider: Provider<ChatsHandler>,
    usersProvider: Provider<UsersHandler>,
    val nameResolver: SyncContextHelper,
) {
    val chatsHandler: Lazy<ChatsHandler> = lazy { chatsProvider.get() }

    val usersHandler: Lazy<UsersHandler> = lazy { usersProvider.get() }

    /** The circle a message names: its circle id, else its circle group id. */
    fun resolveCircleId(circleId: String?, circleGroupId: String?): String? = circleId ?: circleGroupId

    /** Adds the users stored locally to the local circle; an unknown circle is left alone. */
    fun addUsersToCircle(circleId: String?, userIds: List<String>) {
        val circle = circleId?.let { usersHandler.value.getGroup(it) } ?: return
        circle.addMembers(usersHandler.value.getUsersByIds(userIds))
        circle.store()
    }

    /** Removes the users from the local circle; an unknown circle is left alone. */
    fun removeUsersFromCircle(circleId: String?, userIds: List<String>) {
        val circle = circleId?.let { usersHandler.value.getGroup(it) } ?: return
        circle.removeMembers(usersHandler.value.getUsersByIds(userIds))
        circle.store()
    }

    /**
     * Writes the sys message of a circle users change: the "you" forms when this user is among the users (the
     * plural one naming the others too), else the "other" forms; the circle's name comes last.
     */
    fun createCircleUsersMessage(
        sysMessage: SyncSysCircleUsers,
        youSingularId: Int,
        youPluralId: Int,
        otherSingularId: Int,
        otherPluralId: Int,
    ) {
        val circleId = resolveCircleId(sysMessage.circle, sysMessage.group) ?: return
        val circleName = nameResolver.resolveNames(listOf(), listOf(circleId), listOf()).first()
        val userIds = sysMessage.users ?: listOf()
        val thisUserId = usersHandler.value.getThisUser().getUserId()
        val text = if (userIds.contains(thisUserId)) {
            val otherNames = nameResolver.resolveNames(userIds.filter { it != thisUserId }, listOf(), listOf())
            if (otherNames.isEmpty()) context.getString(youSingularId, circleName)
            else context.getString(youPluralId, otherNames.joinToString(", "), circleName)
        } else {
            val userNames = nameResolver.resolveNames(userIds, listOf(), listOf())
            if (userNames.isEmpty()) return
            if (userNames.size == 1) context.getString(otherSingularId, userNames.first(), circleName)
            else context.getString(otherPluralId, userNames.dropLast(1).joinToString(", "), userNames.last(), circleName)
        }
        chatsHandler.value.createSysMessage(
            sysMessage.tid,
            sysMessage.mid,
            sysMessage.ts.toLong(),
            sysMessage.from,
            text,
            sysMessage.type,
        )
    }
}
