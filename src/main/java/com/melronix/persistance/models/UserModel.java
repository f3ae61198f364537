package com.melronix.persistance.models;

import com.melronix.core.entities.IUser;
import com.melronix.persistance.MelronixDatabase;

import java.text.Normalizer;
import java.util.regex.Pattern;

import unnamed.StringFormat;

/**
 * Class that represents a user.
 * It is this class' responsibility to retrieve and store data for a user from and into the Room database.
 */
public class UserModel implements IUser {

    /**
     * Matches runs of combining marks, which remain after NFD decomposition.
     */
    private static final Pattern DIACRITICS = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

    private final MelronixDatabase mDatabase;
    private User mUser;

    public UserModel(User user, MelronixDatabase database) {
        mUser = user;
        mDatabase = database;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match keeps equals symmetric with subclasses. Users are equal by id
        // alone, which matches hashCode.
        if (!getClass().equals(obj.getClass())) {
            return false;
        }
        final UserModel other = (UserModel) obj;
        // This throws if this model has a null user id.
        return getUserId().equals(other.getUserId());
    }

    @Override
    public Long getAvatarModifiedAt() {
        return mUser.avatarModifiedAt;
    }

    @Override
    public String getFederationName() {
        return mUser.federationName;
    }

    @Override
    public String getFirstName() {
        return (mUser.firstName != null) ? mUser.firstName : "";
    }

    @Override
    public String getFullName() {
        return StringFormat.concat(getFirstName(), " ", getLastName());
    }

    @Override
    public String getLastName() {
        return (mUser.lastName != null) ? mUser.lastName : "";
    }

    @Override
    public String getOrganisationId() {
        return mUser.organisationId;
    }

    @Override
    public String getSortingName() {
        // The sorting name is computed lazily and cached on the wrapped user, so a later name
        // change keeps the old key until sortingName is cleared. Example: "Zoë" "Ébert" gives
        // "Ebert Zoe".
        if (mUser.sortingName == null) {
            //last name first because it will be sorted first
            mUser.sortingName = normalizeName(getLastName() + " " + getFirstName());
        }
        return mUser.sortingName != null ? mUser.sortingName : "";
    }

    @Override
    public IUser.Type getType() {
        return mUser.type;
    }

    @Override
    public String getUserId() {
        return mUser.userId;
    }

    public User getWrappedUser() {
        return mUser;
    }

    @Override
    public Boolean hasAvatar() {
        return (mUser.hasAvatar != null) ? mUser.hasAvatar : false;
    }

    @Override
    public int hashCode() {
        return getUserId().hashCode();
    }

    @Override
    public String normalizeName(String base) {
        // A null or empty input gives "", never null.
        String name = "";
        if (base != null && !base.isEmpty()) {
            // Decompose accented characters and strip the combining diacritical marks
            // For e.g. "Hôtel" => "Hotel"
            String nFD = Normalizer.normalize(base, Normalizer.Form.NFD);
            name = DIACRITICS.matcher(nFD).replaceAll("");
        }
        return name;
    }

    /**
     * Fills the normalized names and the sorting key before storing.
     * Removes accents from the names.
     * e.g.:
     *    English - Hello World -> Hello World
     *    French - Hôtel de Paris -> Hotel de Paris
     */
    public void prepareForStore() {
        mUser.firstNameNormalized = normalizeName(mUser.firstName);
        mUser.lastNameNormalized = normalizeName(mUser.lastName);
        // The first and last names are normalized and sortingName is recomputed on every store.
        mUser.sortingName = null;
        mUser.sortingName = getSortingName();
    }

    @Override
    public void setAvatarModifiedAt(Long avatarModifiedAt) {
        mUser.avatarModifiedAt = avatarModifiedAt;
    }

    @Override
    public void setFirstName(String firstName) {
        mUser.firstName = firstName;
    }

    @Override
    public void setHasAvatar(Boolean hasAvatar) {
        mUser.hasAvatar = hasAvatar;
    }

    @Override
    public void setLastName(String lastName) {
        mUser.lastName = lastName;
    }

    public void setWrappedUser(User user) {
        // The user is replaced without recomputing anything; the cached sorting name comes from
        // the new object.
        mUser = user;
    }

    @Override
    public void store() {
        // Checked before the transaction opens: onUserStored fires only when this call started the
        // outermost transaction, not when it is nested inside another one.
        final boolean isRunningInTransaction = mDatabase.inTransaction();
        mDatabase.runInTransaction(() -> storeUser());
        if (!isRunningInTransaction) {
            mDatabase.onUserStored(mUser.userId);
        }
    }

    private void storeUser() {
        prepareForStore();
        // Insert and then update writes the row whether it is new or already exists. The outcome
        // depends on the DAO's conflict handling.
        mDatabase.userDao().insertUser(mUser);
        mDatabase.userDao().updateUser(mUser);
    }

    @Override
    public String toString() {
        return "[UserModel " + getUserId() + "]";
    }
}
