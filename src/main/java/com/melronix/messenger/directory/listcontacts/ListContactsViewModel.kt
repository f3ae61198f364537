/*
 * Removes a member from a chat group and reports the outcome through state. removeMember first
 * posts ShowMessage with the row position, then starts the use case. On success it posts Loaded.
 * On error it posts ContactRemoved with the same position and contact and runs
 * handleRemoveFailure.
 */
package com.melronix.messenger.directory.listcontacts

import androidx.lifecycle.MutableLiveData
import com.melronix.messenger.base.BaseViewModel
import model.ChatGroup
import model.Contact
import repositories.NotificationRepository
import usecases.RemoveListUseCase

class ListContactsViewModel(
    private val removeListUseCase: RemoveListUseCase,
    notificationRepository: NotificationRepository
) : BaseViewModel(notificationRepository) {

    private val mutableState = MutableLiveData<ListContactsState>()
    /**
     * Exposes the same object as mutableState, still typed as MutableLiveData.
     */
    val state: MutableLiveData<ListContactsState> = mutableState

    fun removeMember(contactList: ChatGroup?, contact: Contact, position: Int) {
        // Without a group, no request is made and no state is posted; only the failure handler
        // runs.
        if (contactList != null) {
            mutableState.value = ListContactsState.ShowMessage(position)

            launch {
                removeListUseCase
                    .removeMember(contactList, contact.id)
                    .subscribe(
                        {
                            mutableState.value = ListContactsState.Loaded
                        },
                        {
                            // Carries the original position and contact so the view can restore
                            // that row.
                            mutableState.value = ListContactsState.ContactRemoved(position, contact)
                            handleRemoveFailure()
                        }
                    )
            }
        } else {
            handleRemoveFailure()
        }
    }
}
