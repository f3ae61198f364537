/*
 * Builds the contact-sync body: an "initial" flag plus lists of hashed emails and hashed phone
 * numbers. create turns the boolean into the text "true" or "false" and stores the given lists as
 * they are, replacing the empty defaults.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"initial", "email_hashes", "phone_hashes"})
public class SyncContactsRequest {

    @JsonProperty("initial")
    private String initial;

    @JsonProperty("email_hashes")
    private List<String> emailHashes = new ArrayList<>();

    @JsonProperty("phone_hashes")
    private List<String> phoneHashes = new ArrayList<>();

    public static SyncContactsRequest create(boolean isInitialSync,
                                             List<String> hashedEmails,
                                             List<String> hashedPhones)
    {
        SyncContactsRequest syncContactsRequest = new SyncContactsRequest();
        syncContactsRequest.initial = String.valueOf(isInitialSync);
        syncContactsRequest.emailHashes = hashedEmails;
        // Passing null for either list sets that field to null, and NON_NULL then leaves the key
        // out.
        syncContactsRequest.phoneHashes = hashedPhones;

        return syncContactsRequest;
    }
}
