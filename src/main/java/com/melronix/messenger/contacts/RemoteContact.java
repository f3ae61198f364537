/*
 * Holds a user found by a remote search as plain fields copied from the search response, so it can
 * act as an IUser before it exists locally. Sorting and name normalisation defer to the current
 * user through the users handler, and store writes the user, with its organisation, into local
 * data. Avatar data is fixed: hasAvatar is always true, the modified time is always null, and both
 * avatar setters ignore their input.
 */
package com.melronix.messenger.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.melronix.core.UsersHandler;
import com.melronix.core.backend.ISearchedUserResponse;
import com.melronix.core.entities.IRemoteContact;
import com.melronix.core.entities.IUser;

import unnamed.StringFormat;
import unnamed.ParcelableTypeCreator;

public class RemoteContact implements IRemoteContact, Parcelable {

   /**
    * Starts false in both constructors and is carried through the parcel as 1 or 0.
    */
   public boolean  selected;

   public String   userId;
   public String   firstName;
   public String   lastName;
   public String   organisationName;
   public String   department;
   public String   jobTitle;
   public IUser.Type type;
   public String   federationName;

   public UsersHandler usersHandler;

   public RemoteContact() {
      this.selected = false;
   }

   /**
    * Maps the response's type through the users handler; the no-argument constructor leaves
    * usersHandler null, which normalizeName, getSortingName and store need set.
    */
   public RemoteContact(final ISearchedUserResponse user, final UsersHandler usersHandler) {
      this.selected = false;
      this.usersHandler = usersHandler;
      this.userId = user.getUserId();
      this.firstName = user.getFirstName();
      this.lastName = user.getLastName();
      this.organisationName = user.getOrganizationName();
      this.type = usersHandler.getUserTypeFromResponse(user.getType());
      this.federationName = user.getFederationName();
      this.jobTitle = user.getJobTitle();
      this.department = user.getDepartment();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public Long getAvatarModifiedAt() {
      return null;
   }

   @Override
   public String getDepartment() {
      return this.department;
   }

   @Override
   public String getFederationName() {
      return this.federationName;
   }

   @Override
   public String getFirstName() {
      return this.firstName;
   }

   @Override
   public String getFullName() {
      return StringFormat.concat(this.firstName, " ", this.lastName);
   }

   @Override
   public String getJobTitle() {
      return this.jobTitle;
   }

   @Override
   public String getLastName() {
      return this.lastName;
   }

   /**
    * The organisation name doubles as the organisation id, matching store, which passes that name
    * for every argument when it creates the organisation.
    */
   @Override
   public String getOrganisationId() {
      return this.organisationName;
   }

   @Override
   public String getOrganisationName() {
      return this.organisationName;
   }

   @Override
   public String getSortingName() {
      return this.normalizeName(this.getFullName());
   }

   @Override
   public IUser.Type getType() {
      return this.type;
   }

   @Override
   public String getUserId() {
      return this.userId;
   }

   @Override
   public Boolean hasAvatar() {
      return true;
   }

   @Override
   public String normalizeName(final String name) {
      return this.usersHandler.getThisUser().normalizeName(name);
   }

   @Override
   public void setAvatarModifiedAt(final Long modifiedAt) {

   }

   @Override
   public void setFirstName(final String firstName) {
      this.firstName = firstName;
   }

   @Override
   public void setHasAvatar(final Boolean hasAvatar) {

   }

   @Override
   public void setLastName(final String lastName) {
      this.lastName = lastName;
   }

   /**
    * Stores the remote user.
    * If the remote user's organization doesn't exist, it is also created.
    */
   @Override
   public void store() {
      // Looks the organisation up by name, then creates and stores it first when absent, so it
      // exists before the user is inserted.
      final String newOrgName = this.organisationName;
      if (usersHandler.getOrganisationByName(newOrgName) == null) {
         usersHandler.createOrganisation(newOrgName, newOrgName, newOrgName).store();
      }
      this.usersHandler.insertUser(this);
   }

   /**
    * Field order here is the parcel layout: userId, firstName, lastName, organisationName,
    * selected, type ordinal, federationName, jobTitle, department; type must be non-null for
    * ordinal.
    */
   @Override
   public void writeToParcel(final Parcel out, final int flags) {
      out.writeString(this.userId);
      out.writeString(this.firstName);
      out.writeString(this.lastName);
      out.writeString(this.organisationName);
      out.writeInt(this.selected ? 1 : 0);
      out.writeInt(this.type.ordinal());
      out.writeString(this.federationName);
      out.writeString(this.jobTitle);
      out.writeString(this.department);
   }

   public static final Creator<RemoteContact> CREATOR = new ParcelableTypeCreator(28);
}
