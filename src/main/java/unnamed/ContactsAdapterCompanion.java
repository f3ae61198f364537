package unnamed;

/**
 * Companion object of ContactsAdapter; it declares no members of its own.
 */
public final class ContactsAdapterCompanion {
}
