/*
 * Implements the user interface by forwarding each call to the delegate field, which must be set
 * before any call is made. Only getFullName and getSortingName build their own values, from the
 * delegate's first and last names. store does nothing, so setters reach the delegate without any
 * follow-up step here.
 */
package unnamed;

import com.melronix.core.entities.IUser;

public final class UserDelegate implements IUser {

    public IUser delegate;

    @Override
    public final Long getAvatarModifiedAt() {
        return delegate.getAvatarModifiedAt();
    }

    @Override
    public final String getFederationName() {
        return delegate.getFederationName();
    }

    @Override
    public final String getFirstName() {
        return delegate.getFirstName();
    }

    @Override
    public final String getFullName() {
        IUser delegate = this.delegate;
        // Joins the first and last names with one space. A null part appears as the text null, so
        // a missing last name gives "Ada null".
        return delegate.getFirstName() + " " + delegate.getLastName();
    }

    @Override
    public final String getLastName() {
        return delegate.getLastName();
    }

    @Override
    public final String getOrganisationId() {
        return delegate.getOrganisationId();
    }

    @Override
    public final String getSortingName() {
        IUser delegate = this.delegate;
        // Puts the last name first, so first name Ada and last name Lovelace give "Lovelace Ada".
        return delegate.getLastName() + " " + delegate.getFirstName();
    }

    @Override
    public final Type getType() {
        return delegate.getType();
    }

    @Override
    public final String getUserId() {
        return delegate.getUserId();
    }

    @Override
    public final Boolean hasAvatar() {
        return delegate.hasAvatar();
    }

    @Override
    public final String normalizeName(String name) {
        return delegate.normalizeName(name);
    }

    @Override
    public final void setAvatarModifiedAt(Long avatarModifiedAt) {
        delegate.setAvatarModifiedAt(avatarModifiedAt);
    }

    @Override
    public final void setFirstName(String firstName) {
        delegate.setFirstName(firstName);
    }

    @Override
    public final void setHasAvatar(Boolean hasAvatar) {
        delegate.setHasAvatar(hasAvatar);
    }

    @Override
    public final void setLastName(String lastName) {
        delegate.setLastName(lastName);
    }

    /**
     * Left empty: unlike the other members, it is not forwarded to the delegate.
     */
    @Override
    public final void store() {
    }
}
