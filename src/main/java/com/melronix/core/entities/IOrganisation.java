/*
 * Organisation with an id, a name and a federation name, persisted by store.
 */
package com.melronix.core.entities;

public interface IOrganisation {

    String getFederationName();

    String getName();

    String getId();

    void store();
}
