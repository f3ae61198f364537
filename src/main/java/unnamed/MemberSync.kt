package unnamed

import android.content.Context
import com.melronix.core.ChatsHandler
import com.melronix.core.UsersHandler
import com.melronix.messenger.R
import javax.inject.Provider

/**
 * Handles "circles.deleted": writes the sys message telling that the circles left the chat. The caller removes
 * the circles from the chat and the local groups afterwards, so their names still resolve here.
 */
class MemberSync(
    val context: Context,
    chatsProvider: Provider<ChatsHandler>,
    usersProvider: Provider<UsersHandler>,
    val nameResolver: SyncContextHelper,
    val circleIdMerger: SyncProviderHelper,
) {
    val chatsHandler: Lazy<ChatsHandler> = lazy { chatsProvider.get() }

    val usersHandler: Lazy<UsersHandler> = lazy { usersProvider.get() }

    fun handleCirclesDeleted(sysMessage: SyncSysCircles) {
        val circleIds = circleIdMerger.mergeCircleIds(sysMessage.circles ?: listOf(), sysMessage.groups ?: listOf())
        if (circleIds.isEmpty()) return
        val editor = usersHandler.value.getUser(sysMessage.editor ?: sysMessage.from) ?: return
        val names = nameResolver.resolveNames(listOf(), circleIds, listOf())
        // Same forms as the circles part of "chat.members.removed": names first, the editor's name last.
        val text = if (editor.getUserId() == usersHandler.value.getThisUser().getUserId()) {
            if (names.size == 1) context.getString(R.string.sys_message_you_removed_circle, names.first())
            else context.getString(
                R.string.sys_message_you_removed_circle_plural,
                names.dropLast(1).joinToString(", "),
                names.last()
            )
        } else {
            if (names.size == 1) context.getString(R.string.sys_message_circle_removed, names.first(), editor.getFullName())
            else context.getString(
                R.string.sys_message_circle_removed_plural,
                names.dropLast(1).joinToString(", "),
                names.last(),
                editor.getFullName()
            )
        }
        chatsHandler.value.createSysMessage(
            sysMessage.tid,
            sysMessage.mid + "_c",
            sysMessage.ts.toLong(),
            sysMessage.from,
            text,
            sysMessage.type,
        )
    }
}
