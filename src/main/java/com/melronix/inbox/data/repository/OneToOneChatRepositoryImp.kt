/*
 * Creates a one-to-one chat and returns its id from the remote source, optionally storing the user
 * as a contact first. When storeContact is set, the user is looked up by id in the contacts or the
 * search results, picked by MembersType, and a match is wrapped in a RemoteContact and stored.
 * Data-layer creation errors are rethrown as the domain exception.
 */
package com.melronix.inbox.data.repository

import com.melronix.core.UsersHandler
import com.melronix.inbox.data.model.ChatCreationException
import com.melronix.inbox.domain.model.ChatCreationException as DomainChatCreationException
import com.melronix.inbox.domain.model.MembersType
import com.melronix.messenger.contacts.RemoteContact
import unnamed.ChatRemoteSource
import unnamed.ChatDispatcher
import unnamed.ContactsSource
import unnamed.DependencyProvider
import unnamed.UserSearch

class OneToOneChatRepositoryImp {

    lateinit var usersHandlerLazy: Lazy<UsersHandler>

    lateinit var dispatcherLazy: Lazy<ChatDispatcher>

    lateinit var userCache: DependencyProvider

    lateinit var userCacheAlt: DependencyProvider

    lateinit var contactsSource: ContactsSource

    lateinit var membersSource: UserSearch

    lateinit var repository: ChatRemoteSource

    suspend fun createOneToOneChat(
        userId: String,
        type: MembersType,
        storeContact: Boolean
    ): String {
        try {
            if (storeContact) {
                // Any other MembersType throws IllegalArgumentException, which is not a
                // ChatCreationException and so leaves uncaught.
                val userResponse = when (type) {
                    // find gives the first entry with this userId, or null; a miss skips storing
                    // but the chat is still created.
                    MembersType.CONTACTS -> contactsSource.contacts.find { it.userId == userId }

                    MembersType.ENTIRE -> membersSource.results.find { it.userId == userId }

                    else -> throw IllegalArgumentException("Unsupported MembersType: $type")
                }

                userResponse?.let { contact ->
                    // The dispatcher is resolved around the contact creation but not used further.
                    dispatcherLazy.value
                    val handler = usersHandlerLazy.value
                    val remoteContact = RemoteContact(contact, handler)
                    dispatcherLazy.value
                    remoteContact.store()
                }
            }
            // Runs whether or not a contact was stored.
            return repository.createOneToOneChat(userId)
        } catch (e: ChatCreationException) {
            throw DomainChatCreationException(e.titleResId, e.messageResId)
        }
    }
}
