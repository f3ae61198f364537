/*
 * Keeps one shared, unordered set of contacts chosen for a new list and calls registered listeners
 * after each change. Edits go through addContact, addContacts, removeContact and setContacts,
 * which notify. reset only empties the set: it keeps the listeners and sends no notification.
 */
package com.melronix.core.helpers

import com.melronix.core.entities.IContact

class NewListHelper private constructor() {

    /**
     * HashSet has no order, so getContacts may list contacts in any order, and duplicates by
     * equals are ignored.
     */
    private val contacts: HashSet<IContact> = HashSet()

    private val contactSelectionChanged: HashSet<IContactSelectionChangedListener> = HashSet()

    private fun notifyContactSelectionChanged() {
        for (listener in contactSelectionChanged) {
            listener.onContactSelectionChanged()
        }
    }

    fun getContacts(): List<IContact> = contacts.toList()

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
     * Notifies once for each contact that is actually added.
     */
    fun addContacts(contacts: List<IContact>) {
        contacts.forEach {
            addContact(it)
        }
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

    fun reset() {
        contacts.clear()
    }

    fun setContacts(contacts: List<IContact>) {
        this.contacts.clear()
        this.contacts.addAll(contacts)
        notifyContactSelectionChanged()
    }

    interface IContactSelectionChangedListener {
        /**
         * Triggered when the selected contacts list changes.
         */
        fun onContactSelectionChanged()
    }

    companion object {
        @Volatile
        private var newListHelper: NewListHelper? = null

        @JvmStatic
        val instance: NewListHelper
            get() {
                if (newListHelper == null) {
                    synchronized(NewListHelper::class.java) {
                        // The second null check inside the lock stops two threads that both passed
                        // the first check from each building an instance.
                        if (newListHelper == null) {
                            newListHelper = NewListHelper()
                        }
                    }
                }

                return newListHelper!!
            }
    }
}
