package unnamed;

/**
 * HorizontalContactList.setContactsChangedListener's parameter type; the list does not report
 * contact changes, so no caller uses a member of it.
 */
public interface OnContactsChangedListener {
}
