/*
 * Editable profile of one user: contact fields, about-me, job title and department, plus
 * timestamps for the last update and the last pull. Setters return void, store() persists the
 * object, and userId has no setter here.
 */
package com.melronix.core.entities;

public interface IUserProfile {
    String getUserId();

    String getPhoneNumber();

    String getFirstName();

    String getLastName();

    String getEmail();

    Long getLastUpdatedTimestamp();

    String getAboutMe();

    String getJobTitle();

    String getDepartment();

    Long getLastPullTimestamp();

    void setAboutMe(String aboutMe);

    void setJobTitle(String jobTitle);

    void setDepartment(String department);

    void setPhoneNumber(String phoneNumber);

    void setLastUpdatedTimestamp(Long timestamp);

    void setLastPullTimestamp(Long timestamp);

    void setFirstName(String firstName);

    void setLastName(String lastName);

    void setEmail(String email);

    void store();
}
