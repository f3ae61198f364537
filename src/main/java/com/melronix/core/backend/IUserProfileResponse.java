/*
 * Profile fields of one user: id, names, phone number, email, job title, department and about-me
 * text.
 */
package com.melronix.core.backend;

public interface IUserProfileResponse {

    String getUserId();

    String getFirstName();

    String getLastName();

    String getPhoneNumber();

    String getEmail();

    String getJobTitle();

    String getDepartment();

    String getAboutMe();
}
