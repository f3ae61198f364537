/*
 * Builds the circles tab from its arguments: newInstance stores three flags, onListReady sets up
 * the list from two of them, and getAllContacts and filterContacts fetch circles from usersHandler
 * and turn them into contact rows with the third. Each flag is read from the arguments on every
 * use rather than kept in a field.
 */
package unnamed

import android.os.Bundle
import com.melronix.core.entities.IContact

/**
 * The directory's circles tab: the circles of this user (with the federated ones when
 * includeFederated), shown as circle rows; selectable decides whether rows can be selected.
 */
class CirclesContactsFragment : BaseContactsFragment() {

    /**
     * newInstance and the readers share these keys; a key renamed on one side only is read back as
     * its default.
     */
    companion object {
        private const val INCLUDE_FEDERATED = "INCLUDE_FEDERATED"
        private const val SELECTABLE = "SELECTABLE"
        private const val IS_CIRCLE = "IS_CIRCLE"

        @JvmStatic
        fun newInstance(includeFederated: Boolean, selectable: Boolean, isCircle: Boolean): CirclesContactsFragment =
            CirclesContactsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(INCLUDE_FEDERATED, includeFederated)
                    putBoolean(SELECTABLE, selectable)
                    putBoolean(IS_CIRCLE, isCircle)
                }
            }
    }

    /**
     * A fragment built without newInstance has no arguments, so this is false.
     */
    private val includeFederated: Boolean
        get() = arguments?.getBoolean(INCLUDE_FEDERATED, false) ?: false

    override fun onListReady() {
        contactsList.setSelectable(arguments?.getBoolean(SELECTABLE, false) ?: false)
        // A missing SELECTABLE defaults to false, but a missing IS_CIRCLE defaults to true.
        contactsList.setIsCircle(arguments?.getBoolean(IS_CIRCLE, true) ?: true)
    }

    override fun getAllContacts(): ArrayList<IContact> =
        usersHandler.getCircles(includeFederated).toGroupContacts()

    /**
     * The search uses the same includeFederated flag as the full list, so its results come from
     * the same circles.
     */
    override fun filterContacts(query: String): ArrayList<IContact> =
        usersHandler.searchCircles(query, includeFederated).toGroupContacts()
}
