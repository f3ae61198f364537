/*
 * Exposes a persisted Organisation row through IOrganisation and reads the row's public fields on
 * each call. ModelWrapper can swap in a newer row through setWrappedOrganisation. store writes the
 * current row back by inserting and then updating it inside one database transaction. Equality and
 * hashing use only the organisation id.
 */
package com.melronix.persistance.models;

import com.melronix.core.entities.IOrganisation;
import com.melronix.persistance.MelronixDatabase;

/**
 * Organisation Model interface implementation.
 */
public class OrganisationModel implements IOrganisation {

    private final MelronixDatabase mDatabase;
    private Organisation mOrganisation;

    public OrganisationModel(Organisation organisation, MelronixDatabase database) {
        mOrganisation = organisation;
        mDatabase = database;
    }

    public Organisation getWrappedOrganisation() {
        return mOrganisation;
    }

    public void setWrappedOrganisation(Organisation organisation) {
        mOrganisation = organisation;
    }

    /**
     * Requires the same runtime class and equal ids; the id must be non-null because it is
     * dereferenced, and hashCode uses the same id.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other == null) {
            return false;
        }

        if (!getClass().equals(other.getClass())) {
            return false;
        }

        OrganisationModel otherOrganisation = (OrganisationModel) other;

        return this.getId().equals(otherOrganisation.getId());
    }

    @Override
    public String getFederationName() {
        return mOrganisation.federationName;
    }

    @Override
    public String getId() {
        return mOrganisation.id;
    }

    @Override
    public String getName() {
        return mOrganisation.name;
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    public void store() {
        // Runs both DAO calls inside one transaction so that they commit together.
        mDatabase.runInTransaction(new Runnable() {
            @Override
            public void run() {
                storeOrganisation(OrganisationModel.this);
            }
        });
    }


    /**
     * Public static accessors to the wrapped row and the database; storeOrganisation reads both
     * through them.
     */
    public static Organisation getOrganisation(OrganisationModel instance) {
        return instance.mOrganisation;
    }

    public static MelronixDatabase getDatabase(OrganisationModel instance) {
        return instance.mDatabase;
    }

    private static void storeOrganisation(final OrganisationModel model) {
        // The insert comes before the update, both on the same row and inside the transaction
        // opened by store.
        getDatabase(model).organisationsDao().insertOrganisation(getOrganisation(model));
        getDatabase(model).organisationsDao().updateOrganisation(getOrganisation(model));
    }
}
