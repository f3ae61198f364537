package unnamed

import com.melronix.core.entities.IContact

/**
 * Host callbacks of the federated chat create screen (FederatedChatCreateActivity implements them):
 * a contact was picked, the form was reset, the fragment asks the host to re-apply the network
 * state to it (refreshFragment), and the picker was hidden, shown or cleared.
 */
interface ConnectionStateListener {
    fun onContactSelected(contact: IContact)

    fun onReset()

    fun refreshFragment()

    fun onHidden()

    fun onShown()

    fun onCleared()
}
