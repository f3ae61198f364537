/*
 * Group of users that can nest other groups, offering member edits, counts, membership checks and
 * filtered or paged member lists. isList and isCircle mirror the two Type constants.
 */
package com.melronix.core.entities;

import java.util.List;

public interface IGroup {

    String getGroupId();

    void setTitle(String title);

    String getTitle();

    void addSubGroups(List<? extends IGroup> subGroups);

    void removeSubGroups(List<? extends IGroup> subGroups);

    void addMembers(List<? extends IUser> users);

    void removeMembers(List<? extends IUser> users);

    void removeMember(IUser user);

    void setMembers(List<? extends IUser> users);

    List<? extends IUser> getMembers();

    long countAllMembers();

    long countMembers();

    boolean containsMember(IUser member);

    boolean containsMemberInSubGroups(IUser defaultUser);

    /**
     * Returns List<IUser>, unlike the wildcard List<? extends IUser> of getMembers, so the
     * result's type accepts added IUser values.
     */
    List<IUser> getAllMembers();

    List<IUser> getAllMembersByFirstName(String text);

    List<String> getMemberIds();

    List<? extends IGroup> getSubGroups();

    void setSubGroups(List<? extends IGroup> subGroups);

    List<String> getSubgroupIds();

    void setOrganisationId(String organisationId);

    List<IUser> getAllMembersExcept(IUser currentUser);

    /**
     * federated is a boxed Boolean and may be passed as null.
     */
    List<IUser> searchAllMembersExcept(String query, IUser currentUser, Boolean federated);

    void store();

    boolean isList();

    boolean isCircle();

    void setFederationName(String federationName);

    String getFederationName();

    void setIsPublic(boolean isPublic);

    Boolean getIsFederated();

    void setIsFederated(Boolean isFederated);

    void setAllowFederation(Boolean allowFederation);

    List<? extends IUser> getMembersExcept(IUser currentUser);

    /**
     * The paged overloads take an offset and a limit.
     */
    List<? extends IUser> getMembersExcept(IUser currentUser, int offset, int limit);

    List<? extends IUser> getMembers(int offset, int limit);

    List<? extends IGroup> getSubGroups(int offset, int limit);

    enum Type {
        LIST,
        CIRCLE;
    }
}
