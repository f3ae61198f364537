/*
 * Maps a contact sync response body onto Jackson-bound public fields and hands it to the core sync
 * code through interface types. Users, organisations, circles (the "managed_groups" array) and
 * lists each become a nested class implementing a core interface. The outer getters copy these
 * into fresh lists of interface type, and getGroups merges circles and lists into one list.
 * Deletions arrive as plain id lists, and forceResync arrives as a timestamp string that is parsed
 * on each call. Every class here keeps fields it does not declare in its own additionalProperties
 * map through an any-setter, and writes them back as top-level fields through an any-getter.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.backend.IOrganisationResponse;
import com.melronix.core.backend.ISyncedCircle;
import com.melronix.core.backend.ISyncedGroup;
import com.melronix.core.backend.ISyncedList;
import com.melronix.core.backend.IUserProfileResponse;
import com.melronix.core.backend.IUserResponse;
import com.melronix.core.entities.IGroup;
import com.melronix.core.utils.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * ignoreUnknown only applies to names the any-setter does not take, and setAdditionalProperty
 * takes every undeclared field, so unknown input ends up in additionalProperties rather than being
 * dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "forceResync",
        "organisations",
        "users",
        "managed_groups"
})
public class ContactSyncResponse {

    // Used as the log tag when getForceResync fails to parse the timestamp.
    private static final String TAG = ContactSyncResponse.class.getSimpleName();

    // Kept as the raw JSON string; getForceResync parses it into a Date each time it is called.
    @JsonProperty("forceResync")
    public String forceResync;

    @JsonProperty("deleted_groups")
    public List<String> deletedGroups;

    // These ids are Integers, while deleted groups and users use String ids.
    @JsonProperty("deleted_lists")
    public List<Integer> deletedLists;

    @JsonProperty("deleted_users")
    public List<String> deletedUsers;

    @JsonProperty("organisations")
    public List<Organisation> organisations;

    @JsonProperty("users")
    public List<User> users;

    // The JSON key "managed_groups" is read into Circle objects; getGroups puts them ahead of the
    // lists.
    @JsonProperty("managed_groups")
    public List<Circle> circles;

    @JsonProperty("lists")
    public List<ListInfo> lists;

    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    // Returns the live map, not a copy, so entries a caller adds or removes are what serialization
    // writes back out.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Returns the field as is, so the result is null, not an empty list, when "deleted_groups" is
    // absent; getDeletedLists and getDeletedUsers behave the same way.
    public List<String> getDeletedGroups() {
        return deletedGroups;
    }

    public List<Integer> getDeletedLists() {
        return deletedLists;
    }

    public List<String> getDeletedUsers() {
        return deletedUsers;
    }

    // Returns null both when forceResync is absent and when the string does not match the pattern;
    // a mismatch also logs an error first.
    public Date getForceResync() {
        Date date = null;
        if (forceResync != null) {
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
            // The 'Z' is a literal, so the formatter is set to UTC explicitly.
            // Example: "2020-01-02T03:04:05.678Z".
            final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK);
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                // DateFormat.parse reads from the start of the string and does not require the
                // whole string to be consumed, so trailing text after a valid timestamp is
                // ignored.
                date = df.parse(forceResync);
            } catch (ParseException e) {
                Logger.error(TAG, "");
            }
        }
        return date;
    }

    // Builds a new list on each call, with all circles first and then all lists, so callers can
    // change it without touching this response; the elements are the same objects as in the
    // fields. A missing part adds nothing: two circles and no "lists" field give a list of two.
    // Callers tell the two kinds apart through getType.
    public List<ISyncedGroup> getGroups() {
        List<ISyncedGroup> synchGroups = new ArrayList<>();
        if (circles != null) {
            synchGroups.addAll(circles);
        }
        if (lists != null) {
            synchGroups.addAll(lists);
        }
        return synchGroups;
    }

    // Each call returns a new list that holds the same Organisation objects as the field.
    public List<IOrganisationResponse> getOrganisations() {
        // Returns an empty list when the response has no "organisations" field.
        List<IOrganisationResponse> result = new ArrayList<>();
        if (organisations != null) {
            result.addAll(organisations);
        }
        return result;
    }

    public List<IUserResponse> getUsers() {
        // Returns an empty list when the response has no "users" field.
        List<IUserResponse> result = new ArrayList<>();
        if (users != null) {
            result.addAll(users);
        }
        return result;
    }

    // Backed by a HashMap, so a key that appears twice keeps only the last value read.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // One entry of "users", exposed as IUserResponse. The JSON "role" value is what getJobTitle
    // reports, and "profile" is passed through as the user's profile response.
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonPropertyOrder({
            "id",
            "first_name",
            "last_name",
            "organisation",
            "hasAvatar",
            "avatarModifiedAt",
            "type",
            "federation_name",
            "role",
            "department"
    })
    public static class User implements IUserResponse {

        @JsonProperty("id")
        public String id;
        @JsonProperty("first_name")
        public String firstName;
        @JsonProperty("last_name")
        public String lastName;
        @JsonProperty("organisation")
        public String organisationId;
        // Primitive and defaulted to false, so a missing "hasAvatar" reads as false and
        // hasAvatar() never returns null.
        @JsonProperty("hasAvatar")
        boolean hasAvatar = false;
        @JsonProperty("type")
        public String type;
        @JsonProperty("federation_name")
        public String federationName;
        @JsonProperty("role")
        private String role;
        @JsonProperty("department")
        private String department;
        // Boxed, so it stays null when "avatarModifiedAt" is absent, unlike hasAvatar.
        @JsonProperty("avatarModifiedAt")
        public Long avatarModifiedAt;
        @JsonProperty("profile")
        public UserProfileResponse profile;

        @JsonIgnore
        private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

        @JsonAnyGetter
        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        @Override
        public Long getAvatarModifiedAt() {
            return avatarModifiedAt;
        }

        @Override
        public String getDepartment() { return department; }

        @Override
        public String getFederationName() {
            return federationName;
        }

        @Override
        public String getFirstName() {
            return firstName;
        }

        // Reports the value of the JSON "role" field as the job title.
        @Override
        public String getJobTitle() {
            return role;
        }

        @Override
        public String getLastName() {
            return lastName;
        }

        @Override
        public String getOrganisationId() {
            return organisationId;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getUserId() {
            return id;
        }

        @Override
        public IUserProfileResponse getUserProfile() {
            return profile;
        }

        // Autoboxes the primitive field, so the result is TRUE or FALSE and never null.
        @Override
        public Boolean hasAvatar() {
            return hasAvatar;
        }

        @JsonAnySetter
        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }

    }

    // One entry of "managed_groups", exposed as ISyncedCircle with its type fixed to CIRCLE. It
    // carries both full lists (members, subgroups, group_ids) and added/deleted lists for members
    // and subgroups; each list getter returns null when its field is absent. Fields not named in
    // JsonPropertyOrder, such as the federation and added/deleted fields, are written after the
    // listed ones.
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonPropertyOrder({
            "id",
            "owner",
            "title",
            "members",
            "group_ids",
            "deleted",
            "is_public",
            "organisation"
    })
    public static class Circle implements ISyncedCircle {

        @JsonProperty("id")
        String id;

        @JsonProperty("owner")
        String ownerId;

        @JsonProperty("title")
        String title;

        // Primitive, so a missing "allow_federation" reads as false, and getAllowFederation boxes
        // it into a non-null Boolean.
        @JsonProperty("allow_federation")
        public boolean allowFederation;

        @JsonProperty("federation_name")
        public String federationName;

        @JsonProperty("added_members")
        List<String> addedMemberIds;

        @JsonProperty("added_subgroups")
        List<String> addedSubgroupIds;

        @JsonProperty("deleted_members")
        List<String> deletedMemberIds;

        @JsonProperty("deleted_subgroups")
        List<String> deletedSubgroupIds;

        @JsonProperty("members")
        List<String> memberIds;

        // Integer ids, while member and subgroup ids are Strings.
        @JsonProperty("group_ids")
        List<Integer> groupIds;

        // Both flags default to false when the JSON leaves them out.
        @JsonProperty("is_public")
        boolean isPublic = false;

        @JsonProperty("deleted")
        boolean isDeleted = false;

        @JsonProperty("organisation")
        String organisationId;

        @JsonProperty("subgroups")
        List<String> subGroupIds;

        @Override
        public List<String> getAddedMemberIds() {
            return addedMemberIds;
        }

        // Backed by the JSON key "added_subgroups"; the getter name uses a different spelling from
        // the field.
        @Override
        public List<String> getAddedSubGroups() {
            return addedSubgroupIds;
        }


        @JsonIgnore
        private final Map<String, Object> additionalProperties = new HashMap<>();

        @JsonAnyGetter
        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        @Override
        public Boolean getAllowFederation() {
            return this.allowFederation;
        }

        @Override
        public List<String> getDeletedMemberIds() {
            return deletedMemberIds;
        }

        @Override
        public List<String> getDeletedSubGroupIds() {
            return deletedSubgroupIds;
        }

        @Override
        public String getFederationName() {
            return federationName;
        }

        @Override
        public List<Integer> getGroupIds() { return groupIds; }

        @Override
        public String getId() {
            return id;
        }


        @Override
        public List<String> getMemberIds() {
            return memberIds;
        }

        @Override
        public String getOrganisationId() {
            return organisationId;
        }

        @Override
        public String getOwnerId() {
            return ownerId;
        }

        @Override
        public List<String> getSubGroupIds() {
            return subGroupIds;
        }

        @Override
        public String getTitle() {
            return title;
        }

        // The constant does not depend on any JSON field, and it is what separates circles from
        // lists in the merged list from getGroups.
        @Override
        public IGroup.Type getType() {
            return IGroup.Type.CIRCLE;
        }

        @Override
        public boolean isDeleted() {
            return this.isDeleted;
        }

        @Override
        public boolean isPublic() {
            return isPublic;
        }

        @JsonAnySetter
        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }
    }

    // One entry of "lists", with the same fields as Circle except for the two federation fields,
    // exposed as ISyncedList with its type fixed to LIST. Absent list fields also stay null here.
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonPropertyOrder({
            "id",
            "owner",
            "title",
            "members",
            "group_ids",
            "deleted",
            "is_public",
            "organisation"
    })
    public static class ListInfo implements ISyncedList {

        @JsonProperty("id")
        String id;

        @JsonProperty("owner")
        String ownerId;

        @JsonProperty("title")
        String title;

        @JsonProperty("added_members")
        List<String> addedMemberIds;

        @JsonProperty("added_subgroups")
        List<String> addedSubgroupIds;

        @JsonProperty("deleted_members")
        List<String> deletedMemberIds;

        @JsonProperty("deleted_subgroups")
        List<String> deletedSubgroupIds;

        @JsonProperty("subgroups")
        List<String> subGroupIds;

        @JsonProperty("members")
        List<String> memberIds;

        @JsonProperty("group_ids")
        List<Integer> groupIds;

        // Both flags default to false when the JSON leaves them out.
        @JsonProperty("is_public")
        boolean isPublic = false;

        @JsonProperty("deleted")
        boolean isDeleted = false;

        @JsonProperty("organisation")
        String organisationId;

        @JsonIgnore
        private final Map<String, Object> additionalProperties = new HashMap<>();

        @Override
        public List<String> getAddedMemberIds() {
            return addedMemberIds;
        }

        @Override
        public List<String> getAddedSubGroups() {
            return addedSubgroupIds;
        }

        @JsonAnyGetter
        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        @Override
        public List<String> getDeletedMemberIds() {
            return deletedMemberIds;
        }

        @Override
        public List<String> getDeletedSubGroupIds() {
            return deletedSubgroupIds;
        }

        @Override
        public List<Integer> getGroupIds() { return groupIds; }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public List<String> getMemberIds() {
            return memberIds;
        }

        @Override
        public String getOrganisationId() {
            return organisationId;
        }

        @Override
        public String getOwnerId() {
            return ownerId;
        }

        @Override
        public List<String> getSubGroupIds() {
            return subGroupIds;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public IGroup.Type getType() {
            // Fixed to LIST regardless of the JSON, mirroring Circle's CIRCLE.
            return IGroup.Type.LIST;
        }

        @Override
        public boolean isDeleted() {
            return this.isDeleted;
        }

        @Override
        public boolean isPublic() {
            return isPublic;
        }

        @JsonAnySetter
        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }
    }

    // One entry of "organisations"; id, name and federation_name are read into fields and anything
    // else goes to additionalProperties.
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonPropertyOrder({
            "id",
            "name",
            "federation_name"
    })
    public static class Organisation implements IOrganisationResponse {

        @JsonProperty("id")
        public String id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("federation_name")
        public String federationName;

        @JsonIgnore
        private final Map<String, Object> additionalProperties = new HashMap<>();

        @JsonAnyGetter
        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        @Override
        public String getFederationName() {
            return federationName;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        // The parameter name hides the name field, but the body only writes to the map, so an
        // unknown key never changes the organisation's name.
        @JsonAnySetter
        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }
    }
}
