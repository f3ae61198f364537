/*
 * Holds one process-wide selection of contacts and an optional avatar file for a chat being
 * created, and tells registered listeners when the selection changes. Callers reach it through
 * instance. addContact, addContacts, removeContact and setContacts edit the ordered set and call
 * notifyContactSelectionChanged. reset puts every field back to its starting value.
 */
package com.melronix.core.helpers

import com.melronix.core.entities.IContact
import java.io.File

class NewChatHelper private constructor() {

    /**
     * LinkedHashSet ignores duplicates by equals and keeps insertion order, so getContacts lists
     * contacts in the order they were first added.
     */
    private val contacts: LinkedHashSet<IContact> = LinkedHashSet()

    private val contactSelectionChanged: LinkedHashSet<IContactSelectionChangedListener> = LinkedHashSet()

    var chatAvatar: File? = null

    private var allowSendMessages: Boolean = true

    private var isAlert: Boolean = false

    private fun notifyContactSelectionChanged() {
        for (listener in contactSelectionChanged) {
            listener.onContactSelectionChanged()
        }
    }

    /**
     * Returns a copy, so later changes to the selection do not appear in a list that was already
     * handed out.
     */
    fun getContacts(): List<IContact> = contacts.toList()

    fun getIsAlert(): Boolean = isAlert

    fun addContact(contact: IContact) {
        if (!contacts.contains(contact)) {
            contacts.add(contact)
            notifyContactSelectionChanged()
        }
    }

    fun addContactSelectionChangedListener(listener: IContactSelectionChangedListener) {
        contactSelectionChanged.add(listener)
    }

    /**
     * Each new contact fires its own notification, so adding three new contacts notifies every
     * listener three times.
     */
    fun addContacts(contacts: List<IContact>) {
        contacts.forEach {
            addContact(it)
        }
    }

    /**
     * Empties the selection without calling notifyContactSelectionChanged.
     */
    fun clearSelectedContacts() {
        contacts.clear()
    }

    fun removeContact(contact: IContact?) {
        if (contacts.contains(contact)) {
            contacts.remove(contact)
            notifyContactSelectionChanged()
        }
    }

    fun removeContactSelectionChangedListener(listener: IContactSelectionChangedListener?) {
        contactSelectionChanged.remove(listener)
    }

    /**
     * Also deletes the avatar file from disk and drops all listeners, so a screen must register
     * again after reset to hear about changes.
     */
    fun reset() {
        allowSendMessages = true
        isAlert = false
        contacts.clear()
        chatAvatar?.let {
            it.delete()
            chatAvatar = null
        }
        contactSelectionChanged.clear()
    }

    /**
     * Notifies even when the new list is empty or equal to the current one, and duplicates in the
     * list collapse to one entry.
     */
    fun setContacts(contacts: List<IContact>) {
        this.contacts.clear()
        this.contacts.addAll(contacts)
        notifyContactSelectionChanged()
    }

    /**
     * Starts a new chat's selection with the picked [contact] alone (FederatedChatCreateActivity's
     * single-pick contact list): the create step (TaskRunnable 20) then builds the chat from
     * getContacts(). Listeners are notified as for setContacts.
     */
    fun startChat(contact: IContact) {
        setContacts(listOf(contact))
    }

    interface IContactSelectionChangedListener {
        /**
         * Triggered when the selected contacts list changes.
         */
        fun onContactSelectionChanged()
    }

    companion object {
        /**
         * SINGLETON Lazy
         */
        val instance: NewChatHelper by lazy { NewChatHelper() }
    }
}
