package com.melronix.core.backend;

/**
 * The data a user enters to register: e-mail, password and phone number, with the id of this
 * device and the backend the account lives on. The name is not part of the sign-up form, so it
 * stays null here.
 */
public class RegistrationData {
    private final String email;
    private final String password;
    private final String phone;
    private final String clientId;
    private final String backendUrl;
    private String firstName;
    private String lastName;

    private RegistrationData(String email, String password, String phone, String clientId, String backendUrl) {
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.clientId = clientId;
        this.backendUrl = backendUrl;
    }

    public static RegistrationData create(String email, String password, String phone, String clientId, String backendUrl) {
        return new RegistrationData(email, password, phone, clientId, backendUrl);
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getClientId() {
        return clientId;
    }

    public String getBackendUrl() {
        return backendUrl;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
