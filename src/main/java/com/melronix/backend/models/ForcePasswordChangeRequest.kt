package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * POJO model class for serializing request to change users initial
 * password.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
    value = arrayOf(
        "oldPassword",
        "password1",
        "password2"
    )
)
/**
 * Null fields are left out of the JSON, so a request built without create() sends only the fields
 * that were set.
 */
class ForcePasswordChangeRequest {


    @JsonProperty("oldPassword")
    var oldPassword: String? = null

    @JsonProperty("password1")
    var password1: String? = null

    @JsonProperty("password2")
    var password2: String? = null

    companion object {

        /**
         * Creates instance of this class, applying the new password to both password fields
         *
         * @param oldPassword initial password
         *
         * @param password new password
         *
         * @return instance
         */
        fun create(oldPassword: String, password: String): ForcePasswordChangeRequest {
            // Both password fields get the same value, so a confirmation mismatch can never come
            // from this builder.
            val instance = ForcePasswordChangeRequest()

            // The keys are written in the order oldPassword, password1, password2, as fixed by the
            // class annotation.
            instance.oldPassword = oldPassword
            instance.password1 = password
            instance.password2 = password

            return instance
        }
    }
}
