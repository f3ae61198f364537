/*
 * Wraps either a user (USER, BOT or REMOTE) or a group behind one contact interface, and the type
 * set by the constructor decides which of the two fields each getter reads. Name getters fall back
 * to the group title for groups, while profile, role and organisation lookups go through handlers
 * taken from the Melronix singleton. Identity is the user or group id, which equals, hashCode and
 * parceling all use; the parcel carries only that id and the type ordinal.
 */
package com.melronix.messenger.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.melronix.core.ProfileHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IContact;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IOrganisation;
import com.melronix.core.entities.IRemoteContact;
import com.melronix.core.entities.IRole;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserProfile;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.StringFormat;
import unnamed.ParcelableTypeCreator;

public class Contact implements IContact, Parcelable {

   /**
    * Decides which of user or group the getters read: GROUP means group is set, and the other
    * three types mean user is set.
    */
   public IContact.ContactType type;
   public IUser                user;
   public IGroup               group;
   public IUserProfile   profile;

   public ProfileHandler profileHandler;
   public UsersHandler     usersHandler;

   /**
    * Leaves every field null, handlers included, so initHandlers and the fields must be set before
    * any getter runs.
    */
   public Contact() {
   }

   public Contact(final IGroup group) {
      this.initHandlers();
      this.group = group;
      type = IContact.ContactType.GROUP;
   }

   public Contact(final IRemoteContact contact) {
      this.initHandlers();
      this.user = contact;
      type = IContact.ContactType.REMOTE;
   }

   /**
    * The type comes from the user's own type, USER for IUser.Type.USER and BOT otherwise;
    * getDepartment and getJobTitle allow the cached profile to be null.
    */
   public Contact(final IUser user) {
      this.initHandlers();
      this.user = user;
      type = user.getType() == IUser.Type.USER ? IContact.ContactType.USER : IContact.ContactType.BOT;
      profile = this.profileHandler.loadCachedUserProfile(user);
   }

   /**
    * Reads both handlers from the Melronix singleton; each constructor except the no-argument one
    * calls it before using them.
    */
   public final void initHandlers() {
      this.usersHandler = Melronix.getInstance().getUsersHandler();
      this.profileHandler = Melronix.getInstance().getProfileHandler();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(final Object other) {
      if (other == this)
         return true;
      if (other == null)
         return false;
      if (!this.getClass().equals(other.getClass()))
         return false;
      final Contact contact = (Contact) other;
      // A type mismatch is unequal when either side is a group contact; non-group contacts with
      // the same id are equal across types.
      if ((this.type != contact.type) && ((this.type == IContact.ContactType.GROUP) || (contact.type == IContact.ContactType.GROUP)))
         return false;
      // Past that check, equality rests on the id alone: a USER and a REMOTE contact with id "u1"
      // are equal, while a GROUP and a USER that both have id "u1" are not.
      return this.getId().equals(contact.getId());
   }

   @Override
   public Object getContact() {
      if (this.user != null)
         return this.user;
      if (this.group != null)
         return this.group;
      return null;
   }

   @Override
   public IContact.ContactType getContactType() {
      return this.type;
   }

   /**
    * For REMOTE contacts the user must be a RemoteContact, since it is cast; other contacts read
    * the cached profile and give null without one.
    */
   @Override
   public String getDepartment() {
      return type == IContact.ContactType.REMOTE ? ((RemoteContact) user).getDepartment()
            : (profile != null ? profile.getDepartment() : null);
   }

   @Override
   public String getFirstName() {
      return this.type == IContact.ContactType.GROUP ? this.group.getTitle() : this.user.getFirstName();
   }

   @Override
   public String getFirstNameLastName() {
      final IUser user = this.user;
      return this.type == IContact.ContactType.GROUP ? this.group.getTitle() : StringFormat.concat(user.getFirstName(), " ", user.getLastName());
   }

   @Override
   public String getId() {
      return this.type == IContact.ContactType.GROUP ? this.group.getGroupId() : this.user.getUserId();
   }

   /**
    * Tests the user's class rather than the type field, so any contact wrapping a RemoteContact
    * takes its job title from it.
    */
   @Override
   public String getJobTitle() {
      return user instanceof RemoteContact ? ((RemoteContact) user).getJobTitle()
            : profile != null ? profile.getJobTitle() : null;
   }

   @Override
   public String getLastName() {
      return this.type == IContact.ContactType.GROUP ? this.group.getTitle() : this.user.getLastName();
   }

   @Override
   public String getLastNameFirstName() {
      final IUser user = this.user;
      return this.type == IContact.ContactType.GROUP ? this.group.getTitle() : StringFormat.concat(user.getLastName(), " ", user.getFirstName());
   }

   /**
    * The group's total member count as text, such as "12"; null for each non-group contact.
    */
   @Override
   public String getMemberNumber() {
      return this.type == IContact.ContactType.GROUP ? String.valueOf(this.group.countAllMembers()) : null;
   }

   @Override
   public String getName() {
      return this.type == IContact.ContactType.GROUP ? this.group.getTitle() : this.user.getFullName();
   }

   /**
    * Get organisation name if the user belongs to another organization.
    * If the organization of the current user and the contact is the same it returns null.
    */
   @Override
   public String getOrganisationName() {
      final IUser user = this.user;
      // For users and bots a name is returned only when the organisation id is set, differs from
      // the current user's, and resolves to a known organisation.
      if ((this.type == IContact.ContactType.USER) || (this.type == IContact.ContactType.BOT)) {
         final IUser thisUser = this.usersHandler.getThisUser();
         if ((user != null) && (user != thisUser)) {
            if (user.getOrganisationId() != null && !user.getOrganisationId().equals(thisUser.getOrganisationId())) {
               final IOrganisation organisation = this.usersHandler.getOrganisation(user.getOrganisationId());
               if (organisation != null)
                  return organisation.getName();
            }
         }
      } else if (this.type == IContact.ContactType.REMOTE) {
         // Remote contacts are compared by organisation name instead: if the current user's
         // organisation is named "A", a remote "B" yields "B" and a remote "A" yields null.
         final IUser thisUser = this.usersHandler.getThisUser();
         final IRemoteContact remoteContact = (IRemoteContact) user;
         if ((remoteContact != null) && (remoteContact != thisUser)) {
            if (remoteContact.getOrganisationName() != null) {
               final IOrganisation organisation = this.usersHandler.getOrganisation(thisUser.getOrganisationId());
               if ((organisation != null) && (organisation.getName() != null)) {
                  final String remoteOrgName = remoteContact.getOrganisationName();
                  if (remoteOrgName != null && !organisation.getName().equals(remoteOrgName))
                     return remoteOrgName;
               }
            }
         }
      }
      return null;
   }

   /**
    * Groups have no roles; for users, each role found by user id adds its name, in the order the
    * search returns them.
    */
   @Override
   public List getRolesNames() {
      if (this.type == IContact.ContactType.GROUP)
         return Collections.emptyList();
      else {
         final List<IRole> roles = this.profileHandler.searchRolesByUserId(this.user.getUserId());
         final List rolesNames = new ArrayList<>();
         for (final IRole role : roles)
            rolesNames.add(role.getName());
         return rolesNames;
      }
   }

   /**
    * Uses the same id as equals, so contacts that compare equal across USER, BOT and REMOTE also
    * share a hash.
    */
   @Override
   public int hashCode() {
      return this.getId().hashCode();
   }

   @Override
   public boolean isThisUserInSubgroup() {
      return this.type == IContact.ContactType.GROUP && this.group.containsMemberInSubGroups(this.usersHandler.getThisUser());
   }

   @Override
   public void store() {
      if (type == IContact.ContactType.GROUP)
         group.store();
      else
         user.store();
   }

   @Override
   public String toString() {
      return "[Contact " + " " + type + " " + this.getId() + "]";
   }

   /**
    * Only the id and type ordinal are written, so the user or group object itself is not in the
    * parcel; for REMOTE contacts the user is also stored locally while this runs.
    */
   @Override
   public void writeToParcel(final Parcel out, final int flags) {
      out.writeString(this.getId());
      out.writeInt(this.type.ordinal());
      if (this.type == IContact.ContactType.REMOTE)
         this.user.store();
   }

   public static final Creator<Contact> CREATOR = new ParcelableTypeCreator(3);
}
