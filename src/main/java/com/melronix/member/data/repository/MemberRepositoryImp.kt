/*
 * Builds member lists for chats, groups and circles from the local handlers and the member cache,
 * and searches members remotely, mapping results through MemberMapper. The chat data source and
 * users handler are resolved from their providers on every access. Remote search turns the
 * data-layer connection exception into the domain one with the same message resource.
 */
package com.melronix.member.data.repository

import com.melronix.core.ChatsHandler
import com.melronix.core.UsersHandler
import com.melronix.core.entities.IUser
import com.melronix.member.data.model.ServerConnectionException
import com.melronix.member.domain.model.MembersType
import javax.inject.Inject
import javax.inject.Provider
import unnamed.ChatDataSource
import com.melronix.persistance.MelronixDatabase
import unnamed.MapperSource
import unnamed.MemberCache
import unnamed.MemberMapper
import unnamed.StateFlowSource
import unnamed.TitledListItem
import unnamed.UserSearch

class MemberRepositoryImp
@Inject
constructor(
    private val remoteSearchService: UserSearch,
    private val subscriberSource: StateFlowSource,
    val mapper: MemberMapper,
    private val mapperSource: MapperSource,
    val dataSource: MelronixDatabase,
    private val dataProvider: Provider<ChatDataSource>,
    val cache: MemberCache,
    val usersHandlerProvider: Provider<UsersHandler>,
    private val handlerProvider: Provider<ChatsHandler>,
) {

    private val chatDataSource: ChatDataSource
        get() = dataProvider.get()

    private val contactsHandler: UsersHandler
        get() = usersHandlerProvider.get()

    // Result order is subscribers and bots, then group subscribers, then cached members. The chat
    // is looked up three times, and an unknown chat id leaves only the cached members. No
    // deduplication happens across these three parts.
    fun getChatMembers(currentChatId: String): List<TitledListItem> {
            val allMembers =
                chatDataSource.chatsHandler.get().getChat(currentChatId)?.subscribers.orEmpty() +
                        chatDataSource.chatsHandler.get().getChat(currentChatId)?.bots.orEmpty()
            // First occurrence wins: subscribers [A, B] plus bots [B, C] give A, B, C, with B
            // taken from the subscribers.
            val distinctMembers = allMembers.distinctBy { it.userId }
            val memberItems = distinctMembers.mapNotNull {
                // Users the users handler does not know are dropped.
                contactsHandler.getUser(it.userId)?.let {
                    mapper.mapMember(it)
                }
            }
            val allGroups =
                chatDataSource.chatsHandler.get().getChat(currentChatId)?.groupSubscribers.orEmpty().map {
                    mapper.mapGroup(it)
                }
            val cachedMembers = cache.getChatMembers(currentChatId).map {
                mapper.mapCachedMember(it)
            }

            return memberItems + allGroups + cachedMembers
        }


    // Members unknown to the users handler are dropped, and subgroups follow the members; an
    // unknown group id gives an empty list.
    fun getGroupMembers(currentGroupId: String): List<TitledListItem> {
        val groupMembers =
            contactsHandler.getGroup(currentGroupId)?.members.orEmpty().mapNotNull {
                contactsHandler.getUser(it.userId)?.let {
                    mapper.mapMember(it)
                }
            }
        val subGroups =
            contactsHandler.getGroup(currentGroupId)?.subGroups.orEmpty().map {
                mapper.mapGroup(it)
            }
        return groupMembers + subGroups
    }

    // All members of the circle, those of its subgroups included. An unknown circle id gives an
    // empty list.
    fun getCircleMembers(circleId: String): List<IUser> =
        contactsHandler.getGroup(circleId)?.allMembers.orEmpty()

    suspend fun searchRemoteMembers(
        search: String,
        typeList: MembersType,
    ): List<MentionsListItem> {
        try {
            // Any type other than the two handled throws IllegalArgumentException, which the catch
            // below does not intercept, so it reaches the caller.
            val members = when (typeList) {
                MembersType.CHAT_MEMBERS -> {
                    chatDataSource.searchChatMembers(search)
                }
                MembersType.CONTACT_MEMBERS -> {
                    // UserSearch (Java) resumes with the ISearchedUserResponse list through a raw Continuation.
                    remoteSearchService.searchUsers(search) as List<com.melronix.core.backend.ISearchedUserResponse>
                }
                else -> throw IllegalArgumentException("Unsupported MembersType: $typeList")
            }
            // Both branches go through mapSearchedUser, so their lists are mapped alike.
            return members.map {
                mapper.mapSearchedUser(it)
            }
        } catch (e: ServerConnectionException){
            // Rethrown as the domain-layer exception with the same message resource
            throw com.melronix.member.domain.model.ServerConnectionException(e.messageResId)

        }
    }
}
