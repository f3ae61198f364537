package unnamed

import com.melronix.core.entities.IContact
import com.melronix.core.entities.IGroup
import com.melronix.core.entities.IUser
import com.melronix.messenger.contacts.Contact

// The directory screens' list conversions (Kotlin extensions; their compiled copies sit in the MiscHelpers hub as
// static toGroupContacts/toUserContacts).

/** Wraps each group as a Contact, in order. */
fun List<IGroup>.toGroupContacts(): ArrayList<IContact> = mapTo(ArrayList(size)) { Contact(it) }

/** Wraps each user as a Contact, in order; a null list gives an empty list. */
fun List<IUser>?.toUserContacts(): ArrayList<IContact> = this?.mapTo(ArrayList(size)) { Contact(it) } ?: ArrayList()
