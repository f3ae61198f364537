/*
 * Carries a PIN and a new password as "pin" and "new_password", and create fills both public
 * fields. The property order writes pin first regardless of field order, and a null value is left
 * out.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"pin", "new_password"})
public class SetPasswordParams {

    @JsonProperty("new_password")
    public String newPassword;

    @JsonProperty("pin")
    public String pin;

    public static SetPasswordParams create(final String pin, final String newPassword) {
        SetPasswordParams setPasswordParams = new SetPasswordParams();
        setPasswordParams.pin = pin;
        setPasswordParams.newPassword = newPassword;
        return setPasswordParams;
    }
}
