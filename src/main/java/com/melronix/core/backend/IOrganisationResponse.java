/*
 * An organisation's id, name and federation name as the backend returns them.
 */
package com.melronix.core.backend;

public interface IOrganisationResponse {

    String getId();

    String getName();

    String getFederationName();
}
