/*
 * Declares the organisation table operations: lookups by id or by name, full and paged listing,
 * and single, varargs and list forms of delete, insert and update. A concrete subclass supplies
 * the implementations.
 */
package com.melronix.persistance.models;

import java.util.List;

/**
 * Organisations DAO.
 */
public abstract class OrganisationsDao {

    public abstract Organisation getOrganisationById(String id);

    public abstract Organisation getOrganisationByName(String organisationName);

    public abstract List<Organisation> getOrganisations();

    public abstract List<Organisation> getOrganisations(int limit, int offset);

    public abstract void deleteAllOrganisations();

    public abstract void deleteOrganisation(Organisation organisation);

    public abstract void deleteOrganisations(Organisation... organisations);

    public abstract void deleteOrganisations(List<Organisation> organisations);

    /**
     * OrganisationModel.store calls this and then updateOrganisation with the same row inside one
     * transaction.
     */
    public abstract void insertOrganisation(Organisation organisation);

    public abstract void insertOrganisations(Organisation... organisations);

    public abstract void insertOrganisations(List<Organisation> organisations);

    public abstract void updateOrganisation(Organisation organisation);

    public abstract void updateOrganisations(Organisation... organisations);

    public abstract void updateOrganisations(List<Organisation> organisations);
}
