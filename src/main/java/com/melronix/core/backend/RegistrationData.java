package com.melronix.core.backend;

/**
 * The data a user registers with: first and last name, phone number (or, after an e-mail
 * confirmation, the confirmation code in its place), e-mail and the backend the account lives on.
 * SignupHandler.registerUser hands its five arguments on in the order its callers pass them
 * (LoginRegisterViewModel, EmailConfirmViewModel: firstName, lastName, phone, email, backendUrl),
 * whatever its own parameter names say; the register request carries the names, e-mail and phone.
 */
public class RegistrationData {
    private final String firstName;
    private final String lastName;
    private final String phone;
    private final String email;
    private final String backendUrl;

    private RegistrationData(String firstName, String lastName, String phone, String email, String backendUrl) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.email = email;
        this.backendUrl = backendUrl;
    }

    public static RegistrationData create(String firstName, String lastName, String phone, String email, String backendUrl) {
        return new RegistrationData(firstName, lastName, phone, email, backendUrl);
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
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
